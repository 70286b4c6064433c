package com.jalraren.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalraren.model.Rating;

/**
 * Answer of the app's own site to an IMDb rating request; a failure is told by success and
 * statusMessage inside the body.
 */
public class MediaResponse extends BaseResponse {
    /**
     * A body without this field leaves it false, so a missing flag counts as a failure.
     */
    @Expose
    @SerializedName("success")
    public boolean success;
    @Expose
    @SerializedName("status_message")
    public String statusMessage;
    @Expose
    @SerializedName("media")
    public Rating media;
}
