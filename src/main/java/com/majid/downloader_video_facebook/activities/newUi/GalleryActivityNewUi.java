package com.majid.downloader_video_facebook.activities.newUi;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.majid.downloader_video_facebook.R;

import app.downloader.StatusFragment;
import app.startup.InitCompleteListener;
import ui.listeners.GalleryTabListener;

/**
 * Saved statuses and stories, one tab a page.
 */
public class GalleryActivityNewUi extends FragmentActivity {
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_new_ui);
        viewPager = findViewById(R.id.view_pager);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.view_pager, new StatusFragment())
                    .add(R.id.view_pager, new InstaFbStatusFragment())
                    .commitNow();
        }
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_saved)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_stories)));
        tabLayout.addOnTabSelectedListener(new GalleryTabListener(this));
        MobileAds.initialize(this, new InitCompleteListener(this, 4));
    }
}
