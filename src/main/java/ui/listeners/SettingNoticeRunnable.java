/*
 * Shows a long toast naming what failed to open, with the message picked by mode at run time. The
 * activity serves as the toast's context.
 */
package ui.listeners;

import android.widget.Toast;

import com.majid.downloader_video_facebook.R;
import com.majid.downloader_video_facebook.activities.newUi.SettingActivity;

/**
 * Tells what could not be opened: 0 the privacy policy, 1 a mail app, any other mode the store page.
 */
public final class SettingNoticeRunnable implements Runnable {
    public final SettingActivity activity;
    public final int mode;

    public SettingNoticeRunnable(SettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        int text;
        switch (mode) {
            case 0:
                text = R.string.cannot_open_privacy;
                break;
            case 1:
                text = R.string.no_mail_app;
                break;
            default:
                text = R.string.cannot_open_store;
        }
        // Toast needs a looper thread, so post this runnable to the main thread.
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
