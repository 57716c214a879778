package app.animation.values;

import app.animation.AnimationValue;

public final class ColorValue implements AnimationValue {
    public final int color;
    public final int colorReverse;

    public ColorValue(int color, int colorReverse) {
        this.color = color;
        this.colorReverse = colorReverse;
    }
}
