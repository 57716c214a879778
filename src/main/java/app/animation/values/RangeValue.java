package app.animation.values;

import app.animation.AnimationValue;

public final class RangeValue implements AnimationValue {
    public final int start;
    public final int end;

    public RangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
