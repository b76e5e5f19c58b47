package com.example.Ramleelaf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.Ramleelaf.youtube.DeveloperKey;

/**
 * Plays the gallery video whose id comes in the "Videoid" extra by handing it to YouTube.
 */
public class gallerydetails extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id is also left in the static DeveloperKey.VIDEO_ID, which SectionsTest reads back.
		// A missing extra puts the text null in the address.
		DeveloperKey.VIDEO_ID = getIntent().getStringExtra("Videoid");
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.youtube.com/watch?v=" + DeveloperKey.VIDEO_ID)));
		finish();
	}
}
