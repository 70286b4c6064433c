/*
 * One video entry from a JSON results list, identified by a string id; its key also forms part of
 * the thumbnail URL.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.constants.ApiConfig;

public class Video {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("iso_639_1")
    private String iso6391;
    @Expose
    @SerializedName("iso_3166_1")
    private String iso31661;
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("site")
    private String site;
    @Expose
    @SerializedName("size")
    private Integer size;
    @Expose
    @SerializedName("type")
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
     * Concatenates videoThumbnailUrl and the key with no separator between them, then appends
     * "/hqdefault.jpg", so the configured prefix must end where the key begins; returns null when
     * no key was received.
     */
    public String getThumbnailUrl() {
        if (key != null) {
            return ApiConfig.videoThumbnailUrl + key + "/hqdefault.jpg";
        } else {
            return null;
        }
    }
}
