/*
 * Shows a synopsis text and a menu grid, each filled from its own JSON feed that is fetched off
 * the main thread. onCreate keeps the text view in a field and then starts two AsyncTasks.
 * DownloadJSON reads the synopsis feed and keeps one entry's content string for the text view.
 * Downloadgrid shows a progress dialog, turns the menu feed into maps plus a parallel id list,
 * binds them to the grid and then closes the dialog. A sliding drawer's handle changes its image
 * and width as the drawer opens and closes.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.synopsisgridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class synopsis extends Activity {
	
	public static SlidingDrawer sd;
	
	/**
	 * Menu entries from the latest Downloadgrid run, one map with seven fields per feed entry;
	 * static, and replaced at the start of each run.
	 */
	public static ArrayList<HashMap<String, String>> arraylist;
	/**
	 * Static menu id list, replaced on each Downloadgrid run.
	 */
	public static ArrayList<String> menuIds = new ArrayList<String>();
	GridView gridView,gridi;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	
	synopsisgridAdapter adapter;
	ProgressDialog mProgressDialog;
	JSONObject jsonobject;
	JSONArray jsonarray;
	TextView synopsisfetch;
	/**
	 * Content string set by DownloadJSON; it stays null if the response is null, the array is
	 * empty, or parsing fails before the first entry is read.
	 */
	String mahesh;
	
	/**
	 * Feed field names; Mobileid and Mobiletitle equal keys of the grid maps, and Mobilecontent is
	 * the field DownloadJSON reads from the synopsis feed.
	 */
	public static String Mobileid = "aum_mobile_id";
	public static String Mobiletitle = "aum_mobile_title";
	public static String Mobilecontent = "aum_mobile_content";
	public static String Mobilebigimage = "aum_mobile_img_big";

	ImageView handle;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.synopsis);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Kept in a field because DownloadJSON's onPostExecute writes the fetched text into it.
		synopsisfetch = (TextView) findViewById(R.id.synopsistext);	
		new DownloadJSON().execute();
		new Downloadgrid().execute();
		
		sd = (SlidingDrawer)findViewById(R.id.slidingDrawer);
        handle = (ImageView) findViewById(R.id.handle);
        
        // Opening swaps the handle image and stretches it to the parent's width with FIT_XY
        // scaling; closing restores the image and wrap-content width, while the scale type stays
        // FIT_XY.
        sd.setOnDrawerOpenListener(new OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                handle.setImageResource(R.drawable.band);
                handle.getLayoutParams().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT; // set new width here
                handle.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });

      
        sd.setOnDrawerCloseListener(new OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                handle.setImageResource(R.drawable.menuopen);
                handle.getLayoutParams().width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT; // set new width here
            }
            
         
        });
	}
	
	
	 /**
	  * Reads the synopsis feed and puts a single content string into the text view.
	  */
	 private class DownloadJSON extends AsyncTask<Void, Void, Void> {
		 
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	
	        }
 
	        @Override
	        protected Void doInBackground(Void... params) {
	           
	           
	            JSONParsing jp = new JSONParsing();
	            jsonobject = jp.getJSONFromUrl("http://www.appserver.example/mobileApp/index.php?key=YOUR_API_KEY&flag=synopsis");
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
	                
	                // Each pass overwrites mahesh, so the text shows the last entry read: with
	                // three entries it shows the third one's content, and if the third lacks the
	                // field, getString throws and the second one's content remains.
	                for (int i = 0; i < jsonarray.length(); i++) {
	                    JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
	                    // Retrive JSON Objects
	                    mahesh = newjsonobject1.getString("aum_mobile_content");
	                    
	                }
	            } catch (JSONException e) {
	                Log.e("Error", e.getMessage());
	                e.printStackTrace();
	          
	            }
	            return null;
	        }
	
	        @Override
	        protected void onPostExecute(Void args) {
	            
	        	// Runs on the main thread after doInBackground and shows whatever value it left in
	        	// mahesh.
	        	synopsisfetch.setText(mahesh);
	        }
	    }
	 
	 
	 /**
	  * Loads the menu feed into arraylist and menuIds and binds them to the grid, keeping a
	  * progress dialog up until then.
	  */
	 private class Downloadgrid extends AsyncTask<Void, Void, Void> {

	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            // Create a progressdialog
	            mProgressDialog = new ProgressDialog(synopsis.this);
	            // Set progressdialog message
	            mProgressDialog.setMessage("Loading...");
	            mProgressDialog.setIndeterminate(false);
	            mProgressDialog.setCancelable(false);
	            // Show progressdialog
	            mProgressDialog.show();
	           
	        }
 
	        @Override
	        protected Void doInBackground(Void... params) {
	        	
	            arraylist = new ArrayList<HashMap<String, String>>();
	            // Both static lists are replaced before the fetch, so a null or failed response
	            // leaves them empty instead of holding old entries.
	            menuIds = new ArrayList<String>();
	           
	            JSONParsing jp = new JSONParsing();
	            jsonobject = jp.getJSONFromUrl("http://www.appserver.example/mobileApp/index.php?key=YOUR_API_KEY&flag=menu");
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
	                
	                for (int i = 0; i < jsonarray.length(); i++) {
	                    // The id is read first, and the map joins arraylist only after all seven
	                    // reads succeed; menuIds.add repeats the id read that already worked, so
	                    // menuIds.get(i) stays the id of arraylist.get(i).
	                    HashMap<String, String> map = new HashMap<String, String>();
	                    JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
	                    // Retrive JSON Objects
	                    
	                    map.put("aum_mobile_id",newjsonobject1.getString("aum_mobile_id"));
	                    map.put("aum_mobile_screen_display_id", newjsonobject1.getString("aum_mobile_screen_display_id"));
	                    map.put("aum_mobile_img_big", newjsonobject1.getString("aum_mobile_img_big"));
	                    map.put("aum_mobile_img_touch", newjsonobject1.getString("aum_mobile_img_touch"));
	                    map.put("aum_mobile_title", newjsonobject1.getString("aum_mobile_title"));
	                    map.put("aum_mobile_is_active", newjsonobject1.getString("aum_mobile_is_active"));
	                    map.put("aum_mobile_order", newjsonobject1.getString("aum_mobile_order"));
	                    
	        			arraylist.add(map);
	        			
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
	        	// The dialog is dismissed only at the end of this method, so it covers the screen
	        	// until the grid is bound, even when the fetch failed.
	        	gridi = (GridView) findViewById(R.id.content);
	 	        
	        	adapter = new synopsisgridAdapter(synopsis.this, arraylist);
	            
	           //Setting the Grid Adapter
	        	gridi.setAdapter(adapter);
	        	
	            // Close the progressdialog
	        	mProgressDialog.dismiss();
	        }
	    }

}
