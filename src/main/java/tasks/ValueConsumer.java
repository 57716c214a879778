package tasks;

import io.reactivex.functions.Consumer;

/**
 * A result handed on as an RxJava consumer.
 */
public interface ValueConsumer extends Consumer {
}
