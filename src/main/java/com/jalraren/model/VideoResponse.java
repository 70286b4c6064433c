package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import java.util.List;

/**
 * Holds the results list with no getter, so the videos are not reachable from outside.
 */
public class VideoResponse {
    @a_2
    @c_2("results")
    private List<Video> results;

    public VideoResponse() {
        // Empty Constructor
    }
}
