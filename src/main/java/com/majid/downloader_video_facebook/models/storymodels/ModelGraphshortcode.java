/*
 * The graphql object. Its field name matches the "shortcode_media" JSON key.
 */
package com.majid.downloader_video_facebook.models.storymodels;

public class ModelGraphshortcode {
    private ModelShortcodeMedia shortcode_media;

    public ModelShortcodeMedia getShortcode_media() {
        return shortcode_media;
    }
}
