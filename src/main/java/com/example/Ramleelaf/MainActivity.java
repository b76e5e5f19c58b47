/*
 * Home screen: it locks portrait, makes the sliding drawer's handle swap image and width as the
 * drawer opens and closes, and starts a background download of the menu feed. The download refills
 * the static arraylist2 and menuIds in step, one entry per feed item. onPostExecute then binds
 * arraylist2 to the grid inside the drawer through GridiAdapter. A failed fetch leaves both lists
 * empty, so the grid shows no cells and the loading dialog still closes.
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

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.firstgridview.GridiAdapter;
import com.example.Ramleelaf.parsing.JSONParsing;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher: the home screen with the menu grid in a sliding drawer, loaded from the menu feed.
 */
public class MainActivity extends Activity {

	/**
	 * Static so code outside this activity can reach the drawer; each onCreate replaces it with
	 * the newest Home instance's drawer.
	 */
	public static SlidingDrawer sd;
	/**
	 * Map key under which each menu entry's title is stored, the same key doInBackground writes.
	 */
	public static String Mobiletitle = "aum_mobile_title";
	public static String Mobilebigimage = "aum_mobile_img_big";
	/**
	 * Menu entries in feed order, each map holding aum_mobile_id, aum_mobile_img_big and
	 * aum_mobile_title; entry i here and entry i of menuIds describe the same feed item.
	 */
	public static ArrayList<HashMap<String, String>> arraylist2;
	/**
	 * Menu ids in feed order; every grid adapter reads the tapped cell's id from here by position.
	 * Each menu download starts it anew.
	 */
	public static ArrayList<String> menuIds = new ArrayList<String>();
	JSONObject jsonobject;
	JSONArray jsonarray;
	GridiAdapter adapter;
	GridView gridi;
	ProgressDialog mProgressDialog;
	ImageView handle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		sd = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		handle = (ImageView) findViewById(R.id.handle);
		sd.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				// Open state: the band image stretched across the full width.
				handle.setImageResource(R.drawable.band);
				handle.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
				handle.setScaleType(ImageView.ScaleType.FIT_XY);
			}
		});
		sd.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				// Closed state: the menu-open icon at its own width; the scale type set on open is
				// left as it is.
				handle.setImageResource(R.drawable.menuopen);
				handle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		});
		new Downloadgrid().execute();
	}

	private class Downloadgrid extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown before the download and dismissed only in onPostExecute; it is not cancelable,
			// so the screen stays blocked until the task ends, whether or not the feed loaded.
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Fresh lists on every run, so a repeated download does not append to the entries of
			// the last one.
			arraylist2 = new ArrayList<HashMap<String, String>>();
			menuIds = new ArrayList<String>();
			JSONParsing jp = new JSONParsing();
			jsonobject = jp.getJSONFromUrl("http://www.appserver.example/mobileApp/index.php?key=YOUR_API_KEY&flag=menu");
			// No feed because the fetch or parse failed: both lists stay empty, and onPostExecute
			// still runs and binds an empty grid.
			if (jsonobject == null) return null;
			try {
				jsonarray = jsonobject.getJSONObject("AumMobileApp").getJSONArray("AumMovieName");
				// If item k lacks a field, getString throws before either add, so the loop stops
				// with items 0 to k-1 in both lists and the two lists stay in step; for example, a
				// missing title on the third item leaves two cells.
				for (int i = 0; i < jsonarray.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject newjsonobject1 = jsonarray.getJSONObject(i);
					map.put("aum_mobile_id", newjsonobject1.getString("aum_mobile_id"));
					map.put("aum_mobile_img_big", newjsonobject1.getString("aum_mobile_img_big"));
					map.put("aum_mobile_title", newjsonobject1.getString("aum_mobile_title"));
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
			// Runs on the UI thread after doInBackground, so the grid is bound with whatever the
			// lists hold at that point.
			gridi = (GridView) findViewById(R.id.content);
			adapter = new GridiAdapter(MainActivity.this, arraylist2);
			gridi.setAdapter(adapter);
			mProgressDialog.dismiss();
		}
	}
}
