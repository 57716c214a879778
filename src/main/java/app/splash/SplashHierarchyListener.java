package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/**
 * Watches the decor view until the platform's splash view is added to it, then takes itself off.
 */
public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenDelegateApi31 delegate;
    public final Activity activity;

    public SplashHierarchyListener(SplashScreenDelegateApi31 delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
