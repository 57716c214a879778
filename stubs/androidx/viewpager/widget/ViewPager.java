// Stand-in for AndroidX ViewPager: a FrameLayout that shows only the child of the current item.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children stand in for adapter pages, and an item out of range hides every child instead of
     * being clamped.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        setCurrentItem(currentItem);
    }
}
