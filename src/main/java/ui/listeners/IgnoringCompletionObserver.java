/*
 * CompletionObserver that discards both completion and error signals; the constructor's mode
 * argument is not stored.
 */
package ui.listeners;

import observers.CompletionObserver;

public final class IgnoringCompletionObserver extends CompletionObserver {
   public IgnoringCompletionObserver(int mode) {
   }

   @Override
   public final void onError(Throwable e) {
   }

   @Override
   public final void onComplete() {
   }
}
