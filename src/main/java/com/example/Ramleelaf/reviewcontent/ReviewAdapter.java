/*
 * Builds list items for reviews from a list of string-map rows: a title, body text, a large remote
 * image, and a star graphic chosen from the row's star value. Each getView call inflates
 * reviewitem and fills it from the map at that position. Tapping an item rereads the row and opens
 * Reviewdetails in the same package, with the title, content and big image as intent extras.
 */
package com.example.Ramleelaf.reviewcontent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.Review;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.news;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewAdapter extends BaseAdapter {
    // Declare Variables
    Context context;
    /**
     * Shared across getView and the click handlers; each one overwrites it, so it only means the
     * row last read.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();
    ArrayList<HashMap<String, String>> data;
    LayoutInflater inflater;
    ImageLoader imageLoader;

    public ReviewAdapter(Context context,
                         ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        // Kept by reference, so rows added to the caller's list are counted the next time the list
        // asks.
        data = arraylist;
        imageLoader = new ImageLoader(context);
    }
    @Override
    public int getCount() {
        // Counts rows in the stored list at call time; an empty list shows no items.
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

        // Inflating with parent supplies layout params only, because attachToRoot false leaves
        // adding the view to the list.
        View itemView = inflater.inflate(R.layout.reviewitem, parent, false);
        resultp = data.get(position);

        // Locate the TextViews in reviewitem.xml
        TextView rank = (TextView) itemView.findViewById(R.id.reviewname);
        TextView population = (TextView) itemView.findViewById(R.id.reviewcontents);

        // Locate the ImageView in reviewitem.xml
        ImageView flag = (ImageView) itemView.findViewById(R.id.reviewimages);
        ImageView reviewstar = (ImageView) itemView.findViewById(R.id.starimage);

        // Every row must have a star value, since equalsIgnoreCase is called on it with no null
        // check. Only "4" picks fourratings, while "0" to "3" and "5" pick threeratings. Any other
        // string, such as "4.5", matches no branch and leaves starimage as inflated.
        if (resultp.get(Review.Mobilestar).equalsIgnoreCase("4"))
        {
            reviewstar.setImageResource(R.drawable.fourratings);
        }
        else if (resultp.get(Review.Mobilestar).equalsIgnoreCase("3"))
        {
            reviewstar.setImageResource(R.drawable.threeratings);
        }
        else if (resultp.get(Review.Mobilestar).equalsIgnoreCase("2"))
        {
            reviewstar.setImageResource(R.drawable.threeratings);
        }
        else if (resultp.get(Review.Mobilestar).equalsIgnoreCase("1"))
        {
            reviewstar.setImageResource(R.drawable.threeratings);
        }
        else if (resultp.get(Review.Mobilestar).equalsIgnoreCase("0"))
        {
            reviewstar.setImageResource(R.drawable.threeratings);
        }
        else if (resultp.get(Review.Mobilestar).equalsIgnoreCase("5"))
        {
            reviewstar.setImageResource(R.drawable.threeratings);
        }

        //Capture Position and set to the TextViews
        rank.setText(resultp.get(Review.Mobiletitles));
        population.setText(resultp.get(Review.Mobilecontents));

        // Capture position and set to the ImageView
        imageLoader.DisplayImage(resultp.get(Review.Mobilebigimages), flag);

        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {
            // Rereads its row on click rather than using resultp, which later getView calls
            // replace.
            @Override
            public void onClick(View arg0) {
                // Get the position
                resultp = data.get(position);
                // The extras are read with news keys; the details screen reads them back under the
                // same three extra names.
                Intent intent = new Intent(context, Reviewdetails.class);
                // Pass the title, content and big image
                intent.putExtra("aum_mobile_title", resultp.get(news.Mobiletitles));
                intent.putExtra("aum_mobile_content",
                        resultp.get(news.Mobilecontents));
                intent.putExtra("aum_mobile_img_big",
                        resultp.get(news.Mobilebigimages));

                // Start details activity
                context.startActivity(intent);

            }
        });
        // A fresh view is returned per call, so a star image set for one row never shows on
        // another.
        return itemView;
    }
}
