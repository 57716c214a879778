package com.majid.downloader_video_facebook;

import android.app.Application;

import com.bumptech.glide.ImageUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstagramPref;

import app.splash.CallbackDispatcher;
import app.startup.AppInitTask;
import io.reactivex.plugins.RxJavaPlugins;

public class AppController extends Application {
    // 1 once AppInitTask has finished its startup work.
    public static int initFlag;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        RxJavaPlugins.setErrorHandler(new CallbackDispatcher(15));
        new AppInitTask(this).execute();
        ModelInstagramPref pref = InstaFbStatusFragment.instagramPref(this);
        if (pref != null) {
            ImageUtils.cookies = pref.cookies;
        }
    }

    public static void onStartupComplete(AppController app) {
        initFlag = 1;
    }
}
