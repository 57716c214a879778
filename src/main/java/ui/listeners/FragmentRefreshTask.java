/*
 * TaskAction that, when run, asks the captured InstaFbStatusFragment to refresh its status through
 * a static fragment method.
 */
package ui.listeners;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

import tasks.TaskAction;

public final class FragmentRefreshTask implements TaskAction {
   public final InstaFbStatusFragment fragment;

   public FragmentRefreshTask(InstaFbStatusFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      InstaFbStatusFragment.refreshStatus(this.fragment);
   }
}
