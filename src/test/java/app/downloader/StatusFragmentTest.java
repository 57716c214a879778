/*
 * Drives the status list of GalleryActivityNewUi against real image files in the public Download
 * folder. It checks newest-first order and each reload trigger: pull-to-refresh, an OK activity
 * result and a null callback message. The io scheduler is replaced by trampoline so loading runs
 * inline. The main looper is idled before counting so posted list updates have landed.
 */
package app.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.view.*;
import android.widget.ListAdapter;

import com.majid.downloader_video_facebook.activities.newUi.GalleryActivityNewUi;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    final File dir = new File(Environment.getExternalStoragePublicDirectory("Download"), "Sample8_Status_Saver/images");

    @Before public void sync() { RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); }
    @After public void reset() { RxJavaPlugins.reset(); }

    StatusFragment open() {
        Activity a = Robolectric.buildActivity(GalleryActivityNewUi.class).setup().get();
        // Relies on the status fragment being the first fragment the activity adds.
        return (StatusFragment) a.getFragmentManager().getFragments().get(0);
    }

    File add(String name, long time) throws Exception {
        File f = new File(dir, name);
        // Both calls must succeed, and createNewFile returns false for an existing name, so every
        // added file uses a fresh name.
        assertTrue(f.createNewFile() && f.setLastModified(time));
        return f;
    }

    int count(StatusFragment f) {
        shadowOf(Looper.getMainLooper()).idle();
        return f.binding.statusList.getAdapter().getCount();
    }

    void pull(View v, int y) {
        // y 0 sends ACTION_DOWN and any other y sends ACTION_UP at that height, so 0 then 300 is a
        // downward pull with no move events in between.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 5, y, 0));
    }

    @Test
    public void listsNewestFirstAndReloads() throws Exception {
        dir.mkdirs();
        File a = add("a.jpg", 1_000_000), b = add("b.jpg", 3_000_000), c = add("c.jpg", 2_000_000);
        StatusFragment f = open();
        ListAdapter list = f.binding.statusList.getAdapter();
        // Modified times of 3, 2 and 1 million ms put b, c and a in that order.
        assertArrayEquals(new Object[]{b, c, a}, new Object[]{list.getItem(0), list.getItem(1), list.getItem(2)});
        assertEquals(View.GONE, f.binding.statusEmpty.getVisibility());

        File d = add("d.jpg", 4_000_000);
        pull(f.binding.swipeRefreshLayout, 0);
        pull(f.binding.swipeRefreshLayout, 300);
        assertEquals(d, f.binding.statusList.getAdapter().getItem(0));
        assertFalse(f.binding.swipeRefreshLayout.isRefreshing());

        add("e.jpg", 5_000_000);
        // A cancelled result must not reload, so e stays unlisted at 4 items, while the OK result
        // reloads and picks it up as the fifth.
        f.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(4, count(f));
        f.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(5, count(f));

        add("g.jpg", 6_000_000);
        // A non-null message only shows a toast, and the count staying at 5 proves g was not
        // loaded; the null message then triggers the reload that brings 6.
        f.callbacks.showMessage("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(5, count(f));
        f.callbacks.showMessage(null);
        assertEquals(6, count(f));
    }

    @Test
    public void missingFolderShowsEmptyView() {
        // Nothing creates the folder in this test, so the load finds no files and the empty view
        // shows.
        StatusFragment f = open();
        assertEquals(View.VISIBLE, f.binding.statusEmpty.getVisibility());
        assertEquals(0, count(f));
    }
}
