/*
 * Gson reads the answer's results array into results, one dashboard Movie per entry, and page and
 * totalPages come from BaseResponse.
 */
package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.model.dashboard.Movie;

import java.util.List;

/**
 * One page of a movie list.
 */
public class ItemResultsResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    public List<Movie> results;
}
