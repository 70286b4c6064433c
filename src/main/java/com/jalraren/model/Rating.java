package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

/**
 * Score and vote count keyed by imdbId. Both getters may return null.
 */
public class Rating {
    @a_2
    @c_2("imdbId")
    private String imdbId;
    @a_2
    @c_2("point")
    private Double point;
    @a_2
    @c_2("ratingCount")
    private Integer ratingCount;

    public Double getPoint() {
        return this.point;
    }

    public Integer getRatingCount() {
        return this.ratingCount;
    }
}
