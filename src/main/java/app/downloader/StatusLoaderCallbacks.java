/*
 * Bundles four StatusFragment callbacks into one object, each acting on the stored fragment. A
 * RESULT_OK activity result and a null message each post a StatusUiUpdater to the UI thread, with
 * modes 2 and 3. A finished refresh reloads the files and stops the spinner, and a non-null
 * message is shown through MediaHelper. run() replaces statusFragment.statusFiles with the saved
 * images under the public Download folder, newest first, or posts mode 1 when that folder cannot
 * be listed.
 */
package app.downloader;

import android.app.Activity;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.callback.MessageCallback;
import app.helper.MediaHelper;
import app.refresh.RefreshCallback;
import app.task.BackgroundTask;

public final class StatusLoaderCallbacks implements RefreshCallback, ActivityResultCallback, MessageCallback, BackgroundTask {
    public final StatusFragment statusFragment;

    public StatusLoaderCallbacks(final StatusFragment statusFragment) {
        this.statusFragment = statusFragment;
    }

    @Override
    public final void onActivityResult(final Object obj) {
        // The cast requires an ActivityResult; any other object throws ClassCastException.
        final ActivityResult it = (ActivityResult) obj;
        final StatusFragment statusFragment = this.statusFragment;
        // Any result other than RESULT_OK is ignored.
        if (it.getResultCode() == Activity.RESULT_OK) {
            statusFragment.requireActivity().runOnUiThread(new StatusUiUpdater(statusFragment, 2));
        }
    }

    @Override
    public final void onRefreshDone() {
        final StatusFragment statusFragment = this.statusFragment;
        // Files are reloaded before the refresh indicator is turned off.
        statusFragment.reloadFiles();
        statusFragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public final void showMessage(final String s) {
        final StatusFragment statusFragment = this.statusFragment;
        if (s == null) {
            statusFragment.requireActivity().runOnUiThread(new StatusUiUpdater(statusFragment, 3));
        }
        else {
            MediaHelper.showResult(statusFragment.requireActivity(), s, "i");
        }
    }

    @Override
    public final void run() {
        final StatusFragment statusFragment = this.statusFragment;
        // The list is replaced before listing, so a folder that cannot be read leaves it empty
        // rather than holding old entries.
        statusFragment.statusFiles = new ArrayList();
        // listFiles() returns null when the path is not a directory or cannot be read.
        final File[] listFiles = new File(Environment.getExternalStoragePublicDirectory("Download") + "//Sample8_Status_Saver/images/").listFiles();
        // Newest files first
        if (listFiles != null && listFiles.length > 1) {
            // Sorting is skipped for zero or one file, where the order cannot change.
            Arrays.sort(listFiles, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        }
        if (listFiles != null) {
            statusFragment.statusFiles.addAll(Arrays.asList(listFiles));
        }
        else {
            statusFragment.requireActivity().runOnUiThread(new StatusUiUpdater(statusFragment, 1));
        }
    }
}
