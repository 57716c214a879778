/*
 * Drives MainActivity's download screen against a local MockWebServer and a shadowed WebView.
 * download types text and presses the button; choose picks a dialog option and waits for the
 * background download threads, and requested reads back every DownloadManager request as "uri ->
 * relative destination". Option A fetches post JSON through the API; option B loads the link in
 * the web view, collects links from the page's script result and, when none appear in time, falls
 * back to the configured downloader site. The reward test checks that premium expiry is computed
 * from network time.
 */
package com.majid.downloader_video_facebook.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.widget.EditText;

import com.bumptech.glide.ImageUtils;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.downloader.InstagramDownloadTask;
import config.AppConfigs;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DownloadMainFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private DownloadMainFragment fragment;
    private ShadowWebView web;

    /**
     * A fresh server and activity are made for every test; the fragment is the one placed in
     * main_container.
     */
    @Before
    public void openTheDownloadScreen() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (DownloadMainFragment) activity.getFragmentManager().findFragmentById(R.id.main_container);
        web = shadowOf(fragment.webViewInsta);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // AppConfigs.current and RewardedAd.fill are static, so they are reset here or they would
        // leak into the next test.
        AppConfigs.current.downloaderSite = "";
        RewardedAd.fill = null;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    private Dialog download(String text) {
        ((EditText) activity.findViewById(R.id.link_input)).setText(text);
        activity.findViewById(R.id.download_button).performClick();
        // Returns the most recent dialog, which is null if no dialog has been shown in this test.
        return ShadowDialog.getLatestDialog();
    }

    private void choose(Dialog dialog, int option) throws InterruptedException {
        dialog.findViewById(option).performClick();
        // Downloads run on InstagramDownloadTask threads; each one is joined for up to 5 s, and
        // threads that already ended return at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof InstagramDownloadTask) {
                thread.join(5000);
            }
        }
        // Results are posted back to the main thread, so the looper is idled after the threads
        // end.
        shadowOf(getMainLooper()).idle();
    }

    // Each request as "url -> destination under Download/Sample8_Status_Saver/".
    private List<String> requested() {
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        List<String> requests = new ArrayList<>();
        // Ids are probed from 0 upward and ids with no request are skipped, until as many requests
        // are found as the manager holds.
        for (long id = 0; requests.size() < manager.getRequestCount(); id++) {
            DownloadManager.Request request = manager.getRequest(id);
            if (request != null) {
                String destination = shadowOf(request).getDestination().getPath();
                // The offset 21 is the length of "Sample8_Status_Saver/", so only the part below
                // that folder is kept.
                requests.add(shadowOf(request).getUri() + " -> " + destination.substring(destination.indexOf("Sample8_Status_Saver/") + 21));
            }
        }
        return requests;
    }

    /**
     * Wraps the given media fields in the post JSON shape with a fixed owner username.
     */
    private static String post(String media) {
        return "{\"graphql\":{\"shortcode_media\":{" + media + ",\"owner\":{\"username\":\"alice\"}}}}";
    }

    @Test
    public void postsComeThroughTheApi() throws Exception {
        ImageUtils.cookies = "sessionid=7";
        server.enqueue(new MockResponse().setBody(post("\"is_video\":false,\"display_resources\":[{\"src\":\"https://cdn.example/s.jpg\"},{\"src\":\"https://cdn.example/big.jpg?x=1\"}]")));
        // The link is found inside surrounding text; its igsh query is dropped and "?__a=1" is
        // appended, as the next assertion shows.
        choose(download("see " + url("/p/abc/?igsh=9")), R.id.option_a);
        RecordedRequest request = server.takeRequest();
        assertEquals("/p/abc/?__a=1", request.getPath());
        assertEquals("sessionid=7", request.getHeader("Cookie"));
        // Requests carry the shared cookie and the first entry of ImageUtils.userAgents.
        assertEquals(ImageUtils.userAgents[0], request.getHeader("User-Agent"));
        // The last display resource is used; the file is named owner, underscore, base name, with
        // the query removed and .png put in place of .jpg.
        assertEquals(List.of("https://cdn.example/big.jpg?x=1 -> images/alice_big.png"), requested());

        server.enqueue(new MockResponse().setBody(post("\"is_video\":true,\"video_url\":\"https://cdn.example/v/clip.mp4\"")));
        choose(download(url("/p/v/")), R.id.option_a);
        server.enqueue(new MockResponse().setBody(post("\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"is_video\":false,\"display_resources\":[{\"src\":\"https://cdn.example/one.jpg\"}]}},{\"node\":{\"is_video\":true,\"video_url\":\"https://cdn.example/two.mp4\"}}]}")));
        choose(download(url("/p/s/")), R.id.option_a);
        // Requests accumulate across downloads: a video goes to videos keeping .mp4, and a sidecar
        // gives one request per child in its order.
        assertEquals(List.of("https://cdn.example/big.jpg?x=1 -> images/alice_big.png", "https://cdn.example/v/clip.mp4 -> videos/alice_clip.mp4",
                "https://cdn.example/one.jpg -> images/alice_one.png", "https://cdn.example/two.mp4 -> videos/alice_two.mp4"), requested());
    }

    @Test
    public void failedPostsEndTheDialogAndRequestNothing() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        // A 404 reply shows the error toast.
        choose(download(url("/p/gone/")), R.id.option_a);
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        server.enqueue(new MockResponse().setBody("{broken"));
        // A body that does not parse closes the dialog silently: no toast and no request.
        choose(download(url("/p/bad/")), R.id.option_a);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(requested().isEmpty());

        server.shutdown();
        // With the server down the connection fails, and that again closes the dialog with the
        // error toast.
        choose(download(url("/p/off/")), R.id.option_a);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDialogsFollowTheLinksInTheText() throws Exception {
        // Text without a link shows no dialog at all, only the error toast.
        assertNull(download("no link here"));
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());

        choose(download("a https://x.example/p/1/ b https://x.example/p/2/"), R.id.option_b);
        // With two links, option B closes the dialog and sends nothing to the server.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        // Option A fetches every link found, one request each.
        choose(download(url("/p/1/") + " " + url("/p/2/")), R.id.option_a);
        assertEquals(2, server.getRequestCount());

        choose(download("https://x.example/p/3/"), R.id.option_b);
        // A single link with option B is loaded into the web view.
        assertEquals("https://x.example/p/3/", web.getLastLoadedUrl());
    }

    @Test
    public void pageLinksAreDownloadedOnce() throws Exception {
        choose(download("https://x.example/p/3/"), R.id.option_b);
        // Finishing the page runs the link script; idling lets it be evaluated so its callback can
        // be taken.
        web.getWebViewClient().onPageFinished(fragment.webViewInsta, "https://x.example/p/3/");
        shadowOf(getMainLooper()).idle();
        ValueCallback<String> page = web.getLastEvaluatedJavascriptCallback();
        // The script returns one quoted string of links joined by "@_@"; the non-http entry and
        // the repeated picture are dropped, and the video is requested first.
        page.onReceiveValue("\"https://scontent.example/a.jpg@_@/explore/@_@https://scontent.example/a.jpg@_@https://cdninstagram.example/v.mp4\"");
        // A second answer for the same page adds nothing, which is why the count stays at two.
        page.onReceiveValue("\"https://scontent.example/b.jpg\"");
        List<String> requests = requested();
        assertEquals(2, requests.size());
        assertTrue(requests.get(0).startsWith("https://cdninstagram.example/v.mp4 -> videos/_instagram_"));
        assertTrue(requests.get(1).startsWith("https://scontent.example/a.jpg -> images/_instagram_"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String token(String url, String filename) {
        String payload = "{\"url\":\"" + url + "\",\"filename\":\"" + filename + "\"}";
        // The middle segment of the token is URL-safe base64 of JSON naming the file, and the
        // download destination is chosen from that name.
        return "https://dl.example/get?token=h." + Base64.encodeToString(payload.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + ".s";
    }

    @Test
    public void withNoPageLinksTheDownloaderSiteIsAskedThenTheWaitEnds() throws Exception {
        AppConfigs.current.downloaderSite = "https://dl.example/";
        choose(download("https://x.example/p/4/"), R.id.option_b);
        // With no page links within PAGE_TIMEOUT_MILLIS, the web view moves on to the downloader
        // site.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DownloadMainFragment.PAGE_TIMEOUT_MILLIS));
        assertEquals("https://dl.example/", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(fragment.webViewInsta, "https://dl.example/");
        // Answering the site's first script sends the link, and a further script is evaluated
        // right away.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("sent");
        String form = web.getLastEvaluatedJavascript();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        // No new script runs within 1900 ms; the next poll comes at 2000 ms, after the next 100
        // ms.
        assertEquals(form, web.getLastEvaluatedJavascript());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        String video = token("https://cdn.example/x.mp4", "x.mp4");
        String picture = token("https://cdn.example/y.jpg", "y.jpg");
        // The links themselves are requested; the middle link, whose token carries no readable
        // payload, yields no request.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + video + "@_@https://dl.example/get?token=a.!!.c@_@" + picture + "\"");
        List<String> requests = requested();
        assertEquals(2, requests.size());
        assertTrue(requests.get(0).startsWith(video + " -> videos/"));
        assertTrue(requests.get(1).startsWith(picture + " -> images/"));

        AppConfigs.current.downloaderSite = "";
        choose(download("https://x.example/p/5/"), R.id.option_b);
        // The toast is cleared before the timeout, so the one checked comes from the timeout path
        // with no downloader site set.
        ShadowToast.reset();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(DownloadMainFragment.PAGE_TIMEOUT_MILLIS));
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRewardBuysADayOfPremiumFromTheNetworkTime() throws Exception {
        AppConfigs.current.timeApi = url("/api/");
        SharedPreferences prefs = activity.getSharedPreferences("myccprefs", 0);
        SharedPreferences adPrefs = activity.getSharedPreferences("whatsapp_pref", 0);
        activity.findViewById(R.id.remove_ads_button).performClick();
        // With no rewarded ad filled, the button only shows a toast.
        assertEquals(activity.getString(R.string.no_reward_ad), ShadowToast.getTextOfLatestToast());

        RewardedAd.fill = new RewardedAd();
        activity.findViewById(R.id.remove_ads_button).performClick();
        assertFalse(prefs.contains("Premium"));
        server.enqueue(new MockResponse().setBody("{\"error\":\"unknown\"}"));
        earnReward();
        // A time reply without a datetime saves nothing, closes the dialog and shows the error
        // toast.
        assertFalse(prefs.contains("Premium") || adPrefs.contains("inappads"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());

        Date now = new Date();
        // The reply uses the current time to the second, followed by a .5 fraction and a +00:00
        // offset.
        server.enqueue(new MockResponse().setBody("{\"abbreviation\":\"UTC\",\"datetime\":\"" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(now) + ".5+00:00\",\"day_of_week\":3}"));
        earnReward();
        // The first request taken is the failed attempt; the second shows that the path ends in
        // the device's time zone id.
        server.takeRequest();
        assertEquals("/api/" + TimeZone.getDefault().getID(), server.takeRequest().getPath());
        // Now cut down to whole seconds plus 24 × 60 × 60 × 1000 = 86,400,000 ms, with a 1 s
        // tolerance for the fraction and rounding.
        long expected = now.getTime() / 1000 * 1000 + 24 * 60 * 60 * 1000;
        assertTrue(Math.abs(prefs.getLong("time", 0) - expected) < 1000);
        assertEquals(1, prefs.getInt("Premium", 0));
        assertEquals("ppp", adPrefs.getString("inappads", null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void earnReward() {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // The reward callback starts an AsyncTask on the paused executor; runAll runs it, and
        // idling delivers its result to the main thread.
        RewardedAd.fill.rewardListener.onUserEarnedReward(new RewardItem("hours", 24));
        executor.runAll();
        shadowOf(getMainLooper()).idle();
    }
}
