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
 * Grid adapter whose rows come from data and whose taps read a numeric code from
 * MainActivity.menuIds at the same position, so both lists must stay aligned by index.
 */
public class ReviewgridAdapter extends BaseAdapter {

	LayoutInflater inflater;
	Activity context;
	HashMap<String, String> resultp = new HashMap<String, String>();
	ArrayList<HashMap<String, String>> data;

	ImageLoader imageLoader;

	/**
	 * Keeps the activity because it is used both to inflate rows and to start and finish screens
	 * on a tap.
	 */
	public ReviewgridAdapter(Activity a,
			ArrayList<HashMap<String, String>> arraylist) {
		context = a;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		// The grid shows exactly as many cells as data holds; an empty list shows none.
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
		// A fresh row is inflated on every call and convertView is never reused, so each cell gets
		// its own listener bound to its position.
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
		// The position is final, so each listener keeps the index of the cell it was built for.
		itemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Get the position
				resultp = data.get(position);


				// Menu code of the tapped item decides which screen opens
				// Throws NumberFormatException if the stored code is not a plain integer, and the
				// tap then does nothing useful.
				int d = Integer.parseInt(MainActivity.menuIds.get(position));
				
				 // The checks are separate ifs, but d holds one value, so at most one branch runs;
				 // codes with no branch, such as 5, do nothing.
				 if (d == 11)
				 {
				 // Each navigation branch starts the target and then finishes this activity, so
				 // Back does not return here.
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
					 // Code 8 is this screen, so it only closes the menu through Review.sd.
					 Review.sd.close();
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
