/*
 * Mirrors one parsed media item and derives its download link and its display label from
 * media_type.
 */
package items;

import java.util.List;

/**
 * One media item of the API: media_type 1 is a picture, 2 a video.
 */
public final class SelectedItem {
    public String id;
    public int media_type;
    public Versions image_versions2;
    public List<Url> video_versions;

    public boolean isVideo() {
        return media_type == 2;
    }

    // The first (largest) version of the item.
    public String url() {
        // Any media_type other than 2 takes the picture branch, and get(0) throws when the chosen
        // list is empty.
        return isVideo() ? video_versions.get(0).url : image_versions2.candidates.get(0).url;
    }

    @Override
    public String toString() {
        return (isVideo() ? "Video " : "Picture ") + id;
    }

    public static final class Versions {
        public List<Url> candidates;
    }

    public static final class Url {
        public String url;
    }
}
