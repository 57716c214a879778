/*
 * Android 12 and later form of the splash delegate. It keeps at most one pre-draw listener by
 * replacing the previous one on each setState. It also installs a hierarchy listener on the
 * window's decor view when the theme is applied. The inherited constructor still starts the state
 * as a ready mode-0 dispatcher.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import checks.NullChecks;

public final class SplashScreenDelegateApi31 extends SplashScreenDelegate {
    /**
     * The listener currently attached to the content view's tree observer; null until the first
     * setState.
     */
    public SplashPreDrawListener listener;
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenDelegateApi31(final Activity activity) {
        super(activity);
        NullChecks.checkParameterNotNull(activity, "activity");
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void setState(CallbackDispatcher splashState) {
        this.state = splashState;
        final View contentView = this.activity.findViewById(android.R.id.content);
        final ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        SplashPreDrawListener splashPreDrawListener = this.listener;
        // The old listener is removed only while the observer is alive; calling a dead observer
        // throws IllegalStateException.
        if (splashPreDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(splashPreDrawListener);
        }
        // Mode 1 makes the listener read the state through this subclass.
        this.listener = new SplashPreDrawListener(this, contentView, 1);
        viewTreeObserver.addOnPreDrawListener(this.listener);
    }

    @Override
    public final void applySplashTheme() {
        final Activity activity = this.activity;
        final Resources.Theme theme = activity.getTheme();
        NullChecks.checkExpressionNotNull(theme, "activity.theme");
        this.applyThemeOverride(theme, new TypedValue());
        // The decor view must be a ViewGroup for the cast to succeed, and the hierarchy listener
        // is registered only after the theme override.
        final ViewGroup value = (ViewGroup)activity.getWindow().getDecorView();
        value.setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
