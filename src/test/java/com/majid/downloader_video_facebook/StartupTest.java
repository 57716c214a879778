/*
 * Reruns AppController.onCreate under controlled executors to check that premium expiry is
 * re-evaluated on every start, and checks the RxJava error handler that the app installs. start
 * resets the static flags first, so each assertion proves that the current run set them again; the
 * two preference files are shared between the app and the test and keep their values from one
 * start to the next.
 */
package com.majid.downloader_video_facebook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.majid.downloader_video_facebook.activities.newUi.AboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.List;

import app.splash.CallbackDispatcher;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * Robolectric's application must be AppController here, or the field initializer fails with a
     * ClassCastException.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    /**
     * "myccprefs" holds the Premium flag and its expiry "time"; "whatsapp_pref" holds the
     * "inappads" marker that the start writes.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("myccprefs", 0);
    private final SharedPreferences adPrefs = app.getSharedPreferences("whatsapp_pref", 0);

    @Before
    public void awaitTheAppsOwnStart() throws InterruptedException {
        // The application's first onCreate runs when Robolectric builds it, and remoteConfig is
        // set asynchronously; this polls for up to 200 × 25 ms = 5 s, because start dereferences
        // it.
        for (int i = 0; i < 200 && app.remoteConfig == null; i++) {
            Thread.sleep(25);
        }
    }

    // AppController.onCreate, its AppInitTask run to the end, then checks what every start does.
    private void start() throws InterruptedException {
        AppController.initFlag = 0;
        AudienceNetworkAds.initialized = false;
        // Clearing settings lets the loop below detect that this start fetched them again.
        app.remoteConfig.settings = null;
        PausedExecutorService executor = new PausedExecutorService();
        // AsyncTask work is queued on the paused executor and runs only when runAll is called, so
        // the test controls when AppInitTask's background part happens.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        app.onCreate();
        executor.runAll();
        // Idling runs whatever the task posted back to the main thread, such as its onPostExecute.
        shadowOf(getMainLooper()).idle();
        assertTrue(AudienceNetworkAds.initialized);
        assertEquals(1, AppController.initFlag);
        // Settings arrive on another path, so they are polled for up to 200 × 10 ms = 2 s.
        for (int i = 0; i < 200 && app.remoteConfig.settings == null; i++) {
            Thread.sleep(10);
        }
        assertTrue(app.remoteConfig.settings != null);
    }

    /**
     * Counts how many app-open ad loads one ordinary activity start triggers.
     */
    private int appOpenAdsAskedOnActivityStart() {
        int before = AppOpenAd.loads;
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        return AppOpenAd.loads - before;
    }

    @Test
    public void premiumLastsUntilItsTimeAndIsCheckedAtEveryStart() throws InterruptedException {
        // Expiry 60 s in the future: the start keeps Premium at 1, writes "ppp" and requests no
        // app-open ad.
        prefs.edit().putInt("Premium", 1).putLong("time", System.currentTimeMillis() + 60_000).commit();
        start();
        assertEquals("ppp", adPrefs.getString("inappads", null));
        assertEquals(1, prefs.getInt("Premium", -1));
        assertEquals(0, appOpenAdsAskedOnActivityStart());

        // Moving the expiry 1 ms into the past makes the next start treat premium as over: Premium
        // drops to 0, "nnn" is written and ads load again.
        prefs.edit().putLong("time", System.currentTimeMillis() - 1).commit();
        start();
        assertEquals("nnn", adPrefs.getString("inappads", null));
        assertEquals(0, prefs.getInt("Premium", -1));
        assertTrue(appOpenAdsAskedOnActivityStart() > 0);

        // With Premium already 0 and the marker cleared, a start writes nothing, so "nnn" is
        // written when an expiry is detected, not on every non-premium start.
        adPrefs.edit().clear().commit();
        start();
        assertNull(adPrefs.getString("inappads", null));
        assertEquals(0, prefs.getInt("Premium", -1));
    }

    @Test
    public void undeliverableErrorsAreLoggedWithTheirCauseButInterruptionsAreNot() {
        IOException cause = new IOException("lost");
        // Only the IOException cause is logged; the interruption is dropped, so exactly one entry
        // appears under the tag.
        RxJavaPlugins.onError(new UndeliverableException(cause));
        RxJavaPlugins.onError(new UndeliverableException(new InterruptedException()));

        assertEquals(15, ((CallbackDispatcher) RxJavaPlugins.getErrorHandler()).mode);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("configureRxJavaErrorHandler");
        assertEquals(1, logs.size());
        assertSame(cause, logs.get(0).throwable);
    }
}
