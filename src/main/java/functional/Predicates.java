/*
 * Combines failable object predicates with short-circuit and, or and not, and holds the constant
 * false and true test bodies.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.FailablePredicate;

public abstract class Predicates {
    public static FailablePredicate and(FailablePredicate first, FailablePredicate other) {
        Objects.requireNonNull(other);
        // When first is false, other is never tested, so its side effects and throws are skipped.
        return t -> first.test(t) && other.test(t);
    }

    public static FailablePredicate or(FailablePredicate first, FailablePredicate other) {
        Objects.requireNonNull(other);
        // When first holds, other is never tested.
        return t -> first.test(t) || other.test(t);
    }

    public static FailablePredicate negate(FailablePredicate predicate) {
        return t -> !predicate.test(t);
    }

    // FailablePredicate.FALSE's test
    public static boolean testDefault(Object value) {
        return false;
    }

    // FailablePredicate.TRUE's test
    public static boolean testAlternative(Object value) {
        return true;
    }
}
