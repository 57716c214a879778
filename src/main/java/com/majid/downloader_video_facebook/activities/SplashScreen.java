package com.majid.downloader_video_facebook.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.splash.CallbackDispatcher;
import app.splash.SplashScreenCompat;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Holds the first frame while the splash shows, then hands over to MainActivity.
 */
public class SplashScreen extends Activity {
    public static final long SPLASH_MILLIS = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreenCompat splashScreen = new SplashScreenCompat(this);
        splashScreen.delegate.applySplashTheme();
        super.onCreate(savedInstanceState);
        RxJavaPlugins.setErrorHandler(new CallbackDispatcher(20));
        splashScreen.delegate.setState(new CallbackDispatcher(1));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            splashScreen.delegate.setState(new CallbackDispatcher(0));
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }
}
