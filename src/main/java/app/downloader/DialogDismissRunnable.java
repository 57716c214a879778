package app.downloader;

import com.majid.downloader_video_facebook.fragments.DownloadMainFragment;

/**
 * Mode 20 ends the progress dialog with the error toast; any other mode only dismisses it.
 */
public final class DialogDismissRunnable implements Runnable {
    public final DownloadMainFragment fragment;
    public final int mode;

    public DialogDismissRunnable(DownloadMainFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 20:
                fragment.dismissMyDialogErrorToastFrag();
                return;
            default:
                fragment.dismissMyDialogFrag();
        }
    }
}
