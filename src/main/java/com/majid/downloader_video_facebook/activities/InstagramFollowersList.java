package com.majid.downloader_video_facebook.activities;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import app.startup.InitCompleteListener;
import databinding.ActivityInstagramFollowersListBinding;

/**
 * Holds its banner; ads start with mode 2 of InitCompleteListener.
 */
public class InstagramFollowersList extends Activity {
    public ActivityInstagramFollowersListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInstagramFollowersListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        MobileAds.initialize(this, new InitCompleteListener(this, 2));
    }
}
