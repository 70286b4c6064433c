/*
 * Holds one crew entry read from JSON. Credits filters these entries by department and job
 * strings, treats entries with equal ids as one person, and reads their names.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;

public class CrewMember {

    @Expose
    @SerializedName("credit_id")
    private String creditId;
    @Expose
    @SerializedName("department")
    private String department;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("job")
    private String job;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    public String getDepartment() {
        return this.department;
    }

    /**
     * Credits compares this id with equals to drop repeated people from the director and writer
     * lists.
     */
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
     * Same URL rule as the cast profile: base URL, a slash, the size name, then the stored path;
     * null when no path exists.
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
