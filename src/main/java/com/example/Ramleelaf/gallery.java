/*
 * Shows a gallery of images followed by videos, plus a menu grid, on a portrait-only screen with a
 * sliding drawer. onCreate starts two background tasks and then sets how the drawer handle looks.
 * DownloadJSON fetches the gallery and videos responses, merges them into one list and binds
 * galleryAdapter. Downloadgrid fetches the menu, binds Galleygridadapter and keeps a progress
 * dialog up until it is done. Results live in static lists (arraylist, arraylist2, menuIds,
 * arrBigURLS), and each run replaces them.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.Galleygridadapter;
import com.example.Ramleelaf.gallerycontent.galleryAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class gallery extends Activity {
	// Declare Variables

	public static SlidingDrawer sd;

	ProgressDialog mProgressDialog;
	galleryAdapter adapter;
	/**
	 * Mixed list: image maps first, keyed aum_mobile_id, aum_mobile_img_big, aum_mobile_img_small,
	 * aum_mobile_img_thumb and aum_mobile_title, then video maps keyed id, smallimg, yid, embed
	 * and title; a map's key set shows which kind it is.
	 */
	public static ArrayList<HashMap<String, String>> arraylist;
	ArrayList<HashMap<String, String>> arraylist1;
	public static ArrayList<HashMap<String, String>> arraylist2;
	Galleygridadapter Gadapter;
	CustomGridViewAdapter customGridAdapter;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * jsonobject and jsonarray hold the gallery response, and in Downloadgrid the menu response;
	 * jsonobjects and jsonarrays hold the videos response.
	 */
	JSONObject jsonobject, jsonobjects;
	JSONArray jsonarray, jsonarrays;
	GridView listview, listview1;
	GridView gridView;
	GridView gridi;

	public static String images;
	/**
	 * Key names for image maps, equal to the keys DownloadJSON puts into them.
	 */
	public static String Mobileid = "aum_mobile_id";
	public static String Mobiletitle = "aum_mobile_title";
	public static String Mobilesmallimage = "aum_mobile_img_small";
	public static String Mobilebigimage = "aum_mobile_img_big";
	public static String Mobilethumbimage = "aum_mobile_img_thumb";
	/**
	 * Key names for video maps, equal to the renamed keys DownloadJSON puts into them.
	 */
	public static String vid = "id";
	public static String vtitles = "title";
	public static String vyid = "yid";
	public static String vembed = "embed";
	public static String vsmallimage = "smallimg";
	ImageView handle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Execute the gallery and menu AsyncTasks
		new DownloadJSON().execute();
		new Downloadgrid().execute();
		sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		handle = (ImageView) findViewById(R.id.handle);
		// As on the feed screen, opening widens the handle and stretches its image, and closing
		// restores the other image and wrap-content width.
		sd.setOnDrawerOpenListener(new OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				handle.setImageResource(R.drawable.band);
				android.view.ViewGroup.LayoutParams params = handle.getLayoutParams();
				params.width = LayoutParams.MATCH_PARENT;
				handle.setScaleType(ScaleType.FIT_XY);
			}
		});
		sd.setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				handle.setImageResource(R.drawable.menuopen);
				android.view.ViewGroup.LayoutParams params = handle.getLayoutParams();
				params.width = LayoutParams.WRAP_CONTENT;
			}
		});
	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@SuppressWarnings({ "static-access", "deprecation" })
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// arrBigURLS is rebuilt alongside arraylist but gets one entry per image only; because
			// images come first, its index i matches position i in arraylist.
			arrBigURLS = new ArrayList<String>();
			// Retrieve JSON Objects from the given URL address
			JSONParsing jp = new JSONParsing();
			jsonobject = jp
					.getJSONFromUrl("http://www.api-host.example/mobileApp/index.php?key=YOUR_API_KEY&flag=gallery");
			// Both responses are fetched one after the other on this background thread; if either
			// is null, nothing is parsed and the adapter gets the empty list created above.
			jsonobjects = jp
					.getJSONFromUrl("http://www.api-host.example/mobileApp/index.php?key=YOUR_API_KEY&flag=videos");
			if (jsonobject == null || jsonobjects == null) return null;

			String cast = jsonobject.toString();
			Log.d("dddddd", cast);
			String casts = jsonobjects.toString();
			Log.d("dddddds", casts);

			try {

				JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
				String crew = newjsonobject.toString();
				Log.d("dddddd", crew);

				JSONObject newjsonobjects = jsonobjects.getJSONObject("AumMobileApp");
				String crews = newjsonobjects.toString();
				Log.d("dddddds", crews);

				// Both responses share one envelope: an AumMobileApp object holding an
				// AumMovieName array.
				jsonarray = newjsonobject.getJSONArray("AumMovieName");
				jsonarrays = newjsonobjects.getJSONArray("AumMovieName");

				String crewss = jsonarray.toString();
				Log.d("dddddd", crewss);
				String crewssddd = jsonarrays.toString();
				Log.d("ddddddasas", crewssddd);

				// Worked example: 3 gallery items and 2 videos give arraylist positions 0 to 2 as
				// image maps and 3 to 4 as video maps, with arrBigURLS of size 3.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> maps = new HashMap<String, String>();

					JSONObject newjsonobject1 = jsonarray.getJSONObject(i);

					maps.put("aum_mobile_id",
							newjsonobject1.getString("aum_mobile_id"));

					maps.put("aum_mobile_img_big",
							newjsonobject1.getString("aum_mobile_img_big"));

					maps.put("aum_mobile_img_small",
							newjsonobject1.getString("aum_mobile_img_small"));
					maps.put("aum_mobile_img_thumb",
							newjsonobject1.getString("aum_mobile_img_thumb"));
					maps.put("aum_mobile_title",
							newjsonobject1.getString("aum_mobile_title"));
					arraylist.add(maps);

					// The big-image field was already read for the map, so this call does not
					// throw and the two lists stay in step.
					arrBigURLS.add(newjsonobject1
							.getString("aum_mobile_img_big"));
				}

				// Videos are appended to the same list after the images
				for (int i = 0; i < jsonarrays.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();

					JSONObject newjsonobjects1 = jsonarrays.getJSONObject(i);

					map.put("id", newjsonobjects1.getString("aum_mobile_id"));
					map.put("smallimg",
							newjsonobjects1.getString("aum_mobile_img_small"));

					map.put("yid",
							newjsonobjects1.getString("aum_mobile_yid"));
					map.put("embed",
							newjsonobjects1.getString("aum_mobile_embed"));

					map.put("title",
							newjsonobjects1.getString("aum_mobile_title"));
					arraylist.add(map);

				}

			}

			catch (JSONException e) {
				// A JSONException stops parsing and keeps the entries already added; an error in
				// the gallery part means no videos are added at all.
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the UI thread after any outcome of doInBackground and binds whatever arraylist
		 * holds, possibly an empty list.
		 */
		@Override
		protected void onPostExecute(Void args) {

			// Locate the listview
			listview = (GridView) findViewById(R.id.listview);
			// Pass the results into galleryAdapter.java
			adapter = new galleryAdapter(gallery.this, arraylist);
			// Binds the Adapter to the GridView
			listview.setAdapter(adapter);

		}
	}

	// Downloadgrid AsyncTask
	private class Downloadgrid extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a progressdialog
			mProgressDialog = new ProgressDialog(gallery.this);

			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Not cancelable, so the screen stays blocked until this task's onPostExecute
			// dismisses the dialog.
			mProgressDialog.setCancelable(false);
			// Show progressdialog
			mProgressDialog.show();

		}

		@SuppressWarnings({ "static-access", "deprecation" })
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist2 = new ArrayList<HashMap<String, String>>();
			// menuIds is reset together with arraylist2 so that index i of each list names the
			// same menu item.
			menuIds = new ArrayList<String>();
			// Retrieve JSON Objects from the given URL address
			JSONParsing jp = new JSONParsing();
			jsonobject = jp
					.getJSONFromUrl("http://www.api-host.example/mobileApp/index.php?key=YOUR_API_KEY&flag=menu");
			if (jsonobject == null) return null;
			String cast = jsonobject.toString();
			Log.d("dddddd", cast);

			try {

				JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
				String crew = newjsonobject.toString();
				Log.d("dddddd", crew);

				jsonarray = newjsonobject.getJSONArray("AumMovieName");
				String crews = jsonarray.toString();
				Log.d("dddddd", crews);
				// Any missing field makes getString throw and ends the loop; earlier items stay in
				// both lists, which keep equal length because the id is read before either add.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();

					JSONObject newjsonobject1 = jsonarray.getJSONObject(i);

					map.put("aum_mobile_id",
							newjsonobject1.getString("aum_mobile_id"));
					map.put("aum_mobile_screen_display_id",
							newjsonobject1
									.getString("aum_mobile_screen_display_id"));
					map.put("aum_mobile_img_big",
							newjsonobject1.getString("aum_mobile_img_big"));
					map.put("aum_mobile_img_touch",
							newjsonobject1.getString("aum_mobile_img_touch"));
					map.put("aum_mobile_title",
							newjsonobject1.getString("aum_mobile_title"));
					map.put("aum_mobile_is_active",
							newjsonobject1.getString("aum_mobile_is_active"));
					map.put("aum_mobile_order",
							newjsonobject1.getString("aum_mobile_order"));

					arraylist2.add(map);
					menuIds.add(newjsonobject1.getString("aum_mobile_id"));
				}

			}

			catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {

			// Locate the grid view
			gridi = (GridView) findViewById(R.id.content);
			// Pass the results into Galleygridadapter.java
			Gadapter = new Galleygridadapter(gallery.this, arraylist2);
			// Binds the Adapter to the GridView
			gridi.setAdapter(Gadapter);

			// Dismissed whatever the fetch outcome, since onPostExecute runs after the null return
			// and after JSON errors too.
			mProgressDialog.dismiss();

		}
	}

	/**
	 * These start as empty lists, so readers before the first fetch see no entries; the tasks
	 * replace them rather than clearing them.
	 */
	public static ArrayList<String> menuIds = new ArrayList<String>();
	public static ArrayList<String> arrBigURLS = new ArrayList<String>();

}
