/*
 * Gson model for a TV show: adds the name, original_name and first_air_date JSON values to the
 * Media fields and reports its media type as tv.
 */
package com.jalraren.model.tv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;
import com.jalraren.model.Media;

import java.util.Date;

public class TvShow extends Media {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("first_air_date")
    @Expose
    private Date firstAirDate;

    /**
     * Fixed to tv for every instance, including TvShowDetails, which does not override it.
     */
    @Override
    public ApiConfig.MediaType getMediaType(){
        return ApiConfig.MediaType.tv;
    }

    public Date getFirstAirDate() {
        return firstAirDate;
    }

    public String getName() {
        return name;
    }
}
