/*
 * Shows the details of one cast entry. It reads the content and big image URL from the launching
 * Intent's extras, under the same keys the cast maps use, puts the text in a TextView and hands
 * the image URL to ImageLoader. A back button replaces this screen with a new castandcrew.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.gridcontent.CustomGridViewAdapter;
import com.example.Ramleelaf.gridcontent.Item;
import com.example.Ramleelaf.imageparsing.ImageLoader;

import java.util.ArrayList;

public class castdetails extends Activity {

	ImageLoader imageLoader = new ImageLoader(this);
	CustomGridViewAdapter customGridAdapter;
	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	String title;
	String content;
	String image;
	SlidingDrawer sd;
	 ImageView handle;
	String position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clickcastitem);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//putting portrait screen
		
		 ImageView castbackbutton=(ImageView)findViewById(R.id.castbackbutton);
		 castbackbutton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Starts a new castandcrew instead of just returning. That reruns both
					// downloads, which replace the static lists.
					Intent in= new Intent(castdetails.this,castandcrew.class);
					startActivity(in);
					finish();
				}
			  });
		
			Intent i = getIntent();

			// Each extra that was not put into the Intent comes back as null.
			title = i.getStringExtra("aum_mobile_title");
			content = i.getStringExtra("aum_mobile_content");
			image = i.getStringExtra("aum_mobile_img_big");
			
			
			TextView txtcountry = (TextView) findViewById(R.id.castdetails);
			ImageView imgflag = (ImageView) findViewById(R.id.bigimage);

			// A null content leaves the TextView empty.
			txtcountry.setText(content);
		
			imageLoader.DisplayImage(image, imgflag);
		}
	
}
