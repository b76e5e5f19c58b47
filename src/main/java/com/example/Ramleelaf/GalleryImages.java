/*
 * Shows large gallery images in a swipeable pager that opens on the index passed in the launching
 * intent's "data" extra. onCreate stores that index in pic and starts Downloadgrid. Its
 * onPreExecute shows a progress dialog the user cannot cancel. Its doInBackground wires the back
 * button to reopen the gallery screen and sizes flag to the number of URLs in gallery.arrBigURLS.
 * Its onPostExecute builds a ViewPagerAdapter over flag, selects page pic and dismisses the
 * dialog.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.brarolin.ramleela.R;

public class GalleryImages extends Activity {

	private int imageindex = 0;
	int pic;
	private int mWidth = 360;
	ImageView imgflag;
	String image;String position;
	int[] flag;
	ProgressDialog mProgressDialog;
	private GestureDetector gestureDetector;
	ViewPager viewPager;
	PagerAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galleryimagesbig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		Intent i=getIntent();
		// Falls back to 0, the first page, when the extra is absent.
		pic=i.getIntExtra("data", 0);
		new Downloadgrid().execute();
	}
	private class Downloadgrid extends AsyncTask<Void, Void, Void> 
	{
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();	
			mProgressDialog = new ProgressDialog(GalleryImages.this);
			mProgressDialog.setMessage("Loading...");
			mProgressDialog.setIndeterminate(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
		@Override
		protected Void doInBackground(Void... params)
		{

            try{

			// Back button returns to the gallery
			ImageView back = (ImageView) findViewById(R.id.backbutton);
			back.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					
					Intent in=new Intent(GalleryImages.this,gallery.class);
					startActivity(in);
				
					// finish removes this screen from the back stack, so pressing Back on the
					// reopened gallery screen does not return here.
					finish();
					
				}
			});
			// Only the length of flag is used: ViewPagerAdapter takes it as the page count, so 12
			// URLs give 12 pages, and every element stays 0.
			flag = new int[gallery.arrBigURLS.size()];
            }
            catch (Exception ex) {
            }
        	return null;
					
		}// end doInBackground

		@Override
		protected void onPostExecute(Void args) 
		{
			
			viewPager = (ViewPager) findViewById(R.id.pager);
			adapter = new ViewPagerAdapter(GalleryImages.this,flag);
			viewPager.setAdapter(adapter);
			// Displays the selected image first
			viewPager.setCurrentItem(pic);
			
			mProgressDialog.dismiss();

			
			}// end onPostExecute
		}// end Downloadgrid
	}
