/*
 * Binds each cast map in data to a castitem row that shows its title and its big image, loaded
 * through ImageLoader. Tapping a row opens castdetails and passes that row's title, content and
 * big image URL as string extras. The map keys come from static fields of castandcrew, so the maps
 * must be filled under those same keys.
 */
package com.example.Ramleelaf.castandcrewcontent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.castandcrew;
import com.example.Ramleelaf.castdetails;
import com.example.Ramleelaf.imageparsing.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class castandcrewAdapter extends BaseAdapter {
	ImageLoader imageLoader;
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	 /**
	  * Scratch reference to the row being bound; every getView call overwrites it, so it holds no
	  * fixed row.
	  */
	 HashMap<String, String> resultp = new HashMap<String, String>();
	 
	 public castandcrewAdapter(Context context,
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
		// Returns null for every position, and getItemId returns 0, so code needing a row reads
		// data directly.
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
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused; passing parent with
        // false takes its layout params without attaching the view.
        View itemView = inflater.inflate(R.layout.castitem, parent, false);
        // Get the position
        resultp = data.get(position);
        rank = (TextView) itemView.findViewById(R.id.castname);

        flag = (ImageView) itemView.findViewById(R.id.castimages);
      
        // Capture position and set results to the TextViews
        rank.setText(resultp.get(castandcrew.Mobiletitle));

        // Capture position and set results to the ImageView
        // Passes flag images URL into ImageLoader.class
        imageLoader.DisplayImage(resultp.get(castandcrew.Mobilebigimage), flag);
        (castandcrew.Mobileid).toString();
      
        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Reloads the map by the captured position, because by tap time resultp may hold
				// whichever row getView bound last.
				resultp = data.get(position);
				Intent intent = new Intent(context, castdetails.class);
				 // castdetails must read back these three extra keys.
				 intent.putExtra("aum_mobile_title", resultp.get(castandcrew.Mobiletitle));
				 intent.putExtra("aum_mobile_content", resultp.get(castandcrew.Mobilecontent));
				 intent.putExtra("aum_mobile_img_big", resultp.get(castandcrew.Mobilebigimage));
				 context.startActivity(intent);
			}
		});
	
        return itemView;
    
	}
}
