/*
 * One display resource of a post: the address of its image.
 */
package com.majid.downloader_video_facebook.models.storymodels;

public class ModelDispRes {
    private String src;

    public String getSrc() {
        return src;
    }
}
