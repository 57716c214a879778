/*
 * Inflates the gallery layout without a parent and looks up its slider once, in the constructor.
 * The private constructor leaves inflate as the only way to make one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.smarteist.autoimageslider.SliderView;

import com.majid.downloader_video_facebook.R;

public final class ActivityGalleryBinding {
    public final View root;
    public final SliderView sliderView;

    private ActivityGalleryBinding(View root) {
        this.root = root;
        sliderView = root.findViewById(R.id.slider_view);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return new ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null));
    }
}
