package app.animation.values;

import app.animation.AnimationValue;

public final class ScaleValue implements AnimationValue {
    public final int radius;
    public final int radiusReverse;
    public final int color;
    public final int colorReverse;

    public ScaleValue(int radius, int radiusReverse, int color, int colorReverse) {
        this.radius = radius;
        this.radiusReverse = radiusReverse;
        this.color = color;
        this.colorReverse = colorReverse;
    }
}
