package app.downloader;

import android.view.View;
import android.widget.ArrayAdapter;

/**
 * Mode 0 shows the fragment's statusFiles (the empty view when there are none), 1 shows the empty
 * view, and 2 and 3 reload the files.
 */
public final class StatusUiUpdater implements Runnable {
    public final StatusFragment fragment;
    public final int mode;

    public StatusUiUpdater(StatusFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                fragment.binding.statusList.setAdapter(new ArrayAdapter<Object>(fragment.requireActivity(), android.R.layout.simple_list_item_1, fragment.statusFiles));
                fragment.binding.statusEmpty.setVisibility(fragment.statusFiles.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 1:
                fragment.binding.statusEmpty.setVisibility(View.VISIBLE);
                return;
            default:
                fragment.reloadFiles();
        }
    }
}
