/*
 * Feeds a list of string maps, one map per row, into item views that each show two images loaded
 * from the row's fields. The constructor keeps the caller's list and builds one ImageLoader, and
 * getCount and getView then read that list by position. A tap on an item checks the row's video
 * id. A non-empty id opens gallerydetails with that id; an empty or missing id opens GalleryImages
 * with the row's position.
 */
package com.example.Ramleelaf.gallerycontent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.GalleryImages;
import com.example.Ramleelaf.gallery;
import com.example.Ramleelaf.gallerydetails;
import com.example.Ramleelaf.imageparsing.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class galleryAdapter extends BaseAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;
    /**
     * Stored as passed in rather than copied, so later changes to the caller's list show up in
     * getCount and getView.
     */
    ArrayList<HashMap<String, String>> data;
    ImageLoader imageLoader;
    /**
     * Shared by every getView call and every click handler, so it only holds whichever row was
     * read last.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    public galleryAdapter(Context context,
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

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View itemView = inflater.inflate(R.layout.galleryitem, parent, false);

        resultp = data.get(position);

        ImageView flag = (ImageView) itemView.findViewById(R.id.flag);
        ImageView flag1 = (ImageView) itemView.findViewById(R.id.na);

        // The small image goes to flag and the mobile thumbnail to the second view, and both loads
        // are handed to the one ImageLoader built in the constructor.
        imageLoader.DisplayImage(resultp.get(gallery.vsmallimage), flag);
        imageLoader.DisplayImage(resultp.get(gallery.Mobilethumbimage), flag1);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Log.v("Test Code here", "Lets check if Video/Image");
                // Reloaded here because getView calls for other rows have overwritten resultp
                // since this listener was made; position is the final value captured when the view
                // was built.
                resultp = data.get(position);

                // Items with a video id open the video, the rest open the image gallery
                if (!"".equals(resultp.get(gallery.vyid)) && resultp.get(gallery.vyid) != null) {

                    Log.v("tEST cODE HERE", "This is a Video");
                    Intent intent = new Intent(context, gallerydetails.class);
                    intent.putExtra("Videoid", resultp.get(gallery.vyid));
                    // Start details activity
                    context.startActivity(intent);
                } else {

                    Intent intent = new Intent(context, GalleryImages.class);
                    // Only the row index is passed, not the row's data; for example, tapping the
                    // third row sends 2 under "data".
                    intent.putExtra("data", position);
                    context.startActivity(intent);
                }
            }
        });

        return itemView;
    }
}
