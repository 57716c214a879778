/*
 * MainActivityLivewallpaper sets root as its content. adContainer is looked up once and is null if
 * the layout has no view with that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.majid.downloader_video_facebook.R;

public final class ActivityMainLivewallpaperBinding {
    public final View root;
    public final FrameLayout adContainer;

    private ActivityMainLivewallpaperBinding(View root) {
        this.root = root;
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityMainLivewallpaperBinding inflate(LayoutInflater inflater) {
        return new ActivityMainLivewallpaperBinding(inflater.inflate(R.layout.activity_main_livewallpaper, null));
    }
}
