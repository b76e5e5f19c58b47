/*
 * Shows the director's note screen: a text and an image fetched from the server, a grid of menu
 * items, and the same drawer handle behavior as the cast screen. onCreate starts two background
 * tasks. DownloadJSON reads the note's content and image into fields and displays them.
 * Downloadgrid fills the static arraylist and menuIds from the menu JSON and binds them to the
 * GridView. Both tasks parse an AumMobileApp object holding an AumMovieName array, and only
 * Downloadgrid shows a progress dialog.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.directorsgridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class directorsnote extends Activity {
 JSONObject jsonobject;
 JSONArray jsonarray;
 TextView directorfetch;
 /**
  * Note text; stays null until an element is parsed, and each later element overwrites it.
  */
 String mahesh;
 String image;
 ImageLoader imageLoader = new ImageLoader(this);
 ProgressDialog mProgressDialog;
 GridView gridView;
 GridView gridi;
 CustomGridViewAdapter customGridAdapter;
 ArrayList<Item> gridArray = new ArrayList<Item>();
 directorsgridAdapter adapter;
 /**
  * Menu entries, one seven-key map per element, in step with menuIds by index.
  */
 public static ArrayList<HashMap<String, String>> arraylist;
 /**
  * Static menu id list, replaced on each menu load, like the list in castandcrew.
  */
 public static ArrayList<String> menuIds = new ArrayList<String>();
 /**
  * Same key strings as in castandcrew; this class writes the literal keys directly.
  */
 public static String Mobileid = "aum_mobile_id";
	public static String Mobiletitle = "aum_mobile_title";
	public static String Mobilecontent = "aum_mobile_content";
	public static String Mobilebigimage = "aum_mobile_img_big";
 public static SlidingDrawer sd;
 ImageView handle;
 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.directorsnote);
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//screen portrait mode only
  directorfetch = (TextView) findViewById(R.id.directnotetext);
  // Execute DownloadJSON AsyncTask
  new DownloadJSON().execute();
  new Downloadgrid().execute();
  
  // Set up after both tasks start; their results touch only views found in onPostExecute, which
  // runs on the main thread after onCreate returns, so this order is harmless.
  sd=(SlidingDrawer)findViewById(R.id.slidingDrawer);
  handle=(ImageView)findViewById(R.id.handle);
 sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
	
	@Override
	public void onDrawerOpened() {
		handle.setImageResource(R.drawable.band);
		handle.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		handle.setScaleType(ImageView.ScaleType.FIT_XY);
	}
});
 sd.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
		
		@Override
		public void onDrawerClosed() {
			handle.setImageResource(R.drawable.menuopen);
			handle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			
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
   // Retrieve JSON Objects from the given URL address
   JSONParsing jp = new JSONParsing();
   // A null result leaves the note empty.
   jsonobject = jp.getJSONFromUrl("http://www.content-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag=directorsnote");
   if (jsonobject == null) return null;
   String cast=jsonobject.toString();
   Log.d("dddddd", cast);
   try {
	 JSONObject  newjsonobject = jsonobject.getJSONObject("AumMobileApp");
     String crew = newjsonobject.toString();
    Log.d("dddddd", crew);
    // Locate the array name in JSON
    jsonarray = newjsonobject.getJSONArray("AumMovieName");
    String crews = jsonarray.toString();
    Log.d("dddddd", crews);
    // No list is built here: each pass overwrites mahesh and image, so only the last element is
    // shown. With three elements the third one's content and image win; with an empty array both
    // stay null.
    for (int i = 0; i < jsonarray.length(); i++) {
    
    	JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
    	// Retrive JSON Objects
    	mahesh = newjsonobject1.getString("aum_mobile_content");
    	image = newjsonobject1.getString("aum_mobile_img_big");
    }
   } catch (JSONException e) {
    Log.e("Error", e.getMessage());
    e.printStackTrace();
   }
   return null;
  }

  @Override
  protected void onPostExecute(Void args) {
   // Set description into TextView
   directorfetch.setText(mahesh);
   ImageView imgflag = (ImageView) findViewById(R.id.direimage);
   // Set director image into ImageView

   imageLoader.DisplayImage(image, imgflag);
  }
 }
 /**
  * The same menu download as in castandcrew, but it fills this class's arraylist and menuIds and
  * binds them through directorsgridAdapter.
  */
 private class Downloadgrid extends AsyncTask<Void, Void, Void> {
	  @Override
	  protected void onPreExecute() {
	   super.onPreExecute();
	   // Create a progressdialog
	   mProgressDialog = new ProgressDialog(directorsnote.this);
	   mProgressDialog.setMessage("Loading...");
	   mProgressDialog.setIndeterminate(false);
	   // Not cancelable, so only the dismiss in onPostExecute closes it, after success or failure
	   // alike.
	   mProgressDialog.setCancelable(false);
	   // Show progressdialog
	   mProgressDialog.show();
	  }

	  @Override
	  protected Void doInBackground(Void... params) {
	 
	   // Create an array
	   arraylist = new ArrayList<HashMap<String, String>>();
	   // Replaced before the fetch, so a failed fetch leaves both lists empty instead of holding
	   // an earlier load's items.
	   menuIds = new ArrayList<String>();
	   // Retrieve JSON Objects from the given URL address
	   JSONParsing jp = new JSONParsing();
	   jsonobject = jp.getJSONFromUrl("http://www.content-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag=menu");
	   if (jsonobject == null) return null;
	   String cast=jsonobject.toString();
	   Log.d("dddddd", cast);
	   try {
		 JSONObject  newjsonobject = jsonobject.getJSONObject("AumMobileApp");
	     String crew = newjsonobject.toString();
	    Log.d("dddddd", crew);
	    // Locate the array name in JSON
	    jsonarray = newjsonobject.getJSONArray("AumMovieName");
	    String crews = jsonarray.toString();
	    Log.d("dddddd", crews);
	    // A missing field in any element throws, ending the loop; maps and ids added before it
	    // stay and remain in step.
	    for (int i = 0; i < jsonarray.length(); i++) {
	     HashMap<String, String> map = new HashMap<String, String>();
	     JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
	     // Retrive JSON Objects
	     map.put("aum_mobile_id", newjsonobject1.getString("aum_mobile_id"));
	     map.put("aum_mobile_screen_display_id", newjsonobject1.getString("aum_mobile_screen_display_id"));
	     map.put("aum_mobile_img_big", newjsonobject1.getString("aum_mobile_img_big"));
	     map.put("aum_mobile_img_touch", newjsonobject1.getString("aum_mobile_img_touch"));
	     map.put("aum_mobile_title", newjsonobject1.getString("aum_mobile_title"));
	     map.put("aum_mobile_is_active", newjsonobject1.getString("aum_mobile_is_active"));
	     map.put("aum_mobile_order", newjsonobject1.getString("aum_mobile_order"));
	     // Set the JSON Objects into the array
	     arraylist.add(map);
	      // Remember the item id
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

	   // Locate the GridView in the layout
	   gridi = (GridView) findViewById(R.id.content);

	   // Pass the results into the grid adapter
	   adapter = new directorsgridAdapter(directorsnote.this, arraylist);
	   // Set the adapter to the GridView
	   gridi.setAdapter(adapter);
	   // Close the progressdialog
	   mProgressDialog.dismiss();
	  }

	 }
}
