/*
 * Returns admin-panel values from string resources. The boolean flag is never read, so every flag
 * gives the same string.
 */
package com.majid.downloader_video_facebook.models.adminpanel;

import android.content.Context;

import com.majid.downloader_video_facebook.R;

/**
 * The admin-panel values, shipped as string resources.
 */
public final class Setting {
    public static String getEmail(Context context, boolean flag) {
        return context.getString(R.string.admin_email);
    }

    public static String getPrivacyPolicy(Context context, boolean flag) {
        return context.getString(R.string.privacy_policy_url);
    }
}
