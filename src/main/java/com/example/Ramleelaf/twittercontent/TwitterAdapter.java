/*
 * Draws one row per tweet map. Each call inflates twitteritem, fills three text views from the map
 * under Twitterintegration's key constants, and asks ImageLoader to fetch the profile picture into
 * the row's image view. The list passed in is held rather than copied, so the row count follows
 * that list.
 */
package com.example.Ramleelaf.twittercontent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.Twitterintegration;
import com.example.Ramleelaf.imageparsing.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over a list of string maps, one per tweet, showing text, name, screen name and picture.
 */
public class TwitterAdapter extends BaseAdapter {
    ArrayList<HashMap<String, String>> data;
    Context context;
    LayoutInflater inflater;
    ImageLoader imageLoader;

    /**
     * One ImageLoader per adapter, built from the given context so that finished pictures are
     * posted to that context's main looper.
     */
    public TwitterAdapter(Context context,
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
        // No item objects or ids are exposed; rows are reached only through getView by position.
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row gets fresh
        // views and its own image request.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.twitteritem, parent, false);
        HashMap<String, String> resultp = data.get(position);

        ((TextView) itemView.findViewById(R.id.twittertext)).setText(resultp.get(Twitterintegration.TwitterText));
        ((TextView) itemView.findViewById(R.id.twittername)).setText(resultp.get(Twitterintegration.TwitterName));
        ((TextView) itemView.findViewById(R.id.twitterscreenname)).setText(resultp.get(Twitterintegration.TwitterScreenName));
        // The placeholder shows at once; the picture replaces it later, or never if the map has no
        // image url or the fetch fails.
        imageLoader.DisplayImage(resultp.get(Twitterintegration.TwitterImage),
                (ImageView) itemView.findViewById(R.id.twitterimage));
        return itemView;
    }
}
