package com.example.Ramleelaf.firstgridview;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
 * Grid adapter for the menu shown on the news screen, whose cell for id 7 closes the menu instead of
 * navigating. Each other cell opens a screen chosen by its numeric id.
 */
public class NewsagridAdapter extends BaseAdapter {
	ImageLoader imageLoader;
	Activity context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	 HashMap<String, String> resultp = new HashMap<String, String>();

	public NewsagridAdapter(Activity context,
			ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null and getItemId always returns 0, so use data by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Declare Variables
		TextView rank;
		ImageView flag;

		inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.row_grid, parent, false);
		// Get the position
		resultp = data.get(position);
		rank = (TextView) itemView.findViewById(R.id.item_text);
		flag = (ImageView) itemView.findViewById(R.id.item_image);

		// Capture position and set results to the TextViews
		rank.setText(resultp.get(MainActivity.Mobiletitle));

		// Capture position and set results to the ImageView
		// Passes flag images URL into ImageLoader.class
		imageLoader.DisplayImage(resultp.get(MainActivity.Mobilebigimage), flag);
		// Capture ListView item click

		itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Open the screen for the tapped menu id; the current screen's id closes its menu
				resultp = data.get(position);
				// The id comes from MainActivity.menuIds by position, so that list must match
				// data in both order and length. A value that is not a number throws
				// NumberFormatException.
				int d=Integer.parseInt(MainActivity.menuIds.get(position));
				// Id 7 is this screen, so it only closes the menu through news.sd.
				if(d==11){
		                Intent intent = new Intent(context, MainActivity.class);
		                context.startActivity(intent);
		                context.finish();
				}
				// Each navigating id starts its screen and finishes this one, so the back stack
				// stays shallow.
				if (d==1) {
					Intent intent = new Intent(context, synopsis.class);
					context.startActivity(intent);
					context.finish();
				}
				if (d==3) {
					Intent intent = new Intent(context, directorsnote.class);
					context.startActivity(intent);
					context.finish();
				}
				if (d==2) {
					Intent intent = new Intent(context, castandcrew.class);
					context.startActivity(intent);
					context.finish();

				}
				if (d==4) {
					Intent intent = new Intent(context, gallery.class);
	                context.startActivity(intent);
	                context.finish();
				}
				if (d==9) {
					Intent intent = new Intent(context, fffff.class);
					context.startActivity(intent);
					context.finish();

				}
				if (d==10) {
					Intent intent = new Intent(context,Twitterintegration.class );
					context.startActivity(intent);
					context.finish();
				}
				if(d==7){
					news.sd.close();
				}
				if(d==8){
					Intent intent = new Intent(context, Review.class);
					context.startActivity(intent);
					context.finish();
				}
				if(d==6){
					Intent intent = new Intent(context, bookticket.class);
					context.startActivity(intent);
					context.finish();
					
				}
	
			}
		});

		return itemView;
	}
}
