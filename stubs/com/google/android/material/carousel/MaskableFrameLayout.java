// Stand-in for Material's MaskableFrameLayout: the flag that its callers read.
package com.google.android.material.carousel;

public class MaskableFrameLayout {
    public static int cOC;
}
