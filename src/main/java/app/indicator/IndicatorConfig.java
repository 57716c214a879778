package app.indicator;

/**
 * What the drawers read of a page indicator: sizes, colours, positions and layout.
 */
public final class IndicatorConfig {
    public int radius;
    public int stroke;
    public int selectedColor;
    public int unselectedColor;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    public boolean interactiveAnimation;
    public Orientation orientation = Orientation.HORIZONTAL;

    public Orientation getOrientation() {
        return orientation;
    }
}
