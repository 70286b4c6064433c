package com.jalraren.model.dashboard;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Media;

import java.util.Date;

/**
 * Movie information.
 */
public class Movie extends Media {

    @a_2
    @c_2("original_title")
    private String originalTitle;
    /**
     * Kept as a Date. It may be null when no release date is set.
     */
    @a_2
    @c_2("release_date")
    private Date releaseDate;
    @a_2
    @c_2("runtime")
    private Integer runtime;
    @a_2
    @c_2("title")
    private String title;

    /**
     * Fixed to movie, so code that switches on the media type treats every Movie and MovieDetails
     * alike.
     */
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
