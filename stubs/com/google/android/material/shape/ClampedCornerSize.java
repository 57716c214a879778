// Stand-in for Material's ClampedCornerSize: a corner size in pixels, kept within the shape's bounds.
package com.google.android.material.shape;

public final class ClampedCornerSize implements CornerSize {
    public final float target;

    /**
     * Stores the target only, while Material applies the bounds cap when it reads the size.
     */
    public ClampedCornerSize(float target) {
        this.target = target;
    }
}
