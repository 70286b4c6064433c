package com.jalraren.util;

/**
 * Keys of the extras that the screens pass to each other, and the key of the YouTube player.
 */
public class IntentExtras {
    public static final String extraMovieId = "extraMovieId";
    public static final String extraTvId = "extraTvId";
    public static final String extraMediaId = "extraMediaId";
    /**
     * Shared by openSeeMore and openPlayer with different kinds of names, so the reader must know
     * which screen sent it.
     */
    public static final String extraMediaType = "extraMediaType";
    public static final String extraVideoId = "extraVideoId";
    public static final String extraThumbnailUrl = "extraThumbnailUrl";
    public static final String extraImageUrl = "extraImageUrl";

    /**
     * A setting like ApiConfig's keys: a system property of the same name replaces the default.
     */
    public static String youtubeApiKey = System.getProperty("youtubeApiKey", "");
}
