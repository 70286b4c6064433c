package com.jalraren.model.dashboard;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import com.jalraren.model.Credits;
import com.jalraren.model.Genre;
import com.jalraren.model.Images;
import com.jalraren.model.VideoResponse;

import java.util.List;

/**
 * Full movie record, adding budget, revenue, genres, images, videos and credits to Movie.
 */
public class MovieDetails extends Movie {

    @a_2
    @c_2("budget")
    private Long budget;
    @a_2
    @c_2("genres")
    private List<Genre> genres;
    @a_2
    @c_2("homepage")
    private String homepage;
    @a_2
    @c_2("images")
    private Images images;
    @a_2
    @c_2("imdb_id")
    private String imdbId;
    @a_2
    @c_2("revenue")
    private Long revenue;
    @a_2
    @c_2("videos")
    private VideoResponse videos;
    @a_2
    @c_2("credits")
    private Credits credits;

    /**
     * May be null when credits were not set, and callers must check before calling getDirectors or
     * getWriters.
     */
    public Credits getCredits() {
        return credits;
    }

    /**
     * Full Genre objects, as opposed to the bare ids in Media.getGenreIds.
     */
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
