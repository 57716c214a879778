/*
 * Draws the selected part of the indicator as a bar whose thickness comes from a ThinRangeValue
 * height instead of the indicator radius. It reuses the RectF held by the parent, which kind 2
 * guarantees.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.animation.AnimationValue;
import app.animation.values.ThinRangeValue;
import app.indicator.IndicatorConfig;
import app.indicator.Orientation;

public final class RoundRectSliderDrawer extends RoundRectDrawer {
    public RoundRectSliderDrawer(final Paint paint, final IndicatorConfig indicator) {
        // Kind 2 makes paintOrRect a RectF, which drawShape casts to.
        super(paint, indicator, 2);
    }

    @Override
    public final void drawShape(final Canvas canvas, final AnimationValue value, final int x, final int y) {
        // Any other value type draws nothing.
        if (!(value instanceof ThinRangeValue)) {
            return;
        }
        final ThinRangeValue trackData = (ThinRangeValue)value;
        final int start = trackData.start;
        final int end = trackData.end;
        // Integer division rounds odd heights down: height 7 gives 3, so the bar is 6 thick.
        final int halfHeight = trackData.height / 2;
        final int radius = indicator.radius;
        final int unselectedColor = indicator.unselectedColor;
        final int selectedColor = indicator.selectedColor;
        final Orientation orientation = indicator.getOrientation();
        final Orientation horizontal = Orientation.HORIZONTAL;
        final Object paintOrRect = this.paintOrRect;
        // Example, horizontal with start 10, end 50, y 20, height 8: left 10, right 50, top 16,
        // bottom 24.
        if (orientation == horizontal) {
            ((RectF)paintOrRect).left = (float)start;
            ((RectF)paintOrRect).right = (float)end;
            ((RectF)paintOrRect).top = (float)(y - halfHeight);
            ((RectF)paintOrRect).bottom = (float)(halfHeight + y);
        }
        else {
            ((RectF)paintOrRect).left = (float)(x - halfHeight);
            ((RectF)paintOrRect).right = (float)(halfHeight + x);
            ((RectF)paintOrRect).top = (float)start;
            ((RectF)paintOrRect).bottom = (float)end;
        }
        // The unselected dot keeps the full indicator radius and is drawn first so the bar covers
        // it.
        this.paint.setColor(unselectedColor);
        canvas.drawCircle((float)x, (float)y, (float)radius, this.paint);
        this.paint.setColor(selectedColor);
        // Corners still use the indicator radius, not halfHeight.
        canvas.drawRoundRect((RectF)paintOrRect, (float)radius, (float)radius, this.paint);
    }
}
