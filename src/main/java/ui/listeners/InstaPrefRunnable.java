/*
 * TaskAction that starts an Instagram load on an InstaFbStatusFragment using stored preferences.
 * The constructor chosen fixes the action. The (fragment, pref) order sets mode 1, which loads the
 * user feed, and the (pref, fragment) order sets mode 0, which loads story users.
 */
package ui.listeners;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstagramPref;

import tasks.TaskAction;

public final class InstaPrefRunnable implements TaskAction {
   public final int mode;
   public final InstaFbStatusFragment fragment;
   public final ModelInstagramPref pref;

   public InstaPrefRunnable(InstaFbStatusFragment fragment, ModelInstagramPref pref) {
      this.mode = 1;
      this.fragment = fragment;
      this.pref = pref;
   }

   @Override
   public final void run() {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      ModelInstagramPref pref = this.pref;
      switch(m) {
      case 0:
         InstaFbStatusFragment.loadStoryUsers(fragment, pref);
         return;
      default:
         InstaFbStatusFragment.loadUserFeed(fragment, pref);
         return;
      }
   }

   /**
    * Only the parameter order separates this constructor from the other one, so swapping the
    * arguments changes which load runs.
    */
   public InstaPrefRunnable(ModelInstagramPref pref, InstaFbStatusFragment fragment) {
      this.mode = 0;
      this.pref = pref;
      this.fragment = fragment;
   }
}
