/*
 * Runs app startup work off the main thread. It rechecks a stored premium flag against a stored
 * expiry time and copies the result into a second preferences file. It then starts both ad SDKs,
 * gets and activates the Firebase Remote Config instance, and finally calls
 * AppController.onStartupComplete. The ad callback is an InitCompleteListener in mode 0, which
 * reads this task's controller field.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.majid.downloader_video_facebook.AppController;

public final class AppInitTask extends AsyncTask<Void, Void, Void> {

    /**
     * InitCompleteListener mode 0 reads this field to build an AppOpenManager once ad
     * initialization completes.
     */
    public final AppController controller;


    public AppInitTask(AppController application) {
        this.controller = application;
    }

    @Override
    public Void doInBackground(Void... voids) {

        try {


            SharedPreferences prefs = controller.getApplicationContext().getSharedPreferences("myccprefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            int premium = prefs.getInt("Premium", 0);
            // Only a stored Premium of 1 is rechecked; 0, a missing key or any other value leaves
            // both preference files untouched.
            if (premium == 1) {
                // If "time" is missing, the default is a second clock read taken after the left
                // side, so the branch depends on whether the clock moved between the two reads.
                if (System.currentTimeMillis() < prefs.getLong("time", System.currentTimeMillis())) {
                    Context context = controller.getApplicationContext();
                    SharedPreferences adPrefs = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                    adPrefs.edit();
                    SharedPreferences.Editor editor2 = adPrefs.edit();
                    editor2.putString("inappads", "ppp");
                    editor2.apply();
                    editor.putInt("Premium", 1);
                    editor.apply();
                } else {
                    Context context = controller.getApplicationContext();
                    SharedPreferences adPrefs = context.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                    adPrefs.edit();
                    SharedPreferences.Editor editor2 = adPrefs.edit();
                    editor2.putString("inappads", "nnn");
                    editor2.apply();
                    // An expired entry drops Premium to 0, so later launches skip this whole
                    // check.
                    editor.putInt("Premium", 0);
                    editor.apply();
                }

            }
            AudienceNetworkAds.initialize(controller.getApplicationContext());
            MobileAds.initialize(controller.getApplicationContext(), new InitCompleteListener(this, 0));

            controller.remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
            controller.remoteConfig.activate();

            // Settings are applied on remoteConfig.executor through Tasks.call, and the returned task
            // is not awaited.
            FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(new FirebaseRemoteConfigSettings.Builder());
            Tasks.call(controller.remoteConfig.executor,
                    new com.google.firebase.remoteconfig.SetConfigSettingsCallable(0, controller.remoteConfig, remoteConfigSettings));
            AppController value = (AppController) controller.getApplicationContext();
            AppController.onStartupComplete(value);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }


    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }


}
