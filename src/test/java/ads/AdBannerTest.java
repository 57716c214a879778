/*
 * Checks with Robolectric that each screen places an AdView as the first child of its banner
 * container. It also checks that the premium preference hides the container and leaves the
 * loader's state untouched. The start helper swaps AsyncTask's executor for a paused one, so
 * background tasks run only when runAll is called. It then idles the main looper so their
 * main-thread callbacks are delivered before anything is asserted.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.GalleryActivity;
import com.majid.downloader_video_facebook.activities.InstagramFollowersList;
import com.majid.downloader_video_facebook.activities.MainActivity;
import com.majid.downloader_video_facebook.activities.newUi.GalleryActivityNewUi;
import com.majid.downloader_video_facebook.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    // Starts the screen and runs its ads start, banner tasks included.
    private static Activity start(Class<? extends Activity> screen) {
        PausedExecutorService executor = new PausedExecutorService();
        // Must happen before the activity is built so that tasks started during setup land on the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // runAll runs the queued background work, and the looper idle then delivers its results to
        // the main thread.
        executor.runAll();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertBanner(Activity activity, int container) {
        // Only child 0 is inspected, so a container whose first child is something else fails even
        // if an AdView sits later.
        assertTrue(((ViewGroup) activity.findViewById(container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachScreenPutsABannerInItsContainer() {
        Activity main = start(MainActivity.class); // mode 3, and DownloadMainFragment's through LayoutLoadTask
        assertBanner(main, R.id.banner_container);
        assertBanner(main, R.id.download_banner);
        Activity gallery = start(GalleryActivityNewUi.class); // mode 4, and InstaFbStatusFragment's (5)
        assertBanner(gallery, R.id.banner_container);
        assertBanner(gallery, R.id.insta_banner);
        assertBanner(start(GalleryActivity.class), R.id.slider_view);
        assertBanner(start(InstagramFollowersList.class), R.id.ad_slider);
        assertBanner(start(MainActivityLivewallpaper.class), R.id.ad_container);
    }

    @Test
    public void premiumHidesTheContainerAndAsksForNoBanner() {
        // commit writes synchronously, so the preference is in place before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_pref", 0).edit().putString("inappads", "ppp").commit();
        // Snapshot of the loader's static state, and equality after start shows the premium screen
        // did not change it.
        int asked = AdBannerLoader.loadState;
        ViewGroup container = start(MainActivity.class).findViewById(R.id.banner_container);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(asked, AdBannerLoader.loadState);
    }
}
