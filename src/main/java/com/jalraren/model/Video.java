package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

/**
 * The id is a String here, unlike Entity's Integer, so Video stands alone.
 */
public class Video {
    @a_2
    @c_2("id")
    private String id;
    @a_2
    @c_2("iso_639_1")
    private String iso6391;
    @a_2
    @c_2("iso_3166_1")
    private String iso31661;
    @a_2
    @c_2("key")
    private String key;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("site")
    private String site;
    @a_2
    @c_2("size")
    private Integer size;
    @a_2
    @c_2("type")
    private String type;

    public Video() {
        // Empty Constructor
    }

    public String getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Always builds a YouTube thumbnail from the key, whatever the site field says. Returns null
     * only when the key is missing.
     */
    public String getThumbnailUrl() {
        if (key != null) {
            return "https://img.youtube.com/vi/" + key + "/hqdefault.jpg";
        } else {
            return null;
        }
    }
}
