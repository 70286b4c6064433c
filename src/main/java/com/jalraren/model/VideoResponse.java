/*
 * Wraps the JSON results array of videos as a list of Video entries.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {
    @Expose
    @SerializedName("results")
    private List<Video> results;

    public VideoResponse() {
        // Empty Constructor
    }
}
