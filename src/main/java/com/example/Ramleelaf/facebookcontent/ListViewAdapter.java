/*
 * Builds rows for a feed list: each map in data supplies a message text and a picture URL, keyed
 * by fields of fffff, and each row carries share icons. Rows alternate between two backgrounds and
 * mirrored paddings by position parity. The Facebook icon opens fbdia, and the mail icon opens a
 * chooser for an empty message/rfc822 send. The Twitter icon opens TestPost with the row's link
 * under the extra key ranks.
 */
package com.example.Ramleelaf.facebookcontent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.fffff;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.twitter.TestPost;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("CutPasteId")
public class ListViewAdapter extends BaseAdapter {
	ImageLoader imageLoader;
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;

	/**
	 * Overwritten by every getView call and by the Twitter tap, so it reflects only the most
	 * recent row touched.
	 */
	HashMap<String, String> resultp = new HashMap<String, String>();
	private Activity activity;

	public ListViewAdapter(Context context,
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
		ImageView share;
		ImageView faceshare;
		ImageView twittershare;
		ImageView twittershareiconimage;
		ImageView messageshare;
		inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Every call inflates a new row; convertView is not reused.
		View itemView = inflater.inflate(R.layout.listview_item, parent, false);
		// Get the position
		resultp = data.get(position);
		rank = (TextView) itemView.findViewById(R.id.rank);

		flag = (ImageView) itemView.findViewById(R.id.flag);
		
		rank.setText(resultp.get(fffff.Message));

		// Capture position and set results to the ImageView
		// Passes flag images URL into ImageLoader.class
		imageLoader.DisplayImage(resultp.get(fffff.Picture), flag);
	share=(ImageView)itemView.findViewById(R.id.shareiconimage);

	faceshare=(ImageView)itemView.findViewById(R.id.facebookshareiconimage);

	twittershare=(ImageView)itemView.findViewById(R.id.twittershareiconimage);
	// Uses the same view id as twittershare, so both names refer to one ImageView: padding is set
	// through one name and the click listener through the other.
	twittershareiconimage=(ImageView)itemView.findViewById(R.id.twittershareiconimage);
	messageshare=(ImageView)itemView.findViewById(R.id.messageshareimage);
	LinearLayout linear=(LinearLayout)itemView.findViewById(R.id.linearLayout1);
	linear.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		}
	});
		
		
		// Even positions use fbback with the text and image shifted left, and odd ones use
		// fbbackright shifted right. For example, position 4 gives rank a left padding of 10 and a
		// right padding of 20, while position 3 gives 20 left and 10 right.
		if(position%2 == 0) { 
			
			itemView.setBackgroundResource(R.drawable.fbback);
			rank.setPadding(10, 5, 20, 0);

			flag.setPadding(10, 5, 20, 0);

			share.setPadding(5, 20, 20,0);
			
			faceshare.setPadding(25, 20, 5,5);
			
			twittershare.setPadding(5, 20, 5,5);
			
			messageshare.setPadding(5, 20, 5,5);
			

			}
			
		else{
			
			itemView.setBackgroundResource(R.drawable.fbbackright);
			rank.setPadding(20, 5, 10, 0);

			flag.setPadding(20, 5, 10, 0);

		    share.setPadding(10, 20, 20,0);
			
			faceshare.setPadding(30, 20, 5,5);
			
			twittershare.setPadding(5, 20, 5,5);
			
			messageshare.setPadding(5, 20, 5,5);
			}

		
		faceshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in=new Intent(context,fbdia.class);
				context.startActivity(in);

			}
		});
		

		
		messageshare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				/***Email***/
				final Intent i = new Intent(Intent.ACTION_SEND);
	            i.setType("message/rfc822");
	            i.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
	            i.putExtra(Intent.EXTRA_SUBJECT, "");
	            i.putExtra(Intent.EXTRA_TEXT   , "");
	            // If no activity can take the chooser, the ActivityNotFoundException is caught and
	            // the tap does nothing.
	            try {
	                   context.startActivity(Intent.createChooser(i, "Send mail..."));

	            } catch (ActivityNotFoundException ex) {

	            }
			}
		});
		
		twittershareiconimage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reloaded by the captured position, since by the time of the tap resultp may
				// belong to another row.
				resultp = data.get(position);

				Intent twitt=new Intent(context,TestPost.class);
				twitt.putExtra("ranks", resultp.get(fffff.Link));
				context.startActivity(twitt);
			
			}
		});
		
		return itemView;
	
	}
}
