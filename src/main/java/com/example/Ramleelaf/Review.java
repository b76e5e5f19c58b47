/*
 * Shows the review screen: a list of reviews, plus a grid of menu entries inside a sliding drawer.
 * onCreate starts two tasks. DownloadJSON fetches the "review" feed and binds it to the list
 * through ReviewAdapter. Downloadgrid fetches the "menu" feed into the static arraylist2 and
 * menuIds, binds a ReviewgridAdapter to the grid and owns the progress dialog. Both tasks parse
 * the same nested shape and write the shared jsonobject and jsonarray fields from their background
 * threads. The drawer listeners swap the handle image and width as the drawer opens and closes.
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
import com.example.Ramleelaf.firstgridview.ReviewgridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;
import com.example.Ramleelaf.reviewcontent.ReviewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Review extends Activity {
	/**
	 * These constants hold the same strings DownloadJSON uses as keys in each review row map.
	 */
	static public String	Mobileids 					= "newsid";
	static public String 	Mobiletitles 				= "newstitle";
	static public String 	Mobilecontents 				= "newscontent";
	static public String 	Mobilebigimages 			= "news_img_big";
	static public String 	Mobilestar 				= "reviews_star";
	JSONArray 					jsonarray = null;
	ProgressDialog 				mProgressDialog;
	JSONObject 					jsonobject;
	/**
	 * Rebuilt as a new list on every Downloadgrid run and handed to ReviewgridAdapter; it is
	 * static, so it is reachable without a Review instance.
	 */
	public static ArrayList<HashMap<String, String>> arraylist2;

	ListView listview;
	public static SlidingDrawer sd;
	/**
	 * Holds the menu ids in the same order as the rows of arraylist2. Each Downloadgrid run
	 * assigns a new list, so a reference taken earlier keeps the old contents.
	 */
	public static ArrayList<String> menuIds = new ArrayList<String>();
    ArrayList<Item> gridArray = new ArrayList<Item>();
    ReviewgridAdapter Radapter;
    GridView gridi;
	
    CustomGridViewAdapter customGridAdapter;

	ArrayList<HashMap<String, String>> arraylist;
	ReviewAdapter adapter;
	ImageView handle,ratingimage;

	GridView gridView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reviews);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		
		// Execute DownloadJSON AsyncTask
		new DownloadJSON().execute();
		// Only this task shows and dismisses the progress dialog, so the dialog tracks the menu
		// grid and not the review list.
		new Downloadgrid().execute();

		// onPostExecute of both tasks runs later on the main thread, after onCreate returns, so
		// the drawer is wired before any results are bound.
		sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		handle= (ImageView) findViewById(R.id.handle);
		sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

			public void onDrawerOpened() {
				// Opening the drawer swaps in the band image and stretches the handle to full
				// width with FIT_XY.
				handle.setImageResource(R.drawable.band);
				handle.getLayoutParams().width = LayoutParams.MATCH_PARENT;
				handle.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		});
		sd.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {

			public void onDrawerClosed() {
				// Closing restores the menuopen image and wrap-content width; the scale type is
				// not reset, so the FIT_XY set on open stays.
				handle.setImageResource(R.drawable.menuopen);
				handle.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
			}
		});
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
			JSONParsing jp = new JSONParsing();
			// Blocking network call on the worker thread; if it yields null, the list stays empty.
			jsonobject = jp.getJSONFromUrl("http://www.api-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag="+"review");
			if (jsonobject == null) return null;
			
			// The raw response and each nested level are logged under the same tag before and
			// during parsing.
			String cast =jsonobject.toString();
            Log.d("dddddd",cast);
           
			// Expected shape: {"AumMobileApp": {"AumMovieName": [ {...}, ... ]}}. A missing key
			// throws JSONException and ends the loop, so if element 2 of 5 lacks aum_mobile_stars,
			// arraylist keeps only rows 0 and 1.
			try {
				// Locate the array name in JSON
               JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
                 String crew = newjsonobject.toString();
                 Log.d("dddddd",crew);
				jsonarray = newjsonobject.getJSONArray("AumMovieName");
				String crews = jsonarray.toString();
                Log.d("dddddd",crews);
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
					// Retrieve JSON Objects
					map.put("newsid", newjsonobject1.getString("aum_mobile_id"));
					map.put("newstitle", newjsonobject1.getString("aum_mobile_title"));
					map.put("newscontent", newjsonobject1.getString("aum_mobile_content"));
					map.put("news_img_big", newjsonobject1.getString("aum_mobile_img_big"));
					map.put("reviews_star", newjsonobject1.getString("aum_mobile_stars"));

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
		 * arraylist is created before the fetch, so after a null response or a parse failure the
		 * adapter receives an empty or partial list.
		 */
		@Override
		protected void onPostExecute(Void args) {
			// Locate the listview
			listview = (ListView) findViewById(R.id.newslistview);
			// Pass the results into the adapter
			adapter = new ReviewAdapter(Review.this, arraylist);
			// Binds the Adapter to the ListView
			listview.setAdapter(adapter);
			
		}
	}
	


	// ***************
	// Download JSON
	// ***************
	private class Downloadgrid extends AsyncTask<Void, Void, Void> 
	{
		/**
		 * The dialog is shown before doInBackground starts and is dismissed only in onPostExecute.
		 */
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();	
			mProgressDialog = new ProgressDialog(Review.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		protected Void doInBackground(Void... params) 
		{
			// Both lists are replaced before the fetch, so a null response leaves them empty, not
			// holding the previous run's data.
			arraylist2 = new ArrayList<HashMap<String, String>>();
			menuIds = new ArrayList<String>();
			// Retrieve JSON Objects from the given URL address
			JSONParsing jp = new JSONParsing();
			jsonobject = jp.getJSONFromUrl("http://www.api-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag="+"menu");
			// This early return still leads to onPostExecute, which binds the empty list and
			// dismisses the dialog.
			if (jsonobject == null) return null;

			String cast =jsonobject.toString();
         Log.d("dddddd",cast);
         
			try {
				// Locate the array name in JSON
				JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");

				String crew = newjsonobject.toString();
	            Log.d("dddddd",crew);
	            
				jsonarray = newjsonobject.getJSONArray("AumMovieName");
				String crews = jsonarray.toString();
				Log.d("dddddd",crews);
				
				// Unlike DownloadJSON, rows keep the server's aum_mobile_* field names as map
				// keys.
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
	                // Added right after its row, so menuIds.get(i) matches arraylist2.get(i) for
	                // every complete element.
	                menuIds.add(newjsonobject1.getString("aum_mobile_id"));
				}
			} catch (JSONException e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
		
			}
			return null;
		}		
		
		@Override
		protected void onPostExecute(Void args) 
		{
			
			// Locate the grid
			gridi = (GridView) findViewById(R.id.content);
			
			// Pass the results into the adapter
			Radapter = new ReviewgridAdapter(Review.this,  Review.arraylist2);
			// Binds the Adapter to the GridView
			gridi.setAdapter(Radapter);
			// The only dismissal of the dialog; it runs whether the fetch succeeded, failed or
			// returned null.
			mProgressDialog.dismiss();

			}// end onPostExecute
		}// end Downloadgrid

}
