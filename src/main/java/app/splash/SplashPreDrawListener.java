/*
 * Holds drawing of the content view until the delegate's state reports ready. It then detaches
 * itself and lets the frame draw. Mode 0 reads the state through a base SplashScreenDelegate and
 * any other mode through SplashScreenDelegateApi31; both read the same inherited state field.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final SplashScreenDelegate delegate;
    /**
     * Any value other than 0 requires the delegate to be a SplashScreenDelegateApi31, or the cast
     * in onPreDraw fails.
     */
    public final int mode;

    public SplashPreDrawListener(SplashScreenDelegate delegate, View view, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        switch (mode) {
            case 0:
                SplashState state = delegate.state;
                // The state must be a CallbackDispatcher, or this cast throws a
                // ClassCastException.
                CallbackDispatcher dispatcher = (CallbackDispatcher) state;
                boolean draw = false;
                boolean hold;
                // Only dispatcher mode 0 counts as ready; every other mode keeps holding.
                switch (dispatcher.mode) {
                    case 0:
                        hold = false;
                        break;
                    default:
                        hold = true;
                        break;
                }
                // Returning false cancels this draw pass and keeps the listener for the next one.
                // Once ready, it detaches before allowing the draw, so later frames no longer pass
                // through it.
                if (!hold) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    draw = true;
                }
                return draw;
            default:
                // The cast throws if this listener was built with a non-zero mode for a base
                // delegate.
                SplashState state2 = ((SplashScreenDelegateApi31) delegate).state;
                CallbackDispatcher dispatcher2 = (CallbackDispatcher) state2;
                boolean draw2 = false;
                boolean hold2;
                switch (dispatcher2.mode) {
                    case 0:
                        hold2 = false;
                        break;
                    default:
                        hold2 = true;
                        break;
                }
                if (!hold2) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    draw2 = true;
                }
                return draw2;
        }
    }
}
