/*
 * Plain public fields that hold the logged-in API's replies. A reply fills only the lists it
 * carries, and the rest stay null. The nested Tray, User and Reel types are the entries of those
 * lists.
 */
package com.majid.downloader_video_facebook.models.instawithlogin;

import java.util.List;

import items.SelectedItem;

/**
 * The logged-in API's answers: a tray of story users or highlights, timeline items, or reels
 * with their items.
 */
public class ModelInstaWithLogin {
    public List<Tray> tray;
    public List<SelectedItem> items;
    public List<Reel> reels_media;

    /**
     * A user's reel (with user) or a highlight (with title).
     */
    public static class Tray {
        public String id;
        public String title;
        public User user;

        @Override
        public String toString() {
            // A reel shows as its user's name and a highlight as its title. The result is null
            // when that name or title is missing.
            return user != null ? user.username : title;
        }
    }

    public static class User {
        public String username;
    }

    public static class Reel {
        public String id;
        public List<SelectedItem> items;
    }
}
