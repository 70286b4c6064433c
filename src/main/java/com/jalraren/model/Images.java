package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import java.util.List;

/**
 * Backdrops are held but only posters are exposed. The posters list may be null.
 */
public class Images {

    @a_2
    @c_2("backdrops")
    private List<Image2> backdrops;
    @a_2
    @c_2("posters")
    private List<Image2> posters;

    public List<Image2> getPosters() {
        return posters;
    }
}
