/*
 * Extends ModelNode, so the post's own is_video, video_url and display_resources sit beside its
 * owner and sidecar and are read through the same getters.
 */
package com.majid.downloader_video_facebook.models.storymodels;

/**
 * The post: its own media, its owner and, for several items, the sidecar.
 */
public class ModelShortcodeMedia extends ModelNode {
    private ModelOwner owner;
    private ModelGetEdgetoNode edge_sidecar_to_children;

    public ModelOwner getOwner() {
        return owner;
    }

    public ModelGetEdgetoNode getEdge_sidecar_to_children() {
        return edge_sidecar_to_children;
    }
}
