package app.indicator;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
