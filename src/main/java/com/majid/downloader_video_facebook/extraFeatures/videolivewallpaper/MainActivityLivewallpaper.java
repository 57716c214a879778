/*
 * Inflates the live-wallpaper screen through its binding, sets the binding's root as the content,
 * then starts the Mobile Ads SDK with an InitCompleteListener that is given this activity.
 */
package com.majid.downloader_video_facebook.extraFeatures.videolivewallpaper;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import app.startup.InitCompleteListener;
import databinding.ActivityMainLivewallpaperBinding;

/**
 * Holds its banner; ads start with mode 6 of InitCompleteListener.
 */
public class MainActivityLivewallpaper extends Activity {
    /**
     * Public, so code holding this activity can reach the views. It is null until onCreate has
     * run.
     */
    public ActivityMainLivewallpaperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainLivewallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        MobileAds.initialize(this, new InitCompleteListener(this, 6));
    }
}
