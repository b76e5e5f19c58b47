/*
 * Shows the cast and crew screen: a portrait layout with a sliding drawer whose handle changes
 * look as it opens and closes, a list of cast entries and a grid of menu items. onCreate starts
 * two background tasks. One fetches the cast JSON into the static arraylist and fills the
 * ListView; the other fetches the menu JSON into arraylist2 and menuIds and fills the GridView.
 * Both tasks parse the same wrapper shape, an AumMobileApp object holding an AumMovieName array,
 * and turn each element into a map of strings. Only the grid task shows a progress dialog, and it
 * stays on screen until that task binds its results.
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
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.castandcrewcontent.castandcrewAdapter;
import com.example.Ramleelaf.firstgridview.CastgridAdapter;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class castandcrew extends Activity
{
    /**
     * Public and static, so it refers to the drawer of whichever instance ran onCreate last.
     */
    public static SlidingDrawer sd;
    ImageView handle;
    /**
     * These four strings match the literal keys DownloadJSON writes into each cast map.
     */
    public static String Mobileid = "aum_mobile_id";
    public static String Mobiletitle = "aum_mobile_title";
    public static String Mobilecontent = "aum_mobile_content";
    public static String Mobilebigimage = "aum_mobile_img_big";
    JSONObject jsonobject;
    JSONArray jsonarray;
    castandcrewAdapter adapter;
    /**
     * Cast entries, one map per array element with the four keys above; each DownloadJSON run
     * builds a new list, which stays empty when the fetch or the parse fails before the loop.
     */
    public static ArrayList<HashMap<String, String>> arraylist;

    CastgridAdapter castadapter;
    CustomGridViewAdapter customGridAdapter;
    GridView gridView;
    ArrayList<Item> gridArray = new ArrayList<Item>();
    GridView gridi;
    ProgressDialog mProgressDialog;
    /**
     * Static; each menu download starts it anew.
     */
    public static ArrayList<String> menuIds = new ArrayList<String>();
    /**
     * Menu entries with seven string keys each, in server order; menuIds gets the id of each map
     * just after that map is added, so index n in both lists describes the same item.
     */
    public static ArrayList<HashMap<String, String>> arraylist2;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.castndcrew);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//portrait mode only
        sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
        handle = (ImageView) findViewById(R.id.handle);
        // Opening swaps the handle image and stretches it to full width with FIT_XY scaling;
        // closing restores the other image at its own width.
        sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {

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
        // Both tasks work off the main thread; their onPostExecute callbacks run on the main
        // thread after onCreate returns, so the views they look up already exist.
        new DownloadJSON().execute();
        // Download the menu grid
        new Downloadgrid().execute();

    }
    private class DownloadJSON extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist = new ArrayList<HashMap<String, String>>();

            JSONParsing jp = new JSONParsing();
            // If the fetch fails, jsonobject is null and the list stays empty.
            jsonobject = jp.getJSONFromUrl("http://www.content-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag=cast");
            // The list above was created before the fetch, so an early return still reaches
            // onPostExecute with an empty, non-null list and the ListView shows no rows.
            if (jsonobject == null) return null;
            String cast = jsonobject.toString();
            Log.d("dddddd", cast);
            try {
                // Expects the reply shaped as {AumMobileApp: {AumMovieName: [...]}}; a missing
                // level throws JSONException, which is caught below.
                JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
                String crew = newjsonobject.toString();
                Log.d("dddddd", crew);
                // Locate the array name in JSON
                jsonarray = newjsonobject.getJSONArray("AumMovieName");
                String crews = jsonarray.toString();
                Log.d("dddddd", crews);
                // Each element needs all four string fields; if one is missing, getString throws,
                // the loop ends there and the maps already added stay. With five elements and the
                // third lacking aum_mobile_content, the list ends with two entries.
                for (int i = 0; i < jsonarray.length(); i++) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
                    // Retrive JSON Objects
                    map.put("aum_mobile_id", newjsonobject1.getString("aum_mobile_id"));
                    map.put("aum_mobile_title", newjsonobject1.getString("aum_mobile_title"));
                    map.put("aum_mobile_content", newjsonobject1.getString("aum_mobile_content"));
                    map.put("aum_mobile_img_big", newjsonobject1.getString("aum_mobile_img_big"));
                    // Set the JSON Objects into the array
                    arraylist.add(map);
                }
            } catch (JSONException e) {
                // Only logged; the task still finishes normally and onPostExecute binds whatever
                // was parsed.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            // Locate the listview in the layout
            listview = (ListView) findViewById(R.id.castlistview);
            // Pass the results into the cast adapter
            adapter = new castandcrewAdapter(castandcrew.this, arraylist);
            // Set the adapter to the ListView
            listview.setAdapter(adapter);
        }
    }
    /**
     * Assigned only in DownloadJSON.onPostExecute, so it stays null until the cast download has
     * finished.
     */
    ListView listview;

    private class Downloadgrid extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(castandcrew.this);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            // Not cancelable, so the back key cannot close it; only the dismiss in onPostExecute
            // does, and that runs whether or not the download succeeded.
            mProgressDialog.setCancelable(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create an array
            arraylist2 = new ArrayList<HashMap<String, String>>();
            // Both lists are replaced before the fetch, so a failed fetch leaves them empty
            // instead of holding items from an earlier load.
            menuIds = new ArrayList<String>();
            // Retrieve JSON Objects from the given URL address
            JSONParsing jp = new JSONParsing();
            jsonobject = jp.getJSONFromUrl("http://www.content-server.example/mobileApp/index.php?key=YOUR_API_KEY&flag=menu");
            if (jsonobject == null) return null;
            String cast = jsonobject.toString();
            Log.d("dddddd", cast);
            try {
                JSONObject newjsonobject = jsonobject.getJSONObject("AumMobileApp");
                String crew = newjsonobject.toString();
                Log.d("dddddd", crew);
                // Locate the array name in JSON
                jsonarray = newjsonobject.getJSONArray("AumMovieName");
                String crews = jsonarray.toString();
                Log.d("dddddd", crews);
                // All seven fields are copied as strings, including the order and active values,
                // with no sorting or filtering; the grid receives the elements in the order the
                // server sent them.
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
                    arraylist2.add(map);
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
            castadapter = new CastgridAdapter(castandcrew.this, castandcrew.arraylist2);
            // Set the adapter to the GridView
            gridi.setAdapter(castadapter);
            // Close the progressdialog
            mProgressDialog.dismiss();
        }
    }
}
