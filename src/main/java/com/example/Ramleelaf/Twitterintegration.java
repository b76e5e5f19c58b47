/*
 * Shows recent tweets in a list, plus a grid of menu entries inside a sliding drawer. onCreate
 * wires the drawer listeners first, then starts two tasks. DownloadJSON reads a JSON array of
 * tweets from tweet.php and binds it to the list through TwitterAdapter. Downloadgrid fetches the
 * "menu" feed into the static arraylist2 and menuIds, binds a twittergridAdapter to the grid and
 * owns the progress dialog. Both tasks write the shared jsonarray field from their background
 * threads.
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
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.twittergridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;
import com.example.Ramleelaf.parsing.jsonparsingarray;
import com.example.Ramleelaf.twittercontent.TwitterAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Twitterintegration extends Activity {
	/**
	 * These constants hold the key strings DownloadJSON uses in each tweet row map.
	 */
	static public String TwitterText = "twittertext";
	static public String TwitterName = "twittername";
	static public String TwitterScreenName = "twitterscreenname";
	static public String TwitterImage = "twitterprofileimage";
	static public String Twitterid = "twitterid";
	/**
	 * Overwritten for each tweet parsed, so after the loop it holds the id of the last tweet read.
	 */
	static public String  ids ;

	public static ArrayList<String> menuIds = new ArrayList<String>();
	JSONArray jsonarray = null;
	ProgressDialog mProgressDialog;
	JSONObject jsonobject;
	/**
	 * Rebuilt on each Downloadgrid run and passed to twittergridAdapter; menuIds holds the
	 * matching ids in the same order.
	 */
	public static ArrayList<HashMap<String, String>> arraylist2;

	ListView listview;
	public static SlidingDrawer sd;
    ArrayList<Item> gridArray = new ArrayList<Item>();
    twittergridAdapter Tadapter;
	
    CustomGridViewAdapter customGridAdapter;

	ArrayList<HashMap<String, String>> arraylist;
	TwitterAdapter adapter;
	ImageView handle;

	GridView gridView, gridi;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twitterpage);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		handle = (ImageView) findViewById(R.id.handle);
		sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

			public void onDrawerOpened() {
				// Opening the drawer shows the band image at full width with FIT_XY; closing
				// restores menuopen at wrap-content width and leaves FIT_XY in place.
				handle.setImageResource(R.drawable.band);
				handle.getLayoutParams().width = LayoutParams.MATCH_PARENT;
				handle.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		});
		sd.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

			public void onDrawerClosed() {
				handle.setImageResource(R.drawable.menuopen);
				handle.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
			}
		});

		// Execute DownloadJSON AsyncTask
		new DownloadJSON().execute();
		// Only this task shows and dismisses the progress dialog.
		new Downloadgrid().execute();

	}

	// DownloadJSON AsyncTask
	private class DownloadJSON extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Create an array
			arraylist = new ArrayList<HashMap<String, String>>();
			// Retrieve JSON Objects from the given URL address
			jsonparsingarray jp = new jsonparsingarray();
			// jsonparsingarray returns a top-level JSONArray rather than an object; the query asks
			// for 10 tweets for the given screen name.
			jsonarray = jp.getJSONFromUrl("http://www.api-server.example/mobileApp/tweet.php?screen_name=Ramleela_Movie&count=10&key=YOUR_API_KEY");
			// arraylist already exists here, so a null response leaves onPostExecute binding an
			// empty list.
			if (jsonarray == null) return null;
			String cast =jsonarray.toString();
            Log.d("dddddd",cast);
	
			try {
				// Each tweet needs "id", "text" and a "user" object with name, screen_name and
				// profile_image_url. A missing field throws JSONException and keeps only the
				// tweets read before it.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject newjsonobject = jsonarray.getJSONObject(i);
					// Retrieve JSON Objects
					
					ids = newjsonobject.getString("id");
					// Prints each raw tweet to standard output in addition to the Log calls.
					System.out.println("data"+newjsonobject.toString());
					// The author fields come from the nested user object, not from the tweet
					// itself.
					JSONObject jo=newjsonobject.getJSONObject("user");
					map.put("twittertext", newjsonobject.getString("text"));
					map.put("twittername", jo.getString("name"));
					map.put("twitterscreenname", jo.getString("screen_name"));
					map.put("twitterprofileimage", jo.getString("profile_image_url"));
					
					// Set the JSON Objects into the array
					arraylist.add(map);

				}
				
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Binds whatever arraylist holds: full, partial or empty, depending on how the fetch and
		 * parse went.
		 */
		@Override
		protected void onPostExecute(Void args) {
			// Locate the listview
			listview = (ListView) findViewById(R.id.castlistview);
			// Pass the results into the adapter
			adapter = new TwitterAdapter(Twitterintegration.this, arraylist);
			// Binds the Adapter to the ListView
			listview.setAdapter(adapter);
			
		}
	}
	


	// ***************
	// Download JSON
	// ***************
	private class Downloadgrid extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(Twitterintegration.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		protected Void doInBackground(Void... params) {
			// New lists replace the old ones before the fetch, so a null response leaves both
			// empty.
			arraylist2 = new ArrayList<HashMap<String, String>>();
			menuIds = new ArrayList<String>();
			// Retrieve JSON Objects from the given URL address
			JSONParsing jp = new JSONParsing();
			jsonobject = jp.getJSONFromUrl("http://www.api-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag="+"menu");
			// onPostExecute still runs after this return, so the dialog is still dismissed.
			if (jsonobject == null) return null;

			String cast =jsonobject.toString();
         Log.d("dddddd",cast);
         
			// Expected shape: {"AumMobileApp": {"AumMovieName": [ {...}, ... ]}}. Each element's
			// aum_mobile_* fields keep their names as map keys.
			try {
				// Locate the array name in JSON
				JSONObject newjsonobject = jsonobject
						.getJSONObject("AumMobileApp");
				String crew = newjsonobject.toString();
	            Log.d("dddddd",crew);
				jsonarray = newjsonobject.getJSONArray("AumMovieName");
				String crews = jsonarray.toString();
				Log.d("dddddd",crews);
				

					for (int i = 0; i < jsonarray.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
						// Retrieve JSON Objects
						 map.put("aum_mobile_id", newjsonobject1.getString("aum_mobile_id"));
		                 map.put("aum_mobile_screen_display_id", newjsonobject1.getString("aum_mobile_screen_display_id"));
		                 map.put("aum_mobile_img_big", newjsonobject1.getString("aum_mobile_img_big"));
		                 map.put("aum_mobile_img_touch", newjsonobject1.getString("aum_mobile_img_touch"));
		                 map.put("aum_mobile_title", newjsonobject1.getString("aum_mobile_title"));
		                 map.put("aum_mobile_is_active", newjsonobject1.getString("aum_mobile_is_active"));
		                 map.put("aum_mobile_order", newjsonobject1.getString("aum_mobile_order"));

						// Set the JSON Objects into the array
		                 arraylist2.add(map);
		                 // Appended right after its row, so menuIds.get(i) and arraylist2.get(i)
		                 // describe the same entry.
		                 menuIds.add(newjsonobject1.getString("aum_mobile_id"));
					}
				
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			
			}
			return null;
		}
		

		
		@Override
		protected void onPostExecute(Void args) {

			// Locate the grid
			gridi = (GridView) findViewById(R.id.content);

			// Pass the results into the adapter
			Tadapter = new twittergridAdapter(Twitterintegration.this,Twitterintegration.arraylist2);
			// Binds the Adapter to the GridView
			gridi.setAdapter(Tadapter);
			// The only dismissal of the dialog shown in onPreExecute.
			mProgressDialog.dismiss();

		}// end onPostExecute
	}

}
