package com.example.Ramleelaf.imageparsing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.brarolin.ramleela.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the placeholder at once, then fetches the picture off the UI thread and sets it on the UI
 * thread. A null or empty url, or a failed fetch, keeps the placeholder.
 */
public class ImageLoader {
	Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// Set before the early return, so even a view with no url drops its earlier picture.
		imageView.setImageResource(R.drawable.placeholder);
		if (url == null || url.length() == 0)
			return;
		// Bound to the main looper, so the bitmap is set on the UI thread whichever thread calls
		// this.
		final Handler handler = new Handler(context.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// 30 s each for connect and read. A timeout lands in the catch and keeps the
					// placeholder.
					conn.setConnectTimeout(30000);
					conn.setReadTimeout(30000);
					InputStream is = conn.getInputStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(is);
					is.close();
					// decodeStream gives null for bytes that are not an image; then nothing is
					// posted.
					if (bitmap != null)
						handler.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
				} catch (Exception e) {
					Log.e("ImageLoader", "Could not load " + url, e);
				}
			}
		}).start();
	}
}
