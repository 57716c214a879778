package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pre-draw gate that holds back drawing of the content view until the delegate's state is a
 * CallbackDispatcher with mode 0.
 */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final SplashScreenDelegate delegate;
    public final int mode;

    public SplashPreDrawListener(SplashScreenDelegate obj, View view, int i) {
        this.mode = i;
        this.delegate = obj;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.mode;
        SplashScreenDelegate splashScreenDelegate = this.delegate;
        View view = this.view;
        // Mode 0 treats the delegate as the base type. Any other mode casts it to
        // SplashScreenDelegateApi31, so pairing a base delegate with mode 1 throws
        // ClassCastException.
        switch (i) {
            case 0:
                SplashState state = ((SplashScreenDelegate) splashScreenDelegate).state;
                // The state must be a CallbackDispatcher. Any other SplashState throws
                // ClassCastException here.
                CallbackDispatcher dispatcher = (CallbackDispatcher) state;
                boolean z = false;
                boolean z2;
                switch (dispatcher.mode) {
                    case 0:
                        z2 = false;
                        break;
                    default:
                        z2 = true;
                        break;
                }
                // At mode 0 the listener unregisters itself and returns true, so the frame draws.
                // Otherwise it returns false, which cancels this draw, and the check runs again on
                // the next pass.
                if (!z2) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    z = true;
                }
                return z;
            default:
                SplashState state2 = ((SplashScreenDelegateApi31) splashScreenDelegate).state;
                CallbackDispatcher dispatcher2 = (CallbackDispatcher) state2;
                boolean z4 = false;
                boolean z5;
                switch (dispatcher2.mode) {
                    case 0:
                        z5 = false;
                        break;
                    default:
                        z5 = true;
                        break;
                }
                if (!z5) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    z4 = true;
                }
                return z4;
        }
    }
}
