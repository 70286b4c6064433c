package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.model.tv.TvShow;

import java.util.List;

/**
 * One page of a TV show list.
 */
public class TvShowResultsResponse extends BaseResponse {
    /**
     * Null, not empty, when the answer has no "results" key.
     */
    @Expose
    @SerializedName("results")
    public List<TvShow> results;
}
