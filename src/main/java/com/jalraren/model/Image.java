/*
 * One image record from JSON with size, language and vote data; only the file path is read back,
 * either raw through getFilePath or as a full URL.
 */
package com.jalraren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jalraren.constants.ApiConfig;

public class Image {

    @Expose
    @SerializedName("aspect_ratio")
    private Double aspectRatio;
    @Expose
    @SerializedName("file_path")
    private String filePath;
    @Expose
    @SerializedName("height")
    private Integer height;
    @Expose
    @SerializedName("iso_639_1")
    private String language;
    @Expose
    @SerializedName("vote_average")
    private Double voteAverage;
    @Expose
    @SerializedName("vote_count")
    private Integer voteCount;
    @Expose
    @SerializedName("width")
    private Integer width;

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Builds base URL, then "/", then the size name, then the file path unchanged; a null path
     * gives null rather than a string ending in "null".
     */
    public String getUrl(ApiConfig.ImageSize imageSize) {
        if (this.filePath != null) {
            return ApiConfig.imageBaseUrl + "/" + imageSize.toString() + this.filePath;
        } else {
            return null;
        }
    }
}
