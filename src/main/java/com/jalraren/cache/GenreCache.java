package com.jalraren.cache;

import com.jalraren.model.Genre;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the movie genres that Splash loads, so that lists showing only genre ids can name them.
 */
public class GenreCache {

    private static GenreCache instance;

    /**
     * Starts empty, so findGenreById returns null before Splash has set the list.
     */
    private List<Genre> genres = new ArrayList<>();

    public static synchronized GenreCache getInstance() {
        if (instance == null) {
            instance = new GenreCache();
        }
        return instance;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    /**
     * Null when no cached genre has the id.
     */
    public Genre findGenreById(Integer id) {
        for (Genre genre : genres) {
            // A null id matches nothing, since equals(null) is false; a cached genre whose own id
            // is null throws here.
            if (genre.getId().equals(id)) {
                return genre;
            }
        }
        return null;
    }
}
