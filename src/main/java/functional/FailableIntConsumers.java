/*
 * Static helpers for FailableIntConsumer: running two consumers in turn on one value, a shared
 * no-op consumer and method, and building a composed consumer for andThen.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntConsumer;

public abstract class FailableIntConsumers {
    /**
     * Calls the first consumer and then the second with the same value; if the first throws, the
     * second is not run and the Throwable propagates.
     */
    public static void acceptBoth(FailableIntConsumer failableIntConsumer, FailableIntConsumer failableIntConsumer2, int n) throws Throwable {
        failableIntConsumer.accept(n);
        failableIntConsumer2.accept(n);
    }

    public static FailableIntConsumer nopConsumer() {
        return FailableIntConsumer.NOP;
    }

    public static void noOp(int n) {
    }

    public static FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer, FailableIntConsumer failableIntConsumer2) {
        // Only the second consumer is null-checked, so a null second throws NullPointerException
        // when the chain is built rather than when it runs.
        Objects.requireNonNull(failableIntConsumer2);
        return new ComposedIntConsumer(22, failableIntConsumer, failableIntConsumer2);
    }
}
