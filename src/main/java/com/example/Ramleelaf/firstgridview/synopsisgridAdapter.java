package com.example.Ramleelaf.firstgridview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.MainActivity;
import com.example.Ramleelaf.Review;
import com.example.Ramleelaf.Twitterintegration;
import com.example.Ramleelaf.bookticket;
import com.example.Ramleelaf.castandcrew;
import com.example.Ramleelaf.directorsnote;
import com.example.Ramleelaf.fffff;
import com.example.Ramleelaf.gallery;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.news;
import com.example.Ramleelaf.synopsis;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid adapter whose tap targets come from the code stored at the matching index of
 * MainActivity.menuIds, so that list and data must share order and length.
 */
public class synopsisgridAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Activity context;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ArrayList<HashMap<String, String>> data;

	ImageLoader imageLoader;

	public synopsisgridAdapter(Activity a,
			ArrayList<HashMap<String, String>> arraylist) {
		context = a;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		// The number of cells equals the size of data; zero entries give an empty grid.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row and does not reuse convertView, so listeners never get
		// mixed between positions.
		View itemView = inflater.inflate(R.layout.row_grid, parent, false);
		// Get the position
		resultp = data.get(position);
		// Locate the TextView in the row layout
		TextView rank = (TextView) itemView.findViewById(R.id.item_text);
		// Locate the ImageView in the row layout
		ImageView flag = (ImageView) itemView.findViewById(R.id.item_image);
		// Capture position and set results to the TextViews

		rank.setText(resultp.get(MainActivity.Mobiletitle));

		// Capture position and set results to the ImageView
		// Passes flag images URL into ImageLoader.class

		imageLoader.DisplayImage(resultp.get(MainActivity.Mobilebigimage), flag);
		itemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Get the position
				resultp = data.get(position);


				// Menu code of the tapped item decides which screen opens
				// A code that is not a plain integer throws NumberFormatException before any
				// branch runs.
				int d = Integer.parseInt(MainActivity.menuIds.get(position));
				
				 // The ifs are independent but only one can equal d; codes like 5 have no
				 // branch and are ignored.
				 if (d == 11)
				 {
				 // Starting the target and then finishing here keeps this activity off the back
				 // stack.
				 Intent intent = new Intent(context,MainActivity.class);
				 context.startActivity(intent);
				 context.finish();
				 }

				
				
				 if (d == 1)
				 {
					
				  // Code 1 starts no new screen here; it calls close on the static sd of synopsis.
				  synopsis.sd.close();
				
				 }

				 if (d==3)
				 {Intent intent = new Intent(context, directorsnote.class);
				 	context.startActivity(intent);
				 	context.finish();
				 }

				 if (d==2)
				 {Intent intent = new Intent(context, castandcrew.class);
				 	context.startActivity(intent);
				 	context.finish();
				
				 }
				 
				 if (d==4)
				 {
					 Intent intent = new Intent(context, gallery.class);
				 context.startActivity(intent);
				 context.finish();
					
		
				 }
				
				 if (d == 9)
				 {
				 Intent intent = new Intent(context,fffff.class);
				 context.startActivity(intent);
				 context.finish();
				 }

				 if (d==10)
				 {
					 Intent intent = new Intent(context, Twitterintegration.class);
					 context.startActivity(intent);
					 context.finish();
				
				 }

				 if (d==7)
				 {
								            
				 Intent intent = new Intent(context, news.class);
				 context.startActivity(intent);
				 context.finish();
				
				 }

				 if (d==8)
				 {
				 Intent intent = new Intent(context, Review.class);
				 context.startActivity(intent);
				 context.finish();
				 }

				 if (d == 6)
				 {
				 Intent intent = new Intent(context, bookticket.class);
				 context.startActivity(intent);
				 context.finish();
				 }
				
				


			}
		});
		return itemView;
	}

}
