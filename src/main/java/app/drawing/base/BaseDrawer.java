package app.drawing.base;

import android.graphics.Paint;

import app.indicator.IndicatorConfig;

public class BaseDrawer {
    public final Paint paint;
    public final IndicatorConfig indicator;

    public BaseDrawer(Paint paint, IndicatorConfig indicator) {
        this.paint = paint;
        this.indicator = indicator;
    }
}
