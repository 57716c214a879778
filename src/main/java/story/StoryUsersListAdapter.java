/*
 * Uses the inherited case-insensitive substring filtering and full-list copy unchanged.
 */
package story;

import android.content.Context;

import facebook.FbUserListAdapter;

/**
 * The story users (or a user's highlights), filtered by name.
 */
public class StoryUsersListAdapter extends FbUserListAdapter {
    public StoryUsersListAdapter(Context context) {
        super(context);
    }
}
