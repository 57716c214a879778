/*
 * Lets subclasses handle only completion and errors, because the subscription's Disposable is
 * ignored here.
 */
package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's completable observer, with nothing to do on subscribe.
 */
public abstract class CompletionObserver implements CompletableObserver {
    @Override
    public void onSubscribe(Disposable d) {
    }
}
