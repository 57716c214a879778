package com.majid.downloader_video_facebook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.FormError;
import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.newUi.GalleryActivityNewUi;
import com.majid.downloader_video_facebook.activities.newUi.SettingActivity;
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;

import java.util.ArrayList;

import ads.AdBannerLoader;
import app.startup.InitCompleteListener;
import listing.ListResult;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.main_container, new DownloadMainFragment()).commitNow();
        }
        findViewById(R.id.open_gallery).setOnClickListener(v -> startActivity(new Intent(this, GalleryActivityNewUi.class)));
        findViewById(R.id.open_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        MobileAds.initialize(this, new InitCompleteListener(this, 3));
    }

    public static void onAdsInitialized(MainActivity activity, InitializationStatus status) {
        AdBannerLoader.loadBanner(activity, activity.findViewById(R.id.banner_container));
    }

    public static void handleConsentFormError(FormError formError) {
        Log.w("MainActivity", "consent form failed: " + formError.errorCode + " " + formError.message);
    }

    public static void handleListResult(ListResult result, ArrayList list) {
        Log.d("MainActivity", "list result " + result + ": " + list);
    }
}
