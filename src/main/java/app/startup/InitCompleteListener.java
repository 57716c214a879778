/*
 * Receives the Mobile Ads initialization callback and routes it by an integer mode to a single
 * target. Mode 0 builds an AppOpenManager from an AppInitTask's controller. Modes 1, 2, 4 and 6
 * load a banner into a view held by the target activity. Mode 3, mode 5 and every other value pass
 * the status to a static onAdsInitialized on the target's class. Mode and target must be paired
 * correctly at construction.
 */
package app.startup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.GalleryActivity;
import com.majid.downloader_video_facebook.activities.InstagramFollowersList;
import com.majid.downloader_video_facebook.activities.MainActivity;
import com.majid.downloader_video_facebook.activities.newUi.GalleryActivityNewUi;
import com.majid.downloader_video_facebook.activities.newUi.InstaFbStatusFragment;
import com.majid.downloader_video_facebook.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;
import com.majid.downloader_video_facebook.utils.AppOpenManager;
import com.smarteist.autoimageslider.SliderView;

import ads.AdBannerLoader;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    // selects how the target is cast and notified
    public final int mode;

    /**
     * Held as Object; its runtime class must match the mode, or the cast in
     * onInitializationComplete throws ClassCastException.
     */
    public final Object target;



    public InitCompleteListener(Object target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (this.mode) {
            case 0: {
                AppInitTask task = (AppInitTask) this.target;
                // The instance is only constructed here, not stored.
                new AppOpenManager(task.controller);
                return;
            }
            case 1: {
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                AdBannerLoader.loadBanner(galleryActivity, (SliderView) galleryActivity.binding.sliderView);
                return;
            }
            case 2: {
                InstagramFollowersList followersList = (InstagramFollowersList) this.target;
                AdBannerLoader.loadBanner(followersList, (SliderView) followersList.binding.adSlider);
                return;
            }
            case 3: {
                MainActivity.onAdsInitialized((MainActivity) this.target, status);
                return;
            }
            case 4: {
                GalleryActivityNewUi galleryActivityNewUi = (GalleryActivityNewUi) this.target;
                // Unlike the other banner cases, this container is found by resource id rather
                // than taken from a binding.
                AdBannerLoader.loadBanner(galleryActivityNewUi, galleryActivityNewUi.findViewById(R.id.banner_container));
                return;
            }
            case 5: {
                InstaFbStatusFragment.onAdsInitialized((InstaFbStatusFragment) this.target, status);
                return;
            }
            case 6: {
                MainActivityLivewallpaper wallpaperActivity = (MainActivityLivewallpaper) this.target;
                AdBannerLoader.loadBanner(wallpaperActivity, wallpaperActivity.binding.adContainer);
                return;
            }
            // Every mode above 6, and any negative mode, lands here and needs a
            // DownloadMainFragment target.
            default:
                DownloadMainFragment.onAdsInitialized((DownloadMainFragment) this.target, status);
                return;
        }
    }

}
