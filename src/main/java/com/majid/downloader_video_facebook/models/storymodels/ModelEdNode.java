/*
 * One sidecar edge. Gson fills modelNode from the JSON key "node".
 */
package com.majid.downloader_video_facebook.models.storymodels;

import com.google.gson.annotations.SerializedName;

public class ModelEdNode {
    @SerializedName("node")
    private ModelNode modelNode;

    public ModelNode getModelNode() {
        return modelNode;
    }
}
