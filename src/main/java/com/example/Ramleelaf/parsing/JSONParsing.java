package com.example.Ramleelaf.parsing;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches a feed with a plain GET and parses it as a JSON object; on failure it logs and returns
 * null.
 */
public class JSONParsing {

	public JSONObject getJSONFromUrl(String url) {
		try {
			// A network error, an error status or a body that is not a JSON object all end here as
			// null.
			return new JSONObject(get(url));
		} catch (Exception e) {
			Log.e("JSONParsing", "Could not read " + url, e);
			return null;
		}
	}

	/**
	 * The reply body of a GET on url, read as UTF-8.
	 */
	static String get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(30000);
		InputStream is = conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Reads 8 KB at a time until end of stream. The whole body is held in memory.
		for (int n; (n = is.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		is.close();
		// Decoded only once all bytes are in, so a character split across two chunks stays whole.
		return out.toString("UTF-8");
	}
}
