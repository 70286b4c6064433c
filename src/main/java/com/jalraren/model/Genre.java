/*
 * Genre entry with its id from Entity and a display name, as listed in MovieDetails.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Genre information.
 */
public class Genre extends Entity {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
