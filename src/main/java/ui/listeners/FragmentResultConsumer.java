/*
 * ValueConsumer that hands each received value, together with a stored Function1 callback, to a
 * static handler. Mode 0 goes to InstaFbStatusFragment.onUsersLoaded, and any other mode goes to
 * DownloadMainFragment.onResultLoaded. The value is passed on as a plain Object.
 */
package ui.listeners;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;

import app.util.functional.Function1;
import tasks.ValueConsumer;

public final class FragmentResultConsumer implements ValueConsumer {
   public final int mode;
   public final Function1 callback;

   public FragmentResultConsumer(Function1 callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      int m = this.mode;
      Function1 callback = this.callback;
      switch(m) {
      case 0:
         InstaFbStatusFragment.onUsersLoaded(callback, value);
         return;
      default:
         DownloadMainFragment.onResultLoaded(callback, value);
         return;
      }
   }
}
