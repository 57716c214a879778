package app.downloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import databinding.FragmentStatusBinding;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The saved pictures, newest first; pull down to reload.
 */
public class StatusFragment extends Fragment {
    public FragmentStatusBinding binding;
    public ArrayList statusFiles = new ArrayList();
    public final StatusLoaderCallbacks callbacks = new StatusLoaderCallbacks(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatusBinding.inflate(inflater, container);
        binding.swipeRefreshLayout.setOnRefreshListener(callbacks::onRefreshDone);
        reloadFiles();
        return binding.root;
    }

    // Scans off the UI thread, then shows the files on it.
    public void reloadFiles() {
        Completable.fromRunnable(callbacks).subscribeOn(Schedulers.io())
                .subscribe(() -> requireActivity().runOnUiThread(new StatusUiUpdater(this, 0)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbacks.onActivityResult(new ActivityResult(resultCode, data));
    }
}
