/*
 * Builds and evaluates combined failable int predicates. and and or wrap both predicates in a
 * ComposedIntPredicate, differing only in the mode argument. testBoth and testEither evaluate with
 * short-circuiting and pass any throwable to Failable.rethrow.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntPredicate;

public abstract class FailableIntPredicates {
    public static FailableIntPredicate and(FailableIntPredicate first, FailableIntPredicate other) {
        Objects.requireNonNull(other);
        // other is null-checked when building, but first only when the result is tested.
        return new ComposedIntPredicate(first, other, 0);
    }

    public static FailableIntPredicate or(FailableIntPredicate first, FailableIntPredicate other) {
        Objects.requireNonNull(other);
        return new ComposedIntPredicate(first, other, 1);
    }

    public static FailableIntPredicate negate(FailableIntPredicate predicate) {
        // predicate is captured without a check, so a null fails only at test time.
        return value -> !predicate.test(value);
    }

    /**
     * True when both hold; the second is not tested when the first fails.
     */
    public static boolean testBoth(FailableIntPredicate first, FailableIntPredicate second, int value) {
        try {
            return first.test(value) && second.test(value);
        } catch (Throwable t) {
            // rethrow never returns normally, so the throw keyword only tells the compiler that
            // the method cannot fall through.
            throw Failable.rethrow(t);
        }
    }

    /**
     * True when either holds; the second is not tested when the first holds.
     */
    public static boolean testEither(FailableIntPredicate first, FailableIntPredicate second, int value) {
        try {
            return first.test(value) || second.test(value);
        } catch (Throwable t) {
            throw Failable.rethrow(t);
        }
    }
}
