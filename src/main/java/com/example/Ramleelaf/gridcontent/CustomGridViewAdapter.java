/*
 * Binds a list of Item objects to rows of a layout the caller chooses, setting each row's
 * item_text to the title and item_image to the bitmap.
 */
package com.example.Ramleelaf.gridcontent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;

import java.util.ArrayList;

/**
 * Fills the given row layout's item_image and item_text from each Item.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	/**
	 * Row layout for every cell, inflated only when no recycled row is passed in.
	 */
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only rebound; because every row comes from the same layout,
		// both views are always present in it.
		View row = convertView;
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		Item item = getItem(position);
		((TextView) row.findViewById(R.id.item_text)).setText(item.title);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.image);
		return row;
	}
}
