/*
 * SearchView close listener that clears the text filter on one of the fragment's list adapters by
 * filtering with an empty query. Mode 0 resets the Facebook user adapter, but only when it is
 * non-null. Any other mode resets the story users adapter.
 */
package ui.listeners;

import android.widget.SearchView;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

import facebook.FbUserListAdapter;
import story.StoryUsersListAdapter;

public final class InstaSearchCloseListener implements SearchView.OnCloseListener {
   public final int mode;
   public final InstaFbStatusFragment fragment;

   public InstaSearchCloseListener(InstaFbStatusFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final boolean onClose() {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      switch(m) {
      case 0:
         try {
            if (fragment.fbuserlistadapter != null) {
               FbUserListAdapter adapter = fragment.fbuserlistadapter;
               adapter.getFilter().filter("");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Returning true tells SearchView that the close was handled, so its default clearing and
         // collapsing of the field does not run.
         return true;
      default:
         try {
            StoryUsersListAdapter adapter = fragment.storyUsersListAdapter;
            adapter.getFilter().filter("");
         } catch (Exception e) {
            e.printStackTrace();
         }

         return true;
      }
   }
}
