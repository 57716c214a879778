/*
 * Static one-line wrappers around platform methods that exist only on newer Android releases:
 * ContentInfo building, notification-action authentication, expedited jobs and rounded-corner
 * lookup. None of them checks the API level, so callers must do so first; the classes and methods
 * they touch are absent on older releases.
 */
package app.splash;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class SplashApiCompat {

    /**
     * Marks whether the notification action needs the device to be unlocked before it runs.
     */
    public static void setAuthRequired(final Notification.Action.Builder builder, final boolean b) {
        builder.setAuthenticationRequired(b);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setFlags(final ContentInfo.Builder builder, final int n) {
        builder.setFlags(n);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // The result is null when the display reports no rounded corner there.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int flag) {
        return new ContentInfo.Builder(clip, flag);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * Always sets expedited to true; there is no overload to clear it.
     */
    public static void setExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * The result is null when there is no top-left rounded corner.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
