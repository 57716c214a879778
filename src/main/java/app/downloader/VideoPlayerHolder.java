package app.downloader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.majid.downloader_video_facebook.R;

import databinding.VideoControlsBinding;

/**
 * Plays the intent's video; dragging the seek bar seeks it.
 */
public class VideoPlayerHolder extends Activity {
    public VideoView videoView;
    public VideoControlsBinding controls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_view);
        controls = new VideoControlsBinding(findViewById(android.R.id.content));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        controls.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        videoView.setVideoURI(getIntent().getData());
    }
}
