/*
 * SearchView text listener that filters one of the fragment's list adapters as the user types.
 * Mode 0 filters the Facebook user adapter, and any other mode filters the story users adapter.
 * Each adapter is skipped while it is still null. Submitting a query triggers nothing further.
 */
package ui.listeners;

import android.widget.SearchView;

import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

import facebook.FbUserListAdapter;
import story.StoryUsersListAdapter;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final int mode;
   public final InstaFbStatusFragment fragment;

   public SearchQueryListener(InstaFbStatusFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final boolean onQueryTextChange(String newText) {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      switch(m) {
      case 0:
         try {
            if (fragment.fbuserlistadapter != null) {
               FbUserListAdapter adapter = fragment.fbuserlistadapter;
               adapter.getFilter().filter(newText);
            }
         } catch (Exception e) {
            e.printStackTrace();
            // On a filtering failure the stack trace is printed and a toast with the error_occ
            // string is shown on the fragment's selected activity.
            com.bumptech.glide.ImageUtils.showToast(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
         }

         // Returning true marks the text change as handled, even after a caught failure.
         return true;
      default:
         try {
            if (fragment.storyUsersListAdapter != null) {
               StoryUsersListAdapter adapter = fragment.storyUsersListAdapter;
               adapter.getFilter().filter(newText);
            }
         } catch (Exception e) {
            e.printStackTrace();
            com.bumptech.glide.ImageUtils.showToast(fragment.myselectedActivity, fragment.getString(R.string.error_occ));
         }

         return true;
      }
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      switch(this.mode) {
      case 0:
         // Returning false lets SearchView perform its default submit action, since the list has
         // already been filtered on each text change.
         return false;
      default:
         return false;
      }
   }
}
