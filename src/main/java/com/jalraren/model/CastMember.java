/*
 * Holds one cast entry read from JSON through Gson field names, and builds a full image URL for
 * the entry's profile picture from the shared image base URL.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;

/**
 * Cast member information.
 */
public class CastMember {
    @Expose
    @SerializedName("cast_id")
    private Integer castId;
    @Expose
    @SerializedName("character")
    private String character;
    @Expose
    @SerializedName("credit_id")
    private String creditId;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profile_path")
    private String profilePath;
    @Expose
    @SerializedName("order")
    private Integer order;

    public String getCharacter() {
        return character;
    }

    public String getName() {
        return name;
    }

    /**
     * Credits.getCast compares this value directly, so every cast entry it sorts needs a non-null
     * order.
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * Joins the base URL, a slash, the size's toString and the stored path unchanged; for example
     * base B, size S and path /p.jpg give B/S/p.jpg. Returns null when no path was received.
     */
    public String getProfileUrl(ApiConfig.ImageSize imageSize) {
        if (this.profilePath != null) {
            return ApiConfig.imageBaseUrl + "/" + imageSize.toString() + this.profilePath;
        } else {
            return null;
        }
    }

    public String getProfilePath() {
        return profilePath;
    }
}
