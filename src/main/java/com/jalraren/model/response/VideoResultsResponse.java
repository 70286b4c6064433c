package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.model.Video;

import java.util.List;

/**
 * Videos of one movie or TV show.
 */
public class VideoResultsResponse extends BaseResponse {
    /**
     * Null, not empty, when the answer has no "results" key.
     */
    @Expose
    @SerializedName("results")
    public List<Video> results;
}
