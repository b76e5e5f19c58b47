package com.example.Ramleelaf.facebookcontent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the film's Facebook page to Facebook's sharer and finishes.
 */
public class fbdia extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The shared page is fixed here, whichever post was tapped. Finishing keeps this empty
		// screen off the back stack.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https://www.facebook.com/SamplePage")));
		finish();
	}
}
