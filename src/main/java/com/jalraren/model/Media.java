/*
 * Shared base for listed titles, adding image paths, genre ids, summary text and vote figures to
 * the Entity id. Subclasses report their kind through getMediaType. Poster and backdrop URLs
 * follow the same rule as the other models: shared base URL, a slash, the chosen size name, then
 * the stored path, or null when the path is absent.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;

import java.util.List;

/**
 * Base information shared by media items.
 */
public abstract class Media extends Entity {

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    /**
     * Only numeric genre ids are kept here; MovieDetails carries full Genre objects.
     */
    @Expose
    @SerializedName("genre_ids")
    private List<Integer> genreIds;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;
    @Expose
    @SerializedName("vote_average")
    private Double voteAverage;
    @Expose
    @SerializedName("vote_count")
    private Integer voteCount;

    /**
     * Each subclass returns its own fixed kind; Movie returns movie.
     */
    public abstract ApiConfig.MediaType getMediaType();

    /**
     * The null check matters because concatenating a null path would yield a URL ending in the
     * text "null".
     */
    public String getBackdropUrl(ApiConfig.ImageSize imageSize) {
        if (backdropPath != null) {
            return ApiConfig.imageBaseUrl + "/" + imageSize.toString() + backdropPath;
        } else {
            return null;
        }
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public List<Integer> getGenreIds() {
        return genreIds;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterUrl(ApiConfig.ImageSize imageSize) {
        if (posterPath != null) {
            return ApiConfig.imageBaseUrl + "/" + imageSize.toString() + posterPath;
        } else {
            return null;
        }
    }

    public String getPosterPath() {
        return posterPath;
    }

    public Double getVoteAverage() {
        return voteAverage;
    }

    public Integer getVoteCount() {
        return voteCount;
    }
}
