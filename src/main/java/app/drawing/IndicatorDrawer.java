/*
 * Draws the dots of a page indicator for several animation styles, with kind choosing the style in
 * both methods. drawDot draws one dot and varies its colour, radius or position depending on
 * whether it is the last selected, selected or selecting position. drawShape draws a plain
 * unselected dot and then the moving selected circle on top. Each branch expects one
 * AnimationValue subclass and draws nothing when given another. The shared Paint from BaseDrawer
 * has its colour set right before each draw.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.animation.AnimationValue;
import app.animation.values.CircleValue;
import app.animation.values.ColorValue;
import app.animation.values.CoordinatePairValue;
import app.animation.values.CoordinateValue;
import app.animation.values.ScaleValue;
import app.drawing.base.BaseDrawer;
import app.indicator.IndicatorConfig;
import app.indicator.Orientation;

public final class IndicatorDrawer extends BaseDrawer {
    /**
     * drawDot tells apart kinds 0, 2, 3 and the rest; drawShape only tells apart kind 1 and the
     * rest.
     */
    public final int kind;

    public IndicatorDrawer(final Paint paint, final IndicatorConfig indicator, final int kind) {
        super(paint, indicator);
        this.kind = kind;
    }

    // kind 0 colours the dot, kinds 2 and 3 scale it, any other kind moves it along the axis
    public final void drawDot(final Canvas canvas, final AnimationValue value, final int position, final int x, final int y) {

        switch (kind) {
            case 0: {
                // A value of the wrong type draws nothing, not even the plain dot.
                if (!(value instanceof ColorValue)) {
                    return;
                }
                final ColorValue colorValue = (ColorValue)value;
                final float radius = indicator.radius;
                // A dot matching none of the positions below keeps selectedColor and the indicator
                // radius.
                int color = indicator.selectedColor;
                final int selectedPosition = indicator.selectedPosition;
                final int lastSelectedPosition = indicator.lastSelectedPosition;
                final int selectingPosition = indicator.selectingPosition;
                // Interactive: the last selected dot takes color and the selected one
                // colorReverse. Otherwise the selected dot takes color and the selecting one
                // colorReverse. Example: not interactive, selected 1, selecting 2 gives dot 1
                // color, dot 2 colorReverse and dot 0 selectedColor.
                if (indicator.interactiveAnimation) {
                    if (position == lastSelectedPosition) {
                        color = colorValue.color;
                    }
                    else if (position == selectedPosition) {
                        color = colorValue.colorReverse;
                    }
                }
                else if (position == selectedPosition) {
                    color = colorValue.color;
                }
                else if (position == selectingPosition) {
                    color = colorValue.colorReverse;
                }
                this.paint.setColor(color);
                canvas.drawCircle((float)x, (float)y, radius, this.paint);
                return;
            }
            // Radius and colour change together: the dot matched first takes radius and color, the
            // other takes radiusReverse and colorReverse.
            case 2: {
                if (!(value instanceof ScaleValue)) {
                    return;
                }
                final ScaleValue scaleValue = (ScaleValue)value;
                float radius = indicator.radius;
                int color = indicator.selectedColor;
                final int selectedPosition = indicator.selectedPosition;
                final int lastSelectedPosition = indicator.lastSelectedPosition;
                final int selectingPosition = indicator.selectingPosition;
                // Example, interactive with last selected 0 and selected 1: dot 0 gets radius and
                // color, dot 1 gets radiusReverse and colorReverse, and dot 2 keeps the indicator
                // radius and selectedColor.
                if (indicator.interactiveAnimation) {
                    if (position == lastSelectedPosition) {
                        radius = scaleValue.radius;
                        color = scaleValue.color;
                    }
                    else if (position == selectedPosition) {
                        radius = scaleValue.radiusReverse;
                        color = scaleValue.colorReverse;
                    }
                }
                else if (position == selectedPosition) {
                    radius = scaleValue.radius;
                    color = scaleValue.color;
                }
                else if (position == selectingPosition) {
                    radius = scaleValue.radiusReverse;
                    color = scaleValue.colorReverse;
                }
                this.paint.setColor(color);
                canvas.drawCircle((float)x, (float)y, radius, this.paint);
                return;
            }
            // Same rules as kind 2, line for line.
            case 3: {
                if (!(value instanceof ScaleValue)) {
                    return;
                }
                final ScaleValue scaleValue = (ScaleValue)value;
                float radius = indicator.radius;
                int color = indicator.selectedColor;
                final int selectedPosition = indicator.selectedPosition;
                final int lastSelectedPosition = indicator.lastSelectedPosition;
                final int selectingPosition = indicator.selectingPosition;
                if (indicator.interactiveAnimation) {
                    if (position == lastSelectedPosition) {
                        radius = scaleValue.radius;
                        color = scaleValue.color;
                    }
                    else if (position == selectedPosition) {
                        radius = scaleValue.radiusReverse;
                        color = scaleValue.colorReverse;
                    }
                }
                else if (position == selectedPosition) {
                    radius = scaleValue.radius;
                    color = scaleValue.color;
                }
                else if (position == selectingPosition) {
                    radius = scaleValue.radiusReverse;
                    color = scaleValue.colorReverse;
                }
                this.paint.setColor(color);
                canvas.drawCircle((float)x, (float)y, radius, this.paint);
                return;
            }
            // Interactive: the last selected dot is drawn at coordinate in selectedColor and the
            // selected dot at coordinateReverse in unselectedColor. Otherwise the selecting dot
            // takes coordinate with selectedColor and the selected dot takes coordinateReverse
            // with unselectedColor. Every other position also takes coordinate, in
            // unselectedColor.
            default: {
                if (!(value instanceof CoordinatePairValue)) {
                    return;
                }
                final CoordinatePairValue coordinateValue = (CoordinatePairValue)value;
                int color = indicator.selectedColor;
                final int unselectedColor = indicator.unselectedColor;
                final int radius = indicator.radius;
                final int selectedPosition = indicator.selectedPosition;
                final int lastSelectedPosition = indicator.lastSelectedPosition;
                final int selectingPosition = indicator.selectingPosition;
                int coordinate = coordinateValue.coordinate;
                if (indicator.interactiveAnimation) {
                    if (position != lastSelectedPosition) {
                        if (position == selectedPosition) {
                            coordinate = coordinateValue.coordinateReverse;
                        }
                        color = unselectedColor;
                    }
                }
                else if (position != selectingPosition) {
                    if (position == selectedPosition) {
                        coordinate = coordinateValue.coordinateReverse;
                    }
                    color = unselectedColor;
                }
                this.paint.setColor(color);
                // The coordinate replaces x when horizontal and y when vertical; the other axis
                // keeps the dot's own value.
                if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                    canvas.drawCircle((float)coordinate, (float)y, (float)radius, this.paint);
                }
                else {
                    canvas.drawCircle((float)x, (float)coordinate, (float)radius, this.paint);
                }
                return;
            }
        }
    }

    /**
     * The unselected dot at (x, y) is drawn first so the selected circle painted next covers it
     * where they overlap.
     */
    public final void drawShape(final Canvas canvas, final AnimationValue value, final int x, final int y) {
        final Orientation horizontal = Orientation.HORIZONTAL;

        switch (kind) {
            case 1: {
                // Kind 1 needs a CircleValue and every other kind a CoordinateValue; a mismatch
                // draws nothing.
                if (!(value instanceof CircleValue)) {
                    break;
                }
                final CircleValue circleValue = (CircleValue)value;
                final int unselectedColor = indicator.unselectedColor;
                final int selectedColor = indicator.selectedColor;
                final float radius = indicator.radius;
                this.paint.setColor(unselectedColor);
                canvas.drawCircle((float)x, (float)y, radius, this.paint);
                this.paint.setColor(selectedColor);
                if (indicator.getOrientation() == horizontal) {
                    canvas.drawCircle((float)circleValue.x, (float)circleValue.y, (float)circleValue.radius, this.paint);
                    break;
                }
                // Vertical swaps the value's fields, so the CircleValue's x becomes the vertical
                // position. Example: x 40, y 10 draws at (10, 40).
                canvas.drawCircle((float)circleValue.y, (float)circleValue.x, (float)circleValue.radius, this.paint);
                break;
            }
            default: {
                if (!(value instanceof CoordinateValue)) {
                    break;
                }
                final int coordinate = ((CoordinateValue)value).coordinate;
                final int unselectedColor = indicator.unselectedColor;
                final int selectedColor = indicator.selectedColor;
                final int radius = indicator.radius;
                this.paint.setColor(unselectedColor);
                canvas.drawCircle((float)x, (float)y, (float)radius, this.paint);
                this.paint.setColor(selectedColor);
                // The selected circle moves along one axis only and keeps the indicator radius;
                // horizontal with coordinate 60 and y 20 draws at (60, 20).
                if (indicator.getOrientation() == horizontal) {
                    canvas.drawCircle((float)coordinate, (float)y, (float)radius, this.paint);
                    break;
                }
                canvas.drawCircle((float)x, (float)coordinate, (float)radius, this.paint);
                break;
            }
        }
    }
}
