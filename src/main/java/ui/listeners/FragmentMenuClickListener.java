/*
 * View click listener that routes a tap to one static InstaFbStatusFragment handler chosen by
 * mode, passing along the clicked view. Modes 0 to 3 handle Instagram and Facebook login and
 * logout, 4 handles refresh and 5 handles search. Any other value goes to the help handler, so an
 * out-of-range mode ends there instead of failing.
 */
package ui.listeners;

import android.view.View;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

public final class FragmentMenuClickListener implements View.OnClickListener {
   public final int mode;
   public final InstaFbStatusFragment fragment;

   public FragmentMenuClickListener(InstaFbStatusFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      switch(m) {
      case 0:
         InstaFbStatusFragment.onInstagramLoginClick(fragment, view);
         break;
      case 1:
         InstaFbStatusFragment.onFacebookLoginClick(fragment, view);
         break;
      case 2:
         InstaFbStatusFragment.onInstagramLogoutClick(fragment, view);
         break;
      case 3:
         InstaFbStatusFragment.onFacebookLogoutClick(fragment, view);
         break;
      case 4:
         InstaFbStatusFragment.onRefreshClick(fragment, view);
         break;
      case 5:
         InstaFbStatusFragment.onSearchClick(fragment, view);
         break;
      default:
         InstaFbStatusFragment.onHelpClick(fragment, view);
      }

   }
}
