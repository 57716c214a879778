/*
 * Dialog button listener that forwards a click, with the dialog and button index, to one of two
 * static InstaFbStatusFragment handlers for a stored SelectedItem. The constructor chosen fixes
 * the handler. The (fragment, item) order sets mode 1 for delete confirmation, and the (item,
 * fragment) order sets mode 0 for download confirmation.
 */
package ui.listeners;

import android.content.DialogInterface;

import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;

import items.SelectedItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final InstaFbStatusFragment fragment;
   public final SelectedItem item;

   public DialogClickListener(InstaFbStatusFragment fragment, SelectedItem item) {
      this.mode = 1;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int m = this.mode;
      InstaFbStatusFragment fragment = this.fragment;
      SelectedItem item = this.item;
      switch(m) {
      case 0:
         InstaFbStatusFragment.onItemDownloadConfirmed(fragment, item, dialog, which);
         return;
      default:
         InstaFbStatusFragment.onItemDeleteConfirmed(fragment, item, dialog, which);
         return;
      }
   }

   /**
    * Only the parameter order separates this constructor from the other one, so swapping the
    * arguments changes which handler runs.
    */
   public DialogClickListener(SelectedItem item, InstaFbStatusFragment fragment) {
      this.mode = 0;
      this.item = item;
      this.fragment = fragment;
   }
}
