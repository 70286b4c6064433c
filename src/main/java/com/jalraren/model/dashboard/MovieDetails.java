/*
 * Full detail record for one movie, extending Movie with budget and revenue, genre objects,
 * homepage and IMDb id, plus images, videos and credits objects nested in the same JSON object.
 */
package com.jalraren.model.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.model.Credits;
import com.jalraren.model.Genre;
import com.jalraren.model.Images;
import com.jalraren.model.VideoResponse;

import java.util.List;

public class MovieDetails extends Movie {

    /**
     * Budget and revenue are Long, so amounts beyond the int range still fit.
     */
    @Expose
    @SerializedName("budget")
    private Long budget;
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;
    @Expose
    @SerializedName("homepage")
    private String homepage;
    @Expose
    @SerializedName("images")
    private Images images;
    @Expose
    @SerializedName("imdb_id")
    private String imdbId;
    @Expose
    @SerializedName("revenue")
    private Long revenue;
    @Expose
    @SerializedName("videos")
    private VideoResponse videos;
    /**
     * Credits supplies the sorted cast and the director and writer strings; this field stays null
     * when the JSON has no credits field.
     */
    @Expose
    @SerializedName("credits")
    private Credits credits;

    public Credits getCredits() {
        return credits;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public Images getImages() {
        return images;
    }

    public String getImdbId() {
        return imdbId;
    }
}
