package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type every ResultCallback receives; paged answers fill page and totalPages.
 */
public class BaseResponse {
    /**
     * Primitive ints, so an answer without paging leaves page and totalPages at 0.
     */
    @Expose
    @SerializedName("page")
    public int page;
    @Expose
    @SerializedName("total_pages")
    public int totalPages;
}
