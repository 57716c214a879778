/*
 * Holds two failable int consumers and, when accepting, hands the same value to both through
 * FailableIntConsumers.acceptBoth. The mode is stored as given but is not read by accept.
 */
package functional;

import org.apache.commons.lang3.function.FailableIntConsumer;

/**
 * The consumer that FailableIntConsumers.andThen builds: first, then second, with the same value.
 */
public final class ComposedIntConsumer implements FailableIntConsumer {
    public final int mode;
    public final FailableIntConsumer first;
    public final FailableIntConsumer second;

    public ComposedIntConsumer(int mode, FailableIntConsumer first, FailableIntConsumer second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int value) throws Throwable {
        FailableIntConsumers.acceptBoth(first, second, value);
    }
}
