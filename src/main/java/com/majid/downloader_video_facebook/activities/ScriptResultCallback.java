package com.majid.downloader_video_facebook.activities;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Logs what a page script returned.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final int mode;

    public ScriptResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onReceiveValue(String value) {
        Log.d("ScriptResult", mode + ": " + value);
    }
}
