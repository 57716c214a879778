/*
 * Full-screen ad callback that overrides only the dismissal event and passes it to the base
 * FullScreenContentCallback, with every mode reaching that same superclass call.
 */
package ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
   public final int mode;

   public FullScreenAdCallback(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      int m = this.mode;
      switch(m) {
      case 0:
         super.onAdDismissedFullScreenContent();
         return;
      default:
         super.onAdDismissedFullScreenContent();
         return;
      }
   }
}
