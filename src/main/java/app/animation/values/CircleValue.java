package app.animation.values;

import app.animation.AnimationValue;

public final class CircleValue implements AnimationValue {
    public final int x;
    public final int y;
    public final int radius;

    public CircleValue(int x, int y, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
