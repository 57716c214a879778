// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout whose pull-down from the top calls the refresh listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only sets the flag and draws nothing, unlike AndroidX, which shows or hides its progress
     * spinner.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            View child = getChildAt(0);
            if (child == null || !child.canScrollVertically(-1)) {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
