/*
 * Shows a page's post feed and a menu grid on a portrait-only screen with a sliding drawer.
 * onCreate sets how the drawer handle looks when opened and closed, then starts two background
 * tasks. DownloadJSON fetches posts from the Graph API feed and fills the listview grid.
 * Downloadgrid fetches the menu list, fills the content grid and keeps a non-cancelable progress
 * dialog up until it finishes. Each task builds its list of string maps off the UI thread and
 * binds its adapter in onPostExecute on the UI thread; each menu fetch replaces the static menu
 * lists.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.facebookcontent.ListViewAdapter;
import com.example.Ramleelaf.firstgridview.facebookgridadapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fffff extends Activity {
	// Declare Variables
	public static String Message = "message";
	/**
	 * Picture and Link, like Message above, equal the keys that DownloadJSON's doInBackground uses
	 * in each post map.
	 */
	public static String Picture = "picture";
	public static String Link = "link";
	ProgressDialog mProgressDialog;
	ListViewAdapter adapter;
	facebookgridadapter Fadapter;
	/**
	 * Post entries, one map per item of the feed's data array; each DownloadJSON run creates a new
	 * list and hands it to ListViewAdapter.
	 */
	ArrayList<HashMap<String, String>> arraylist;
	/**
	 * Menu entries, each with seven string keys; public static and replaced whole by each
	 * Downloadgrid run.
	 */
	public static ArrayList<HashMap<String, String>> arraylist2;
	CustomGridViewAdapter customGridAdapter;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	/**
	 * Both tasks write this field: each stores its fetched root here, and DownloadJSON also reuses
	 * it for each array item it reads.
	 */
	JSONObject jsonobject;
	JSONArray jsonarray;
	GridView listview;
	/**
	 * Public static drawer reference, reassigned each time onCreate runs.
	 */
	public static SlidingDrawer sd;
	ImageView handle;
	GridView gridView;
	GridView gridi;
	ImageView fbdivider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.facebookfeed);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		fbdivider = (ImageView) findViewById(R.id.imageView2);
		sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		handle = (ImageView) findViewById(R.id.handle);

		// Opening widens the handle to full width and stretches its new image with FIT_XY; closing
		// puts back the other image and wrap-content width, so the handle shows the drawer's
		// state.
		sd.setOnDrawerOpenListener(new OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				handle.setImageResource(R.drawable.band);
				android.view.ViewGroup.LayoutParams params = handle
						.getLayoutParams();
				params.width = LayoutParams.MATCH_PARENT;
				handle.setScaleType(ScaleType.FIT_XY);

			}
		});
		sd.setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				handle.setImageResource(R.drawable.menuopen);
				android.view.ViewGroup.LayoutParams params = handle
						.getLayoutParams();
				params.width = LayoutParams.WRAP_CONTENT;
			}
		});
		
		// Execute the feed and menu AsyncTasks
		new DownloadJSON().execute();
		// The progress dialog appears from Downloadgrid's onPreExecute, which runs on this thread
		// during execute(), so it is already showing when onCreate returns.
		new Downloadgrid().execute();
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
			// Retrieve JSON Objects from the given URL address
			JSONParsing jp = new JSONParsing();
			// The list was created before this fetch, so a null result returns with an empty list
			// and onPostExecute still binds an empty adapter.
			jsonobject = jp
					.getJSONFromUrl("https://graph.facebook.com/SamplePage/posts?access_token=YOUR_APP_ID|YOUR_APP_SECRET&limit=30");
			if (jsonobject == null) return null;
			String ss = jsonobject.toString();
			Log.d("facebokk", ss);
			
			try {
				jsonarray = jsonobject.getJSONArray("data");
				
				// optString gives an empty string for an absent key, so every item gets all three
				// keys; a post with only a link yields message "" and picture "".
				for (int i = 0; i < jsonarray.length(); i++) {
					// The map's "message" key is filled from the item's "story" field.
					HashMap<String, String> map = new HashMap<String, String>();
					jsonobject = jsonarray.getJSONObject(i);
					// Retrive JSON Objects
					map.put("message", jsonobject.optString("story"));
					map.put("link", jsonobject.optString("link"));
					map.put("picture", jsonobject.optString("picture"));
					
					
					// Set the JSON Objects into the array

					arraylist.add(map);
				}
			
				
			} catch (JSONException e) {
				// A JSONException ends the loop but keeps items already added, so the grid shows a
				// partial feed; if "data" itself is missing the list stays empty.
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void args) {
			

			// onPostExecute runs on the UI thread even after the early null return, so the divider
			// is shown and the grid bound whether or not the fetch worked.
			fbdivider.setVisibility(View.VISIBLE);
			// Locate the listview
			listview = (GridView) findViewById(R.id.listview);
			// Pass the results into ListViewAdapter.java
			adapter = new ListViewAdapter(fffff.this, arraylist);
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
			mProgressDialog = new ProgressDialog(fffff.this);
			
			// Set progressdialog message
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			// Not cancelable: the dialog covers the screen until this task's onPostExecute
			// dismisses it, which happens after success, the early null return or a JSON error
			// alike.
			mProgressDialog.setCancelable(false);
			// Show progressdialog
			mProgressDialog.show();
				
				
		}

		
		
		@SuppressWarnings({ "static-access", "deprecation" })
		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist2 = new ArrayList<HashMap<String, String>>();
			// menuIds is reset together with arraylist2 so that index i of each list refers to the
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
				// getString throws for a missing key, so a menu item lacking any of the seven
				// fields stops the loop; items before it stay in both lists, which keep equal
				// length because the id was already read before either add.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					
					JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
					
					map.put("aum_mobile_id",newjsonobject1.getString("aum_mobile_id"));
					map.put("aum_mobile_screen_display_id",newjsonobject1.getString("aum_mobile_screen_display_id"));
					map.put("aum_mobile_img_big",newjsonobject1.getString("aum_mobile_img_big"));
					map.put("aum_mobile_img_touch",newjsonobject1.getString("aum_mobile_img_touch"));
					map.put("aum_mobile_title",newjsonobject1.getString("aum_mobile_title"));
					map.put("aum_mobile_is_active",newjsonobject1.getString("aum_mobile_is_active"));
					map.put("aum_mobile_order",newjsonobject1.getString("aum_mobile_order"));
					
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
			// Pass the results into facebookgridadapter.java
			Fadapter = new facebookgridadapter(fffff.this, arraylist2);
			// Binds the Adapter to the GridView
			gridi.setAdapter(Fadapter);
			
			
			
			mProgressDialog.dismiss();
			
			
		}
	}

	/**
	 * Starts as an empty list, so readers see no ids before the first menu fetch; doInBackground
	 * replaces it rather than clearing it.
	 */
	public static ArrayList<String> menuIds = new ArrayList<String>();

}
