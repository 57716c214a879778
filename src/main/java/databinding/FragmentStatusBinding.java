/*
 * Inflates the status layout against its parent without attaching it, and finds the swipe-refresh
 * container, the list and its empty view once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.majid.downloader_video_facebook.R;

public final class FragmentStatusBinding {
    public final View root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ListView statusList;
    public final View statusEmpty;

    private FragmentStatusBinding(View root) {
        this.root = root;
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        statusList = root.findViewById(R.id.status_list);
        statusEmpty = root.findViewById(R.id.status_empty);
    }

    /**
     * The parent gives the root its layout params, while false leaves attaching to the caller.
     */
    public static FragmentStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentStatusBinding(inflater.inflate(R.layout.fragment_status, parent, false));
    }
}
