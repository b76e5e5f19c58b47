package com.example.Ramleelaf.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the "ranks" extra (a post's link) to Twitter's tweet page and finishes.
 */
public class TestPost extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Encoded so the link's ':' and '/' become %3A and %2F and stay inside the text parameter,
		// as SectionsTest expects.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text="
				+ Uri.encode(getIntent().getStringExtra("ranks")))));
		finish();
	}
}
