/*
 * Inflates the followers-list layout without a parent and looks up its ad slider once, in the
 * constructor. sliderView-style lookups return null if the layout has no view with that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.smarteist.autoimageslider.SliderView;

import com.majid.downloader_video_facebook.R;

public final class ActivityInstagramFollowersListBinding {
    public final View root;
    public final SliderView adSlider;

    private ActivityInstagramFollowersListBinding(View root) {
        this.root = root;
        adSlider = root.findViewById(R.id.ad_slider);
    }

    public static ActivityInstagramFollowersListBinding inflate(LayoutInflater inflater) {
        return new ActivityInstagramFollowersListBinding(inflater.inflate(R.layout.activity_instagram_followers_list, null));
    }
}
