/*
 * Chains IO consumers so a failing first consumer stops the chain before after runs, and holds a
 * body that ignores its input.
 */
package ioutil;

import java.util.Objects;

import org.apache.commons.io.function.IOConsumer;

public abstract class ConsumerChains {
    public static IOConsumer andThen(IOConsumer first, IOConsumer after) {
        Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }

    // IOConsumer.noop()'s accept: does nothing.
    public static void accept(Object value) {
    }
}
