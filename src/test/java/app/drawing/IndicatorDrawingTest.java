/*
 * Records every circle and round-rect draw as text through a Canvas subclass. It then compares the
 * strings to check how the indicator drawers colour, size and place dots for each animation value,
 * and how CircleOutlineProvider shapes the outline. A circle is recorded as x, y, radius and
 * colour; a round rect as its rect, corner radius and colour. The config uses radius 5, selected
 * colour 1, unselected colour 2, selected position 1 and selecting position 2, so a changed colour
 * or radius shows which dots the transition touches.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import app.animation.AnimationValue;
import app.animation.values.*;
import app.indicator.*;
import app.ui.outline.CircleOutlineProvider;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IndicatorDrawingTest {
    final List<String> calls = new ArrayList<>();
    final Canvas canvas = new Canvas() {
        // Coordinates and radius are cut to int, so fractions never appear in the expected
        // strings.
        @Override public void drawCircle(float x, float y, float r, Paint p) { calls.add((int) x + "," + (int) y + "," + (int) r + "," + p.getColor()); }
        @Override public void drawRoundRect(RectF f, float rx, float ry, Paint p) { calls.add(f.toShortString() + rx + "," + p.getColor()); }
    };
    final IndicatorConfig c = new IndicatorConfig();
    { c.radius = 5; c.selectedColor = 1; c.unselectedColor = 2; c.selectedPosition = 1; c.selectingPosition = 2; }

    String dots(int kind, AnimationValue v) {
        IndicatorDrawer d = new IndicatorDrawer(new Paint(), c, kind);
        // Draws dots 0 to 3 with the coordinate equal to the position and the other fixed at 9.
        for (int p = 0; p < 4; p++) d.drawDot(canvas, v, p, p, 9);
        return flush();
    }

    String flush() {
        String s = String.join(" ", calls);
        // Cleared after reading, so each assertion sees only its own draws.
        calls.clear();
        return s;
    }

    @Test
    public void colourAndScaleDotsTakeTheirSideOfTheTransition() {
        ColorValue cv = new ColorValue(10, 11);
        ScaleValue sv = new ScaleValue(6, 7, 10, 11);
        // Without interactive animation, dot 1 takes the first colour 10 and dot 2 the second
        // colour 11, while dots 0 and 3 stay at colour 1.
        assertEquals("0,9,5,1 1,9,5,10 2,9,5,11 3,9,5,1", dots(0, cv));
        // Kinds 2 and 3 also scale the radius, to 6 for dot 1 and 7 for dot 2.
        for (int kind = 2; kind <= 3; kind++) assertEquals("0,9,5,1 1,9,6,10 2,9,7,11 3,9,5,1", dots(kind, sv));
        c.interactiveAnimation = true;
        // Interactive animation shifts the animated pair down one, onto dots 0 and 1.
        assertEquals("0,9,5,10 1,9,5,11 2,9,5,1 3,9,5,1", dots(0, cv));
        for (int kind = 2; kind <= 3; kind++) assertEquals("0,9,6,10 1,9,7,11 2,9,5,1 3,9,5,1", dots(kind, sv));
        // A value that does not match the kind draws nothing, as does kind 4 with a colour value.
        assertEquals("", dots(0, sv) + dots(2, cv) + dots(4, cv));
    }

    @Test
    public void swapDotsMoveAlongTheAxis() {
        CoordinatePairValue v = new CoordinatePairValue(20, 30);
        // Dots 0 and 1 move to x 20 and 30, dot 3 also lands at 20, and only dot 2 takes colour 1.
        assertEquals("20,9,5,2 30,9,5,2 20,9,5,1 20,9,5,2", dots(4, v));
        c.orientation = Orientation.VERTICAL;
        // Vertical orientation moves the same values onto y, while x keeps the position.
        assertEquals("0,20,5,2 1,30,5,2 2,20,5,1 3,20,5,2", dots(4, v));
        c.interactiveAnimation = true;
        // With interactive animation, colour 1 moves from dot 2 to dot 0.
        assertEquals("0,20,5,1 1,30,5,2 2,20,5,2 3,20,5,2", dots(4, v));
    }

    @Test
    public void shapesDrawTheSelectedCircleOverTheDot() {
        IndicatorDrawer circle = new IndicatorDrawer(new Paint(), c, 1), slide = new IndicatorDrawer(new Paint(), c, 0);
        // The first pass runs horizontal, and the loop update switches to vertical for the second
        // pass.
        for (int i = 0; i < 2; i++, c.orientation = Orientation.VERTICAL)
            for (AnimationValue v : new AnimationValue[] {new CircleValue(20, 30, 4), new CoordinateValue(20)}) { circle.drawShape(canvas, v, 3, 9); slide.drawShape(canvas, v, 3, 9); }
        // Each shape first draws the unselected dot at 3,9 with radius 5. The circle value then
        // marks centre 20,30 with radius 4, swapped to 30,20 when vertical. The coordinate value
        // moves the slide mark to x 20, or to y 20 when vertical.
        assertEquals("3,9,5,2 20,30,4,1 3,9,5,2 20,9,5,1 3,9,5,2 30,20,4,1 3,9,5,2 3,20,5,1", flush());
    }

    @Test
    public void roundRectsSpanTheRangeAcrossTheDot() {
        RoundRectDrawer rect = new RoundRectDrawer(new Paint(), c, 2), slider = new RoundRectSliderDrawer(new Paint(), c);
        for (int i = 0; i < 2; i++, c.orientation = Orientation.VERTICAL)
            for (AnimationValue v : new AnimationValue[] {new RangeValue(20, 40), new ThinRangeValue(20, 40, 7)}) { rect.drawShape(canvas, v, 3, 9); slider.drawShape(canvas, v, 3, 9); }
        // Horizontally the range 20 to 40 spans x, and y runs 9 minus and plus 5, giving 4 to 14.
        // The thin value's height 7 halves to 3, giving 6 to 12. Vertically the same offsets apply
        // around x 3, giving -2 to 8 and 0 to 6.
        assertEquals("3,9,5,2 [20.0,4.0][40.0,14.0]5.0,1 3,9,5,2 [20.0,6.0][40.0,12.0]5.0,1 3,9,5,2 [-2.0,20.0][8.0,40.0]5.0,1 3,9,5,2 [0.0,20.0][6.0,40.0]5.0,1", flush());
    }

    @Test
    public void circleOutlineIsRoundRectOrBackground() {
        CircleImageView v = new CircleImageView(RuntimeEnvironment.getApplication(), null);
        // Fractional bounds test rounding: the outline becomes [10,0][51,41], and radius 20.5 is
        // half the rounded width of 41.
        v.borderRect.set(10.2f, 0.4f, 50.7f, 40.6f);
        CircleOutlineProvider p = new CircleOutlineProvider(v);
        Outline o = new Outline();
        Rect r = new Rect();
        p.getOutline(v, o);
        o.getRect(r);
        assertEquals("[10,0][51,41] 20.5", r.toShortString() + " " + o.getRadius());
        ColorDrawable bg = new ColorDrawable(Color.BLACK);
        v.setBackground(bg);
        bg.setBounds(1, 2, 3, 4);
        // With the transformation disabled, the provider takes the background's bounds and radius
        // 0.
        v.disableCircularTransformation = true;
        p.getOutline(v, o);
        o.getRect(r);
        assertEquals("[1,2][3,4] 0.0", r.toShortString() + " " + o.getRadius());
    }
}
