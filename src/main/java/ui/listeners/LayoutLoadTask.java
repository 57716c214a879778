/*
 * AsyncTask that loads a banner ad into a given FrameLayout through AdBannerLoader.loadBanner and
 * then returns the VoidResult singleton. The host activity and container are captured at
 * construction. doInBackground passes its params to doWork, and every mode leads to the same
 * loadBanner call.
 */
package ui.listeners;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ads.AdBannerLoader;
import common.VoidResult;

public final class LayoutLoadTask extends AsyncTask {
   public final int mode;
   public final Activity activity;
   public final FrameLayout container;

   public LayoutLoadTask(FragmentActivity hostActivity, FrameLayout container, int mode) {
      this.mode = mode;
      this.activity = hostActivity;
      this.container = container;
   }

   public final void doWork(Void... params) {
      int m = this.mode;
      FrameLayout container = this.container;
      Activity activity = this.activity;
      switch(m) {
      case 0:
         AdBannerLoader.loadBanner(activity, container);
         return;
      default:
         AdBannerLoader.loadBanner(activity, container);
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      VoidResult result = VoidResult.INSTANCE;
      switch(this.mode) {
      case 0:
         // The raw Object[] params are cast to Void[] before being handed to doWork.
         this.doWork((Void[])params);
         return result;
      default:
         this.doWork((Void[])params);
         return result;
      }
   }
}
