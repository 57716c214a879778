package com.majid.downloader_video_facebook.activities;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import app.startup.InitCompleteListener;
import databinding.ActivityGalleryBinding;

/**
 * Holds its banner; ads start with mode 1 of InitCompleteListener.
 */
public class GalleryActivity extends Activity {
    public ActivityGalleryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        MobileAds.initialize(this, new InitCompleteListener(this, 1));
    }
}
