/*
 * Draws the selected indicator as a rounded bar between two animated positions over a plain
 * unselected dot. The constructor fills paintOrRect by kind, and drawShape treats it as a RectF,
 * which it is only for kind 2, as in RoundRectSliderDrawer.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.animation.AnimationValue;
import app.animation.values.RangeValue;
import app.drawing.base.BaseDrawer;
import app.indicator.IndicatorConfig;
import app.indicator.Orientation;

public class RoundRectDrawer extends BaseDrawer {
    // A stroke Paint for kind 1 and the default kind, a RectF for kind 2
    public final Object paintOrRect;

    public RoundRectDrawer(final Paint paint, final IndicatorConfig indicator, final int kind) {
        super(paint, indicator);
        // Kind 1 gets an anti-aliased stroke Paint with the default width; the default kind also
        // sets the width from indicator.stroke.
        if (kind == 1) {
            ((Paint) (this.paintOrRect = new Paint())).setStyle(Paint.Style.STROKE);
            ((Paint)this.paintOrRect).setAntiAlias(true);
        }
        else if (kind == 2) {
            this.paintOrRect = new RectF();
        }
        else {
            ((Paint) (this.paintOrRect = new Paint())).setStyle(Paint.Style.STROKE);
            final Object paintOrRect = this.paintOrRect;
            ((Paint)paintOrRect).setAntiAlias(true);
            ((Paint)paintOrRect).setStrokeWidth((float)indicator.stroke);
        }
    }

    public void drawShape(final Canvas canvas, final AnimationValue value, final int x, final int y) {
        // Any value other than a RangeValue draws nothing.
        if (!(value instanceof RangeValue)) {
            return;
        }
        final RangeValue rangeValue = (RangeValue)value;
        final int start = rangeValue.start;
        final int end = rangeValue.end;
        final int radius = indicator.radius;
        final int unselectedColor = indicator.unselectedColor;
        final int selectedColor = indicator.selectedColor;
        final Orientation orientation = indicator.getOrientation();
        final Orientation horizontal = Orientation.HORIZONTAL;
        final Object paintOrRect = this.paintOrRect;
        // The bar spans start to end along the axis and 2 * radius across it. Example, horizontal
        // with start 20, end 80, y 30, radius 10: left 20, right 80, top 20, bottom 40.
        if (orientation == horizontal) {
            ((RectF)paintOrRect).left = (float)start;
            ((RectF)paintOrRect).right = (float)end;
            ((RectF)paintOrRect).top = (float)(y - radius);
            ((RectF)paintOrRect).bottom = (float)(y + radius);
        }
        else {
            ((RectF)paintOrRect).left = (float)(x - radius);
            ((RectF)paintOrRect).right = (float)(x + radius);
            ((RectF)paintOrRect).top = (float)start;
            ((RectF)paintOrRect).bottom = (float)end;
        }
        // The unselected dot is drawn first so the selected bar covers it.
        this.paint.setColor(unselectedColor);
        canvas.drawCircle((float)x, (float)y, (float)radius, this.paint);
        this.paint.setColor(selectedColor);
        // A corner radius equal to half the bar's thickness makes both ends fully round.
        canvas.drawRoundRect((RectF)paintOrRect, (float)radius, (float)radius, this.paint);
    }
}
