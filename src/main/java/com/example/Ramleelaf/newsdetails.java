/*
 * Shows one news item's title, text and large image, all taken from the Intent that started this
 * screen, with a back button that leads to the news list.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.imageparsing.ImageLoader;

import java.util.ArrayList;

public class newsdetails extends Activity{
	
	ImageView handle;
	GridView gridView;
	SlidingDrawer sd;
	/**
	 * Built with this activity during field initialization, before onCreate runs.
	 */
	ImageLoader imageLoader = new ImageLoader(this);
	String content,image,title,position,review;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	    CustomGridViewAdapter customGridAdapter;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsclick);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        ImageView newsback = (ImageView) findViewById(R.id.newsbackbutton);
        newsback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // Starts the news activity, whose onCreate fetches both feeds again, and then
               // finishes this one so that it leaves the back stack.
               Intent in = new Intent(newsdetails.this,news.class);
               startActivity(in);
               finish();
            }
        });
    
    Intent i = getIntent(); 
    // Extras are read under these key names; an extra that was not supplied comes back as null.
    title = i.getStringExtra("aum_mobile_title");
    content = i.getStringExtra("aum_mobile_content");
    image = i.getStringExtra("aum_mobile_img_big");
    
    
      TextView txtrank = (TextView) findViewById(R.id.clicktext);
      TextView txtcountry = (TextView) findViewById(R.id.castdetails);
      ImageView imgflag = (ImageView) findViewById(R.id.bigimage);
      
      txtrank.setText(title);
      txtcountry.setText(content);
      // The image string from the extra is passed to ImageLoader together with the target view.
      imageLoader.DisplayImage(image, imgflag);
    }

}
