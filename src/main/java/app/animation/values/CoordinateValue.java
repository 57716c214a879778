package app.animation.values;

import app.animation.AnimationValue;

public final class CoordinateValue implements AnimationValue {
    public final int coordinate;

    public CoordinateValue(int coordinate) {
        this.coordinate = coordinate;
    }
}
