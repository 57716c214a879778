/*
 * A post owner's username, filled from the JSON key of the same name.
 */
package com.majid.downloader_video_facebook.models.storymodels;

public class ModelOwner {
    private String username;

    public String getUsername() {
        return username;
    }
}
