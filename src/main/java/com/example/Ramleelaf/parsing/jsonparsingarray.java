package com.example.Ramleelaf.parsing;

import android.util.Log;

import org.json.JSONArray;

/**
 * Fetches a feed whose reply is a bare JSON array; on failure it logs and returns null.
 */
public class jsonparsingarray {

	public JSONArray getJSONFromUrl(String url) {
		try {
			// Same fetch as JSONParsing. A reply that is an object, not an array, also gives null.
			return new JSONArray(JSONParsing.get(url));
		} catch (Exception e) {
			Log.e("jsonparsingarray", "Could not read " + url, e);
			return null;
		}
	}
}
