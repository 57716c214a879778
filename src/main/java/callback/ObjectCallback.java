package callback;

import io.reactivex.functions.Consumer;

/**
 * An RxJava consumer of any value; RxJava's error handler takes one.
 */
public interface ObjectCallback extends Consumer {
}
