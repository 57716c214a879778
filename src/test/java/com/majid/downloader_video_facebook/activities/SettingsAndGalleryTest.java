/*
 * Clicks each settings row and checks the intent it starts, then lets the package manager refuse
 * intents to reach the fallback and toast paths. The last test selects gallery pages through their
 * tabs. Started intents are read back from the activity's shadow, and each read consumes one
 * recorded start.
 */
package com.majid.downloader_video_facebook.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.newUi.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndGalleryTest {
    static final String STORE = "https://play.google.com/store/apps/";
    static final String PKG = "com.majid.downloader_video_facebook";
    /**
     * Index order is what click uses: 0 more apps, 1 rate, 2 share, 3 feedback, 4 about, 5
     * privacy.
     */
    final int[] rows = {R.id.row_more_apps, R.id.row_rate, R.id.row_share, R.id.row_feedback, R.id.row_about, R.id.row_privacy};

    Intent click(Activity a, int row) {
        a.findViewById(rows[row]).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only this
        // click's start, or null if nothing was started.
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent inner(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share and feedback go through a chooser, so the real intent is the one wrapped in
        // EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachSettingsRowStartsItsIntent() {
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(STORE + "developer?id=VideoDownloader", click(a, 0).getDataString());
        assertEquals("market://details?id=" + PKG, click(a, 1).getDataString());
        assertTrue(inner(click(a, 2)).getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "details?id=" + PKG));
        Intent mail = inner(click(a, 3));
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Suggestions", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Write your message here", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The intent from the about row is used to build AboutUsActivity, so the screen is shown
        // with whatever extras the row passed.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, click(a, 4)).setup().get();
        // The first child of the content frame is the layout root, and its first child is the
        // title TextView.
        ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Video Downloader", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        assertEquals("https://example.com/privacy", click(a, 5).getDataString());
    }

    @Test
    public void whereNoAppTakesAnIntentRateFallsBackAndOthersToast() {
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With activity checking on, startActivity throws when nothing resolves the intent; only
        // the web store page is made resolvable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "details?id=" + PKG));
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // The rate row's market intent fails, so it falls back to the web store page, which is now
        // resolvable.
        assertEquals(web.getData(), click(a, 1).getData());
        int[] row = {0, 3, 5};
        String[] toast = {"The store page could not be opened", "No mail app is installed", "The privacy policy could not be opened"};
        for (int i = 0; i < 3; i++) {
            // Rows 0, 3 and 5 find no handler: nothing is started, and each shows its own toast
            // from the matching index of toast.
            assertNull(click(a, row[i]));
            assertEquals(toast[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void galleryTabsSelectTheirPages() {
        GalleryActivityNewUi a = Robolectric.buildActivity(GalleryActivityNewUi.class).setup().get();
        ViewGroup tabs = a.findViewById(R.id.tab_layout);
        assertEquals(a.viewPager.getChildCount(), tabs.getChildCount());
        // Selecting 1 and then 0 checks both directions; 1 - i names the other page, which assumes
        // exactly two pages.
        for (int i : new int[]{1, 0}) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, a.viewPager.getCurrentItem());
            assertTrue(a.viewPager.getChildAt(i).isShown());
            assertFalse(a.viewPager.getChildAt(1 - i).isShown());
        }
    }
}
