package com.jalraren.constants;

/**
 * Addresses and keys of the movie database, its video thumbnails and the app's own site, and the
 * enums that the models build their URLs from. Each address and key is a setting: a system
 * property of the same name replaces the default, and a run may also assign the field before the
 * first request.
 */
public class ApiConfig {

    /**
     * The constant names are the type strings passed in intents and compared by MovieRepository.
     */
    public enum MediaType {
        /**
         * openPlayer sends name() of these constants, so renaming one changes the string the
         * receiving screens get.
         */
        movie, tv
    }

    /**
     * The size segment of an image URL.
     */
    public enum ImageSize {
        /**
         * Image.getUrl puts toString(), the constant's name, into the path, so each name must be a
         * valid size segment.
         */
        w185, w780, original
    }

    /**
     * Each property is read once, when the class loads; a later change takes effect only by
     * assigning the field.
     */
    public static String apiBaseUrl = System.getProperty("apiBaseUrl", "https://api.themoviedb.org/3/");
    /**
     * Keep this without a trailing slash: Image.getUrl adds the "/" before the size.
     */
    public static String imageBaseUrl = System.getProperty("imageBaseUrl", "https://image.tmdb.org/t/p");
    public static String apiKey = System.getProperty("apiKey", "");
    public static String videoThumbnailUrl = System.getProperty("videoThumbnailUrl", "https://img.youtube.com/vi/");

    /**
     * The app's own site, which answers the IMDb rating. It has no public address, so without the
     * setting the request goes to this device and fails, which hides the rating.
     */
    public static String siteUrl = System.getProperty("siteUrl", "http://localhost/");
    public static String secretKey = System.getProperty("secretKey", "");
}
