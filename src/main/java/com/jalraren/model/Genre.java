package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

/**
 * Genre information.
 */
public class Genre extends Entity {

    @a_2
    @c_2("name")
    private String name;

    public String getName() {
        return name;
    }
}
