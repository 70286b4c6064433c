package com.jalraren.model;

import c.b.b.v.a_2;
import c.b.b.v.c_2;

import com.jalraren.constants.ApiConfig;

public class Image2 {

    @a_2
    @c_2("aspect_ratio")
    private Double aspectRatio;
    @a_2
    @c_2("file_path")
    private String filePath;
    @a_2
    @c_2("height")
    private Integer height;
    @a_2
    @c_2("iso_639_1")
    private String language;
    @a_2
    @c_2("vote_average")
    private Double voteAverage;
    @a_2
    @c_2("vote_count")
    private Integer voteCount;
    @a_2
    @c_2("width")
    private Integer width;

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Null when there is no file path. Otherwise base + "/" + size + path, with the path supplying
     * its own slash.
     */
    public String getUrl(ApiConfig.ImageSize imageSize) {
        if (this.filePath != null) {
            return ApiConfig.imageBaseUrl + "/" + imageSize.toString() + this.filePath;
        } else {
            return null;
        }
    }
}
