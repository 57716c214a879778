/*
 * The sidecar wrapper. Gson maps its "edges" array to modelEdNodes, and the field is null when
 * that key is missing.
 */
package com.majid.downloader_video_facebook.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelGetEdgetoNode {
    @SerializedName("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }
}
