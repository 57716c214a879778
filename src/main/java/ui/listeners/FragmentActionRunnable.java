/*
 * Runnable that performs one UI action on an InstaFbStatusFragment, chosen by the mode given at
 * construction. Modes 0 to 5 each call a static fragment method to show or hide loading, update
 * the empty view, show the login or stories view, or reload data.
 */
package ui.listeners;

import android.view.View;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

import databinding.FragmentInstaFbStatusBinding;

public final class FragmentActionRunnable implements Runnable {
   public final int mode;
   public final InstaFbStatusFragment fragment;

   public FragmentActionRunnable(InstaFbStatusFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      switch(m) {
      case 0:
         InstaFbStatusFragment.showLoading(fragment);
         break;
      case 1:
         InstaFbStatusFragment.hideLoading(fragment);
         break;
      case 2:
         InstaFbStatusFragment.updateEmptyView(fragment);
         break;
      case 3:
         InstaFbStatusFragment.showLoginView(fragment);
         break;
      case 4:
         InstaFbStatusFragment.showStoriesView(fragment);
         break;
      case 5:
         InstaFbStatusFragment.reloadData(fragment);
         break;
      default:
         // Any mode outside 0 to 5 hides the loading view directly through the fragment's binding.
         // The binding is read at run time, so it must be set when the runnable executes.
         FragmentInstaFbStatusBinding binding = fragment.binding;
         binding.loadingView.setVisibility(View.GONE);
      }

   }
}
