/*
 * Tests the stories fragment against a local MockWebServer that answers fixed JSON for each exact
 * request path. The API base in AppConfigs points at that server, and RxJava io work is put on the
 * trampoline so loads finish inside the click that starts them. open builds the gallery activity
 * and takes its second fragment; logIn drives the confirm dialog, the login web view and its
 * cookie; loggedIn stores a session cookie before opening, so the first load is already
 * authenticated. The tests cover login and logout, loading and error states, search filtering,
 * story and highlight browsing, and downloading or removing items.
 */
package com.majid.downloader_video_facebook.activities.newUi;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.widget.SearchView;

import com.bumptech.glide.ImageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

import config.AppConfigs;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InstaFbStatusFragmentTest {
    /**
     * Two tray entries with ids "1" and "2"; id 1 is the reel and highlight owner that the other
     * paths answer for.
     */
    static final String TRAY = "{\"tray\":[{\"id\":\"1\",\"user\":{\"username\":\"alice\"}},{\"id\":\"2\",\"user\":{\"username\":\"bob\"}}]}";
    private final MockWebServer server = new MockWebServer();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myccprefs", 0);
    /**
     * tray and status are changed by tests between loads to alter what the server answers.
     */
    private String tray = TRAY;
    /**
     * Records the loading view's visibility at the moment the server handled a request, which
     * proves the view was shown while the request was in flight.
     */
    private int loadingAtRequest;
    private int status = 200;
    private InstaFbStatusFragment f;

    @Before
    public void serve() throws Exception {
        // The trampoline runs io-scheduled work synchronously on the calling thread; stop resets
        // this, so no later test inherits it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The first load runs inside open, before f is assigned, so -1 marks requests with
                // no fragment to look at.
                loadingAtRequest = f == null ? -1 : f.binding.loadingView.getVisibility();
                // Matched on the full path including the query, so any other path gets a 500 no
                // matter what status is set to.
                String body = Map.of("/feed/reels_tray/", tray,
                        "/feed/timeline/", "{\"items\":[{\"id\":\"p1\",\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\"https://cdn.example/p1.jpg\"}]}}]}",
                        "/feed/reels_media/?reel_ids=1", "{\"reels_media\":[{\"items\":[{\"id\":\"v1\",\"media_type\":2,\"video_versions\":[{\"url\":\"https://cdn.example/v1.mp4\"}]}]}]}",
                        "/highlights/1/highlights_tray/", "{\"tray\":[{\"id\":\"highlight:9\",\"title\":\"Trip\"}]}",
                        "/feed/reels_media/?reel_ids=highlight:9", "{\"reels_media\":[{\"items\":[]}]}").get(request.getPath());
                // A changed status applies only to known paths, and it still sends the usual body.
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setResponseCode(status).setBody(body);
            }
        });
        // Port 0 binds any free port on loopback; the next line reads back the port actually
        // chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AppConfigs.current.instagramApi = "http://127.0.0.1:" + server.getPort() + "/";
    }

    @After
    public void stop() throws Exception {
        RxJavaPlugins.reset();
        server.shutdown();
    }

    private void open() {
        // Index 1 relies on the gallery adding this fragment second; idling runs the load that its
        // creation posted.
        f = (InstaFbStatusFragment) Robolectric.buildActivity(GalleryActivityNewUi.class).setup().get().getFragmentManager().getFragments().get(1);
        shadowOf(getMainLooper()).idle();
    }

    private static void answer(int button) {
        // Always acts on the most recent dialog, so the preceding click must have shown one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void logIn(int button, String url, String cookie) {
        f.binding.root.findViewById(button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(VISIBLE, f.binding.loginWebView.getVisibility());
        assertEquals(url, shadowOf(f.binding.loginWebView).getLastLoadedUrl());
        // The cookie is placed in CookieManager for the login URL before onPageFinished, because
        // that callback is where the fragment picks up the session.
        CookieManager.getInstance().setCookie(url, cookie);
        shadowOf(f.binding.loginWebView).getWebViewClient().onPageFinished(f.binding.loginWebView, url);
    }

    @Test
    public void logInAndOutOfEachService() {
        open();
        assertEquals(VISIBLE, f.binding.loginPanel.getVisibility());
        f.binding.instagramLogin.performClick();
        // Declining the confirm closes the dialog and leaves the web view hidden, so no login page
        // is loaded.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(GONE, f.binding.loginWebView.getVisibility());

        logIn(com.majid.downloader_video_facebook.R.id.instagram_login, "https://www.instagram.com/accounts/login/", "sessionid=42");
        assertEquals("sessionid=42", ImageUtils.cookies);
        // Clearing the copy and rerunning Application.onCreate shows that the cookie is restored
        // from storage at start, not only kept in memory.
        ImageUtils.cookies = "";
        f.getActivity().getApplication().onCreate();
        assertEquals("sessionid=42", ImageUtils.cookies);
        assertEquals(VISIBLE, f.binding.storiesPanel.getVisibility());
        // Logging in triggered a tray load, and both entries arrived.
        assertEquals(2, f.storyUsersListAdapter.getCount());
        logIn(com.majid.downloader_video_facebook.R.id.facebook_login, "https://m.facebook.com/login/", "c_user=5");
        // The second service stores its raw cookie string under the "Facebook" key.
        assertEquals("c_user=5", prefs.getString("Facebook", null));

        f.binding.instagramLogout.performClick();
        // Declining the logout changes nothing; the stories stay visible.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(VISIBLE, f.binding.storiesPanel.getVisibility());
        f.binding.instagramLogout.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming clears the stored login and the shared cookie, and the login panel returns.
        assertNull(InstaFbStatusFragment.instagramPref(f.getActivity()));
        assertEquals("", ImageUtils.cookies);
        assertEquals(VISIBLE, f.binding.loginPanel.getVisibility());
        f.binding.facebookLogout.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs.contains("Facebook"));
    }

    private void loggedIn(String trayAnswer) {
        // The login is stored as JSON whose cookies field is sent back as the Cookie header, as
        // the next test checks.
        prefs.edit().putString("Instagram", "{\"cookies\":\"sessionid=1\"}").commit();
        tray = trayAnswer;
        open();
    }

    @Test
    public void storyUsersLoadWhileTheLoadingViewShows() throws Exception {
        loggedIn(TRAY);
        assertEquals("sessionid=1", server.takeRequest().getHeader("Cookie"));
        f.binding.refresh.performClick();
        // The loading view was visible while the request was served and hidden once the result
        // arrived.
        assertEquals(VISIBLE, loadingAtRequest);
        assertEquals(GONE, f.binding.loadingView.getVisibility());
        assertEquals("alice", f.storyUsersListAdapter.getItem(0).toString());
        assertEquals("bob", f.storyUsersListAdapter.getItem(1).toString());
        assertEquals(GONE, f.binding.emptyView.getVisibility());

        tray = "{\"tray\":[]}";
        f.binding.refresh.performClick();
        assertEquals(0, f.storyUsersListAdapter.getCount());
        assertEquals(VISIBLE, f.binding.emptyView.getVisibility());
        // Counts every request since open, across the initial load and both refreshes.
        assertEquals(6, server.getRequestCount());
        status = 500;
        f.binding.refresh.performClick();
        // The error path posts its toast, so the looper is idled before checking that the loading
        // view was hidden and the toast shown.
        shadowOf(getMainLooper()).idle();
        assertEquals(GONE, f.binding.loadingView.getVisibility());
        assertEquals(f.getString(com.majid.downloader_video_facebook.R.string.error_occ), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Adapter filtering works on a worker thread and publishes on the main thread, so this sleeps
     * and idles in turns for up to 200 × 10 ms = 2 s.
     */
    private static void awaitCount(android.widget.Adapter adapter, int count) throws InterruptedException {
        for (int i = 0; i < 200 && adapter.getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, adapter.getCount());
    }

    @Test
    public void searchFiltersBothListsAndClosingShowsAll() throws Exception {
        loggedIn(TRAY);
        f.fbuserlistadapter.setItems(List.of("Lina", "Omar"));
        f.binding.search.performClick();
        assertEquals(VISIBLE, f.binding.searchView.getVisibility());
        // The upper-case query matches one lower-case name in each list, so filtering ignores case
        // and reaches both adapters.
        f.binding.searchView.setQuery("LI", false);
        awaitCount(f.storyUsersListAdapter, 1);
        awaitCount(f.fbuserlistadapter, 1);
        assertEquals("alice", f.storyUsersListAdapter.getItem(0).toString());
        ((SearchView.OnCloseListener) ReflectionHelpers.getField(f.binding.searchView, "mOnCloseListener")).onClose();
        awaitCount(f.storyUsersListAdapter, 2);
        awaitCount(f.fbuserlistadapter, 2);
    }

    @Test
    public void storiesHighlightsAndTheFeedGiveItemsToDownloadOrRemove() {
        loggedIn(TRAY);
        // The timeline item has media_type 1 and shows as a picture with its id.
        assertEquals("Picture p1", f.itemsAdapter.getItem(0).toString());
        f.binding.storyUsersList.performItemClick(null, 0, 0);
        // The first choice loads user 1's reel, whose only item has media_type 2 and shows as a
        // video.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Video v1", f.itemsAdapter.getItem(0).toString());
        f.binding.storyUsersList.performItemClick(null, 0, 0);
        // The second choice replaces the user list with that user's highlights, here one titled
        // "Trip".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Trip", f.storyUsersListAdapter.getItem(0).toString());
        f.binding.storyUsersList.performItemClick(null, 0, 0);
        // Clicking the highlight loads its reel, whose items list is empty, so the item list ends
        // up empty.
        assertEquals(0, f.itemsAdapter.getCount());

        // Reopening gives a fresh fragment whose item list again holds the timeline picture.
        loggedIn(TRAY);
        f.binding.itemsList.performItemClick(null, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        DownloadManager.Request request = shadowOf(f.getActivity().getSystemService(DownloadManager.class)).getRequest(0);
        // A picture is saved under images with a fixed prefix, its id and a .png ending.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("Sample8_Status_Saver/images/_instagram_p1.png"));
        // The long-click listener is called directly; confirming removes the item from the list.
        f.binding.itemsList.getOnItemLongClickListener().onItemLongClick(f.binding.itemsList, null, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, f.itemsAdapter.getCount());

        f.binding.help.performClick();
        assertEquals(f.getString(com.majid.downloader_video_facebook.R.string.help_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
