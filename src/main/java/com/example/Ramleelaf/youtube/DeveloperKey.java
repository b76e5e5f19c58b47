package com.example.Ramleelaf.youtube;

/**
 * Static container class for holding a reference to your YouTube Developer Key.
 */
public class DeveloperKey {

    /**
     * Please replace this with a valid YouTube API key.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Mutable and shared process-wide; stays null until some code assigns a video id.
     */
    public static String VIDEO_ID = null;
}
