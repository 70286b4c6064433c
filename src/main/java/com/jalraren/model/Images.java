/*
 * Groups backdrop and poster images for a title; only the poster list has a getter.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Images {

    @Expose
    @SerializedName("backdrops")
    private List<Image> backdrops;
    @Expose
    @SerializedName("posters")
    private List<Image> posters;

    public List<Image> getPosters() {
        return posters;
    }
}
