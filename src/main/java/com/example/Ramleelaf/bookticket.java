/*
 * Starts a view intent for the bookticket_url string resource and finishes at once, so no screen
 * of its own remains.
 */
package com.example.Ramleelaf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brarolin.ramleela.R;

/**
 * Opens the booking page and finishes.
 */
public class bookticket extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.bookticket_url))));
		finish();
	}
}
