/*
 * The fields have no annotations, so their names must match the JSON keys for Gson to fill them. A
 * missing key leaves false or null.
 */
package com.majid.downloader_video_facebook.models.storymodels;

import java.util.List;

/**
 * One picture or video of a post.
 */
public class ModelNode {
    private boolean is_video;
    private String video_url;
    private List<ModelDispRes> display_resources;

    public boolean isIs_video() {
        return is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<ModelDispRes> getDisplay_resources() {
        return display_resources;
    }
}
