/*
 * Production company entry with Entity's id, a name, a logo path and an origin country; only the
 * name is read back through a getter.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Production company information.
 */
public class ProductionCompany extends Entity {

    @Expose
    @SerializedName("logo_path")
    private String logoPath;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("origin_country")
    private String originCountry;

    public String getName() {
        return name;
    }
}
