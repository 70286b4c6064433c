package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import java.io.Serializable;

/**
 * Base for models that carry an integer id. The id stays null until it is set from the data.
 */
public class Entity implements Serializable {

    @a_2
    @c_2("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
