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
 * Grid adapter that opens a screen from the code at the same index of MainActivity.menuIds, so
 * that list must match data position for position.
 */
public class twittergridAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Activity context;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ArrayList<HashMap<String, String>> data;

	ImageLoader imageLoader;

	public twittergridAdapter(Activity a,
			ArrayList<HashMap<String, String>> arraylist) {
		context = a;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		// One grid cell per entry in data; an empty list gives none.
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
		// convertView is never reused, so a fresh row with its own position-bound listener is
		// built for every cell.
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
				// A code that is not a plain integer causes NumberFormatException here.
				int d = Integer.parseInt(MainActivity.menuIds.get(position));
				
				 // At most one branch matches a given d; values with no branch, such as 5,
				 // leave the tap without effect.
				 if (d == 11)
				 {
				 // Each branch that opens a screen finishes this one afterwards, so Back skips it.
				 Intent intent = new Intent(context,MainActivity.class);
				 context.startActivity(intent);
				 context.finish();
				 }

				
				
				 if (d == 1)
				 {
					
				 Intent intent = new Intent(context, synopsis.class);
				 context.startActivity(intent);
				 context.finish();
				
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
					 // Code 10 opens no new screen here; it calls close on the static sd of
					 // Twitterintegration.
					 Twitterintegration.sd.close();
				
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
