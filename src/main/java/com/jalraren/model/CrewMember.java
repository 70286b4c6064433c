package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import com.jalraren.constants.ApiConfig;

public class CrewMember {

    @a_2
    @c_2("credit_id")
    private String creditId;
    @a_2
    @c_2("department")
    private String department;
    @a_2
    @c_2("gender")
    private Integer gender;
    @a_2
    @c_2("id")
    private Integer id;
    @a_2
    @c_2("job")
    private String job;
    @a_2
    @c_2("name")
    private String name;
    @a_2
    @c_2("profile_path")
    private String profilePath;

    public String getDepartment() {
        return this.department;
    }

    public Integer getId() {
        return this.id;
    }

    public String getJob() {
        return this.job;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null without a profile path. The path is appended directly after the size, so it
     * must start with "/".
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
