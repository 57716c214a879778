/*
 * Starts playback as soon as the player is prepared and resets the holder's seek bar to 0, with
 * its maximum set to the video's duration.
 */
package app.downloader;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerHolder host;

    public VideoPreparedListener(final VideoPlayerHolder host) {
        this.host = host;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final VideoPlayerHolder videoPlayerHolder = this.host;
        mediaPlayer.start();
        videoPlayerHolder.controls.seekBar.setProgress(0);
        // VideoView.getDuration() is in milliseconds, so the bar's range is in milliseconds.
        videoPlayerHolder.controls.seekBar.setMax(videoPlayerHolder.videoView.getDuration());
        Log.d("Prog", "run: " + videoPlayerHolder.videoView.getDuration());
    }
}
