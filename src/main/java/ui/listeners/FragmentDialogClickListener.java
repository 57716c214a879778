/*
 * Dialog button listener that forwards clicks to a static InstaFbStatusFragment handler chosen by
 * mode: 0 for logout confirmation, 1 for login confirmation, and any other value for cancellation.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final InstaFbStatusFragment fragment;

   public FragmentDialogClickListener(InstaFbStatusFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      switch(m) {
      case 0:
         // The dialog and button index are passed on unchanged, so the handler can tell which
         // button was pressed.
         InstaFbStatusFragment.onLogoutConfirmed(fragment, dialog, which);
         break;
      case 1:
         InstaFbStatusFragment.onLoginConfirmed(fragment, dialog, which);
         break;
      default:
         InstaFbStatusFragment.onDialogCancelled(fragment, dialog, which);
      }

   }
}
