package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public final class AppUtils {
    /**
     * Enqueues the url with the system DownloadManager as Download/Sample8_Status_Saver/videos/
     * name + ext for ".mp4", and under images/ for pictures.
     */
    public static void downloadFile(Activity activity, String url, String name, String ext) {
        String folder = ".mp4".equals(ext) ? "videos/" : "images/";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name + ext);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Sample8_Status_Saver/" + folder + name + ext);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
