/*
 * Turns a list of news rows, each a map of string fields, into list items showing a title, body
 * text and a large image. Each getView call inflates newsitem, fills it from the map at that
 * position and attaches a click handler. The handler copies the same three fields into intent
 * extras and opens newsdetails with them.
 */
package com.example.Ramleelaf.newscontent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.news;
import com.example.Ramleelaf.newsdetails;

import java.util.ArrayList;
import java.util.HashMap;

public class newsAdapter extends BaseAdapter {
    // Declare Variables
    ArrayList<HashMap<String, String>> data;
    Context context;
    LayoutInflater inflater;
    ImageLoader imageLoader;
    /**
     * Overwritten by every getView call and every click, so it holds only the last row read.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();
    public newsAdapter(Context context,
                       ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        // The caller's list is kept by reference, and getCount reports its size at each call.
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

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View itemView = inflater.inflate(R.layout.newsitem, parent, false);
        // position is the index the list asks for, from 0 to getCount() - 1.
        resultp = data.get(position);
        // Locate the TextViews in newsitem.xml
        TextView rank = (TextView) itemView.findViewById(R.id.newsname);
        TextView population = (TextView) itemView.findViewById(R.id.newscontents);

        // Locate the ImageView in newsitem.xml
        ImageView flag = (ImageView) itemView.findViewById(R.id.newsimages);

        //Capture Position and set to the TextViews
        rank.setText(resultp.get(news.Mobiletitles));
        population.setText(resultp.get(news.Mobilecontents));

        // Capture position and set to the ImageView
        imageLoader.DisplayImage(resultp.get(news.Mobilebigimages), flag);

        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {
            // Reads its row again on click, because later getView calls will have replaced resultp
            // with other rows.
            @Override
            public void onClick(View arg0) {
                // Get the position
                resultp = data.get(position);

                Intent intent = new Intent(context, newsdetails.class);
                // Pass the title, content and big image
                intent.putExtra("aum_mobile_title", resultp.get(news.Mobiletitles));
                // A reader must use these same extra names, since getStringExtra returns null for
                // a name that was never put.
                intent.putExtra("aum_mobile_content",resultp.get(news.Mobilecontents));
                intent.putExtra("aum_mobile_img_big",
                        resultp.get(news.Mobilebigimages));

                // Start details activity
                context.startActivity(intent);

            }
        });
        // A new view is built on every call and convertView is not used, so nothing carries over
        // from an earlier row.
        return itemView;
    }
}
