/*
 * TaskAction that starts loading Instagram content for a given text value and stored preferences
 * on an InstaFbStatusFragment. Mode 0 loads user stories, and any other mode loads user
 * highlights. The fragment, text and pref references are captured at construction, so run() always
 * uses those same objects.
 */
package ui.listeners;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstagramPref;

import tasks.TaskAction;

public final class FragmentInstaRunnable implements TaskAction {
   public final int mode;
   public final InstaFbStatusFragment fragment;
   public final String text;
   public final ModelInstagramPref pref;

   public FragmentInstaRunnable(InstaFbStatusFragment fragment, String text, ModelInstagramPref pref, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.text = text;
      this.pref = pref;
   }

   @Override
   public final void run() {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      ModelInstagramPref pref = this.pref;
      String text = this.text;
      switch(m) {
      case 0:
         InstaFbStatusFragment.loadUserStories(fragment, text, pref);
         return;
      default:
         InstaFbStatusFragment.loadUserHighlights(fragment, text, pref);
         return;
      }
   }
}
