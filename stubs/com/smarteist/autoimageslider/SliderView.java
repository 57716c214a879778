// Stand-in for the image slider: a FrameLayout that holds what is put in it.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Nothing here scrolls or cycles, unlike SliderView, which auto-cycles its adapter's slides.
 */
public class SliderView extends FrameLayout {
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
