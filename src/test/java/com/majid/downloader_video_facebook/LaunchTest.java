/*
 * Runs the launcher intent through Start.launch, following every hand-over, and checks that the
 * chain ends on MainActivity with its link field and download button present.
 */
package com.majid.downloader_video_facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.majid.downloader_video_facebook.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherEndsOnMainActivityWithItsDownloadScreen() throws Exception {
        Activity activity = Start.launch(Start.launcherIntent());

        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.link_input));
        assertNotNull(activity.findViewById(R.id.download_button));
    }
}
