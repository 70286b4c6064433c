package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

/**
 * Production company information.
 */
public class ProductionCompany extends Entity {

    @a_2
    @c_2("logo_path")
    private String logoPath;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("origin_country")
    private String originCountry;

    public String getName() {
        return name;
    }
}
