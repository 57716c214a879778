/*
 * Click listener for entries on SettingActivity, with mode choosing the action. Mode 0 opens the
 * developer's store page and 1 opens the app's store listing. Mode 2 shares the app, 3 composes a
 * suggestion email and 4 opens AboutUsActivity. Any other value opens the privacy policy address.
 * For modes 0 and 3 and the privacy entry, a missing handler app is reported by posting a
 * SettingNoticeRunnable with a distinct notice code to the UI thread.
 */
package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.newUi.AboutUsActivity;
import com.majid.downloader_video_facebook.activities.newUi.SettingActivity;
import com.majid.downloader_video_facebook.models.adminpanel.Setting;

public final class SettingsClickListener implements View.OnClickListener {
   // Selects which settings entry this listener handles.
   public final int mode;
   public final SettingActivity activity;

   public SettingsClickListener(SettingActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int m = this.mode;
      SettingActivity activity = this.activity;
      switch(m) {
      case 0: {
         try {
            // Builds the web store URL from the google_developer_id string resource.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.google_developer_id))));
         } catch (ActivityNotFoundException e) {
            // runOnUiThread runs the notice at once when already on the UI thread, and otherwise
            // posts it there.
            activity.runOnUiThread(new SettingNoticeRunnable(activity, 2));
         }
         break;
      }
      case 1: {
         String packageName = activity.getPackageName();

         try {
            // Tries the market: scheme first so that a store app can open the listing. If no app
            // handles it, the same package is opened as an https store URL instead.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
         } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
         }
         break;
      }
      case 2: {
         try {
            // Any Exception from sharing is printed and not rethrown.
            com.bumptech.glide.ImageUtils.shareApp(activity);
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      }
      case 3: {
         Intent intent = new Intent("android.intent.action.SEND");
         // The message/rfc822 type narrows the chooser to apps that handle email.
         intent.setType("message/rfc822");
         intent.putExtra("android.intent.extra.EMAIL", new String[]{"" + Setting.getEmail(activity, false)});
         intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.suggs));
         intent.putExtra("android.intent.extra.TEXT", activity.getString(R.string.entermesss));

         try {
            // A chooser lets the user pick the mail app; if no activity matches, notice code 1 is
            // posted.
            activity.startActivity(Intent.createChooser(intent, " "));
         } catch (ActivityNotFoundException e) {
            activity.runOnUiThread(new SettingNoticeRunnable(activity, 1));
         }
         break;
      }
      case 4: {
         // Opens the in-app about screen with an explicit intent.
         activity.startActivity(new Intent(activity, AboutUsActivity.class));
         break;
      }
      default: {
         try {
            // The address comes from Setting.getPrivacyPolicy; when no app can view it, notice
            // code 0 is posted.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("" + Setting.getPrivacyPolicy(activity, false))));
            return;
         } catch (ActivityNotFoundException e) {
            activity.runOnUiThread(new SettingNoticeRunnable(activity, 0));
         }
      }
      }

   }
}
