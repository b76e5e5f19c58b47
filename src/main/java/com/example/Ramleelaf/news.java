/*
 * Shows a news list and a menu grid, each filled from its own JSON feed that is fetched off the
 * main thread. onCreate starts two AsyncTasks. DownloadJSON turns the news feed into one string
 * map per entry and binds the maps to the list view. Downloadgrid shows a progress dialog, turns
 * the menu feed into maps plus a parallel id list, binds them to the grid and then closes the
 * dialog. Both tasks expect the same wrapper object and array names in their responses, and a
 * sliding drawer's handle changes as the drawer opens and closes.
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
import android.widget.ListView;
import android.widget.SlidingDrawer;
import android.widget.SlidingDrawer.OnDrawerCloseListener;
import android.widget.SlidingDrawer.OnDrawerOpenListener;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.NewsagridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.newscontent.newsAdapter;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class news extends Activity{

	/**
	 * Static, so it refers to the drawer of the most recently created instance; it is assigned in
	 * onCreate after both downloads have been started.
	 */
	public static SlidingDrawer sd;
	
	 ListView listview;
	    GridView gridView,gridi;
		ArrayList<Item> gridArray = new ArrayList<Item>();
	    /**
	     * Menu entries from the latest Downloadgrid run, one map with seven fields per feed entry;
	     * static, so the list stays reachable without an instance, and replaced rather than
	     * cleared at the start of each run.
	     */
	    public static ArrayList<HashMap<String, String>> arraylist2;
	    /**
	     * Static menu id list, replaced on each Downloadgrid run.
	     */
	    public static ArrayList<String> menuIds = new ArrayList<String>();
	    CustomGridViewAdapter customGridAdapter;
	
	newsAdapter adapter;
	NewsagridAdapter Nadapter;
	ProgressDialog mProgressDialog;
	ArrayList<HashMap<String, String>> arraylist;
	JSONObject jsonobject;
	JSONArray jsonarray;
	
	   /**
	    * Key names under which DownloadJSON stores each news entry's fields; the values equal the
	    * literal keys used there, so a map can be read back through these constants.
	    */
	   public static String Mobileids = "newsid";
	   public static String Mobiletitles = "newstitle";
	   public static String Mobilecontents = "newscontent";
       public static String Mobilebigimages = "news_img_big";

       ImageView handle;
	
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsfirst);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The views the tasks fill are looked up only in onPostExecute, which runs on the main
        // thread after onCreate has returned, so setContentView has already run by then.
        new DownloadJSON().execute();
        new Downloadgrid().execute();
        
        sd = (SlidingDrawer)findViewById(R.id.slidingDrawer);
        handle = (ImageView) findViewById(R.id.handle);
        
        // Opening swaps the handle image and stretches it to the parent's width with FIT_XY
        // scaling; closing swaps the image back and returns to wrap-content width, while the scale
        // type stays FIT_XY.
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
	
	
	
	 
	   private class DownloadJSON extends AsyncTask<Void, Void, Void> {
 
	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	
	        }
 
	        @Override
	        protected Void doInBackground(Void... params) {
	        	
	            // Created before the fetch so that onPostExecute always has a list to bind; after
	            // a null response or an early parse failure, that list is empty.
	            arraylist = new ArrayList<HashMap<String, String>>();
	           
	            JSONParsing jp = new JSONParsing();
	            jsonobject = jp.getJSONFromUrl("http://www.appserver.example/mobileApp/index.php?key=YOUR_API_KEY&flag=news");
	            if (jsonobject == null) return null;
	            
	            String cast = jsonobject.toString();
	            Log.d("dddddd", cast);
	            		
	            		
	            try {
	               
	            	// Expects an object under this wrapper name that holds an array of entries; a
	            	// missing name or field throws JSONException, which ends the loop but keeps
	            	// the entries already added, e.g. a failure on the third entry leaves two.
	            	JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
	            	String crew = newjsonobject.toString();
	            	Log.d("dddddd", crew);
	            	
	                jsonarray = newjsonobject.getJSONArray("AumMovieName");
	                String crews = jsonarray.toString();
	            	Log.d("dddddd", crews);
	                
	                for (int i = 0; i < jsonarray.length(); i++) {
	                    HashMap<String, String> map = new HashMap<String, String>();
	                    JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
	                    // Retrive JSON Objects
	                    
	                    map.put("newsid",newjsonobject1.getString("aum_mobile_id"));
	                    map.put("newstitle", newjsonobject1.getString("aum_mobile_title"));
	                    map.put("newscontent", newjsonobject1.getString("aum_mobile_content"));
	                    map.put("news_img_big", newjsonobject1.getString("aum_mobile_img_big"));
	                    
	                    arraylist.add(map);
	                }
	            } catch (JSONException e) {
	                Log.e("Error", e.getMessage());
	                e.printStackTrace();
	          
	            }
	            return null;
	        }
	
	        @Override
	        protected void onPostExecute(Void args) {
	            // Locate the listview
	            listview = (ListView) findViewById(R.id.newslistview);
	            // Pass the results into the adapter
	            adapter = new newsAdapter(news.this, arraylist);
	            // Binds the Adapter to the ListView
	            listview.setAdapter(adapter);
	           
	        }
	    }

	   
 /**
  * Loads the menu feed into arraylist2 and menuIds and binds them to the grid, keeping a progress
  * dialog up until it finishes.
  */
 private class Downloadgrid extends AsyncTask<Void, Void, Void> {

	        @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            // Create a progressdialog
	            mProgressDialog = new ProgressDialog(news.this);
	            // Set progressdialog message
	            mProgressDialog.setMessage("Loading...");
	            mProgressDialog.setIndeterminate(false);
	            // Not cancelable, so the dialog stays until onPostExecute dismisses it, which also
	            // happens when the fetch fails and an empty grid is bound.
	            mProgressDialog.setCancelable(false);
	            // Show progressdialog
	            mProgressDialog.show();
	           
	        }
 
	        @Override
	        protected Void doInBackground(Void... params) {
	        	
	            arraylist2 = new ArrayList<HashMap<String, String>>();
	            // Both static lists are replaced before the fetch, so a null or failed response
	            // leaves them empty instead of holding the previous run's entries.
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
	                    // The id is the first field read, and the map joins arraylist2 only after
	                    // all seven reads succeed, so a failed read adds nothing to either list;
	                    // menuIds.add then repeats the id read that already succeeded, keeping
	                    // menuIds.get(i) the id of arraylist2.get(i).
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
	                    
	        			arraylist2.add(map);
	        			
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
	        
	        	gridi = (GridView) findViewById(R.id.content);
	 	        
	        	// The adapter gets the whole list of menu maps; the parallel menuIds list is not
	        	// passed to it.
	        	Nadapter = new NewsagridAdapter(news.this, arraylist2);
	            
	           //Setting the Grid Adapter
	        	gridi.setAdapter(Nadapter);
	        	
	            // Close the progressdialog
	        	mProgressDialog.dismiss();
	        }
	    }
	
	
	
}
