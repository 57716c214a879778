/*
 * Registers itself on the application in its constructor, so creating one is enough for it to see
 * every activity. Each time an activity starts, including on return to one, it checks
 * AdBannerLoader.isPremium for that activity. If that is false, it requests an app-open ad for the
 * unit in the resources. Only the started callback does any work; the others exist because the
 * interface requires them.
 */
package com.majid.downloader_video_facebook.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.majid.downloader_video_facebook.AppController;
import com.majid.downloader_video_facebook.R;

import ads.AdBannerLoader;

/**
 * Asks for an app-open ad whenever an activity starts, unless the user has premium.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final AppController app;

    public AppOpenManager(AppController app) {
        this.app = app;
        // Each instance adds one more callback, so two instances would send two ad requests on
        // every start.
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!AdBannerLoader.isPremium(activity)) {
            AppOpenAd.load(activity, app.getString(R.string.app_open_ad_unit), new AdRequest(), new AdLoadCallback<AppOpenAd>() {
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
