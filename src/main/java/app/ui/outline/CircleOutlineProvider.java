package app.ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * If the view's {@code disableCircularTransformation} flag is {@code true}, the outline is taken from the
 * view's background. Otherwise the outline is a round rect around the view's
 * {@code borderRect} bounds, with a radius of half their width.
 */
public final class CircleOutlineProvider extends ViewOutlineProvider {

    public final CircleImageView view;

    public CircleOutlineProvider(CircleImageView view) {
        this.view = view;
    }

    /**
     * Flags and bounds come from the stored view, while the background path uses the passed view.
     */
    @Override
    public void getOutline(View view, Outline outline) {
        if (this.view.disableCircularTransformation) {
            BACKGROUND.getOutline(view, outline);
        } else {
            // Bounds are rounded outward, e.g. 10.2..50.7 gives 10..51, width 41, radius 20.5.
            Rect rect = new Rect();
            this.view.borderRect.roundOut(rect);
            outline.setRoundRect(rect, rect.width() / 2.0f);
        }
    }
}
