/*
 * Looks up the seek bar once from an inflated root view, so callers reach it as a plain field.
 */
package databinding;

import android.view.View;
import android.widget.SeekBar;

import com.majid.downloader_video_facebook.R;

public final class VideoControlsBinding {
    public final SeekBar seekBar;

    public VideoControlsBinding(View root) {
        seekBar = root.findViewById(R.id.seek_bar);
    }
}
