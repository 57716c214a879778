package app.animation.values;

import app.animation.AnimationValue;

public final class ThinRangeValue implements AnimationValue {
    public final int start;
    public final int end;
    public final int height;

    public ThinRangeValue(int start, int end, int height) {
        this.start = start;
        this.end = end;
        this.height = height;
    }
}
