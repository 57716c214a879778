package app.animation.values;

import app.animation.AnimationValue;

public final class CoordinatePairValue implements AnimationValue {
    public final int coordinate;
    public final int coordinateReverse;

    public CoordinatePairValue(int coordinate, int coordinateReverse) {
        this.coordinate = coordinate;
        this.coordinateReverse = coordinateReverse;
    }
}
