/*
 * Chains two failable consumers so each input goes to first and then to after, and a throw from
 * first skips after.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableConsumer;

public abstract class Consumers {
    public static FailableConsumer andThen(FailableConsumer first, FailableConsumer after) {
        Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
