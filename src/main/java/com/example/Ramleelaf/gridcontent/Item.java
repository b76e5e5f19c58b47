package com.example.Ramleelaf.gridcontent;

import android.graphics.Bitmap;

/**
 * One cell of a fixed menu grid: its icon and its title.
 */
public class Item {
	Bitmap image;
	String title;

	/**
	 * A null image or title shows as no icon or empty text.
	 */
	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
