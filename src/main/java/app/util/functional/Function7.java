/*
 * Seven-argument untyped function whose invoke may throw IntentSender.SendIntentException, so
 * callers must catch or declare it.
 */
package app.util.functional;

import android.content.IntentSender;

public interface Function7 extends function.BaseFunction {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth,
                  Object sixth, Object seventh) throws IntentSender.SendIntentException;
}
