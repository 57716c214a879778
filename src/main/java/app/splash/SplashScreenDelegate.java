/*
 * Drives the splash screen on releases before Android 12. It holds the readiness state read by
 * SplashPreDrawListener and applies the post-splash theme. The initial state is a mode-0
 * CallbackDispatcher, so drawing proceeds until setState installs a holding state.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import checks.NullChecks;

import com.majid.downloader_video_facebook.R;

public class SplashScreenDelegate {
    public final Activity activity;
    public SplashState state;

    public SplashScreenDelegate(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
        this.activity = activity;
        // Mode 0 means ready, so a fresh delegate never blocks drawing.
        this.state = new CallbackDispatcher(0);
    }

    public void setState(CallbackDispatcher s) {
        this.state = s;
        final View contentView = this.activity.findViewById(android.R.id.content);
        // Each call adds another listener and never removes earlier ones; each one detaches itself
        // once the state reads ready.
        contentView.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, contentView, 0));
    }

    public final void applyThemeOverride(final Resources.Theme theme, final TypedValue typedValue) {
        // Returns when the theme does not define the attribute; the activity then keeps its
        // current theme.
        if (!theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            return;
        }
        final int resourceId = typedValue.resourceId;
        // A resourceId of 0 means the attribute did not resolve to a resource reference, so there
        // is no theme to switch to.
        if (resourceId != 0) {
            this.activity.setTheme(resourceId);
        }
    }

    public void applySplashTheme() {
        final TypedValue obj = new TypedValue();
        final Resources.Theme theme = this.activity.getTheme();
        // The same TypedValue is reused, and each lookup overwrites it; applyThemeOverride then
        // resolves into it again.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, obj, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, obj, true)) {
            theme.getDrawable(obj.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, obj, true);
        this.applyThemeOverride(theme, obj);
    }
}
