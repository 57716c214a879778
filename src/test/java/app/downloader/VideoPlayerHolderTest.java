/*
 * Opens the player with a view intent and checks that it loads that URI and starts playback once
 * prepared. It also checks that the seek bar resets to 0 with its max set to the duration, and
 * that dragging the bar moves the video position to match.
 */
package app.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerHolderTest {
    @Test
    public void preparedVideoPlaysAndSeekBarSeeks() throws Exception {
        Uri uri = Uri.parse("file:///sdcard/v.mp4");
        VideoPlayerHolder a = Robolectric.buildActivity(VideoPlayerHolder.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        ShadowVideoView v = shadowOf(a.videoView);
        assertEquals(uri.toString(), v.getVideoURIString());
        v.setDuration(5000);
        // Registers info for data source v, so the shadow player can prepare it with a 5000 ms
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("v"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource("v");
        mp.prepare();
        SeekBar s = a.controls.seekBar;
        // Set to a nonzero value first, so the later 0 proves that preparing reset it.
        s.setProgress(70);
        v.getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isPlaying());
        assertEquals(0, s.getProgress());
        assertEquals(5000, s.getMax());

        // A tap at mid-width should land around half of 5000, and the assert below only needs more
        // than 1000 so padding does not matter.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, s.getWidth() / 2f, 1, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, s.getWidth() / 2f, 1, 0));
        assertTrue(s.getProgress() > 1000);
        assertEquals(s.getProgress(), a.videoView.getCurrentPosition());
    }
}
