/*
 * Gson reads the answer's genres array into genres; page and totalPages come from BaseResponse.
 */
package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.model.Genre;

import java.util.List;

/**
 * Genre list of the movie database.
 */
public class GenresResponse extends BaseResponse {
    @Expose
    @SerializedName("genres")
    public List<Genre> genres;
}
