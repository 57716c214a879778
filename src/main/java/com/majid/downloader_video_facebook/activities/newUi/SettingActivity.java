/*
 * Shows the settings screen and gives each of its six rows its own SettingsClickListener, built
 * with this activity and the row's position in the array.
 */
package com.majid.downloader_video_facebook.activities.newUi;

import android.app.Activity;
import android.os.Bundle;

import com.majid.downloader_video_facebook.R;

import ui.listeners.SettingsClickListener;

public class SettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The order of this array sets the index each listener gets: the more-apps row gets 0 and
        // the privacy row gets 5. Reordering the array changes which index a row passes.
        int[] rows = {R.id.row_more_apps, R.id.row_rate, R.id.row_share, R.id.row_feedback, R.id.row_about, R.id.row_privacy};
        for (int i = 0; i < rows.length; i++) {
            findViewById(rows[i]).setOnClickListener(new SettingsClickListener(this, i));
        }
    }
}
