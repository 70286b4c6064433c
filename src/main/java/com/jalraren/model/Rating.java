/*
 * Rating record read from JSON with camel-case keys, unlike the snake-case keys of the other
 * models; point and ratingCount have getters.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {
    @Expose
    @SerializedName("imdbId")
    private String imdbId;
    @Expose
    @SerializedName("point")
    private Double point;
    @Expose
    @SerializedName("ratingCount")
    private Integer ratingCount;

    public Double getPoint() {
        return this.point;
    }

    public Integer getRatingCount() {
        return this.ratingCount;
    }
}
