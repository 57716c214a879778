// Stand-in for CircleImageView: an ImageView clipped to the circle of its square bounds inside the padding.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.outline.CircleOutlineProvider;

/**
 * Keeps ImageView's drawing and any scale type, unlike CircleImageView, which paints through a
 * bitmap shader and accepts only center crop.
 */
public class CircleImageView extends ImageView {
    public boolean disableCircularTransformation;
    public final RectF borderRect = new RectF();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new CircleOutlineProvider(this));
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        float side = Math.min(width, height);
        float left = getPaddingLeft() + (width - side) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        borderRect.set(left, top, left + side, top + side);
        invalidateOutline();
    }
}
