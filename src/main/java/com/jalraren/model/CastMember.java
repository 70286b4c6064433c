package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import com.jalraren.constants.ApiConfig;

/**
 * Cast member information.
 */
public class CastMember {
    /**
     * Keyed as cast_id here, not id, so CastMember does not extend Entity.
     */
    @a_2
    @c_2("cast_id")
    private Integer castId;
    @a_2
    @c_2("character")
    private String character;
    @a_2
    @c_2("credit_id")
    private String creditId;
    @a_2
    @c_2("gender")
    private Integer gender;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("profile_path")
    private String profilePath;
    @a_2
    @c_2("order")
    private Integer order;

    public String getCharacter() {
        return character;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns null when there is no profile path. Otherwise it joins base, "/", size and path,
     * e.g. base + "/" + size + "/x.jpg", so the path must bring its own leading slash.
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
