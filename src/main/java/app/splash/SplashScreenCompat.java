/*
 * Picks the splash delegate at construction: the API 31 subclass on Android 12 (S) and later, the
 * base delegate on older releases.
 */
package app.splash;

import android.app.Activity;
import android.os.Build;

public final class SplashScreenCompat {
    public final SplashScreenDelegate delegate;

    public SplashScreenCompat(Activity activity) {
        SplashScreenDelegate splashScreenDelegate;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreenDelegate = new SplashScreenDelegateApi31(activity);
        } else {
            splashScreenDelegate = new SplashScreenDelegate(activity);
        }
        this.delegate = splashScreenDelegate;
    }
}
