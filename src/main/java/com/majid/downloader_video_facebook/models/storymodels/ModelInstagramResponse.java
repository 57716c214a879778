/*
 * The root of a post's JSON. A reply without the "graphql" key leaves the getter returning null.
 */
package com.majid.downloader_video_facebook.models.storymodels;

import com.google.gson.annotations.SerializedName;

/**
 * A post's JSON: {"graphql":{"shortcode_media":{...}}}.
 */
public class ModelInstagramResponse {
    @SerializedName("graphql")
    private ModelGraphshortcode modelGraphshortcode;

    public ModelGraphshortcode getModelGraphshortcode() {
        return modelGraphshortcode;
    }
}
