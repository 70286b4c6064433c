/*
 * Movie form of Media, adding original and display titles, runtime and release date, and reporting
 * its kind as movie.
 */
package com.jalraren.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Media;

import java.util.Date;

/**
 * Movie information.
 */
public class Movie extends Media {

    @Expose
    @SerializedName("original_title")
    private String originalTitle;
    /**
     * Gson turns the release_date string into a Date using whatever date format the Gson instance
     * is set up with.
     */
    @Expose
    @SerializedName("release_date")
    private Date releaseDate;
    @Expose
    @SerializedName("runtime")
    private Integer runtime;
    @Expose
    @SerializedName("title")
    private String title;

    @Override
    public ApiConfig.MediaType getMediaType() {
        return ApiConfig.MediaType.movie;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getTitle() {
        return title;
    }
}
