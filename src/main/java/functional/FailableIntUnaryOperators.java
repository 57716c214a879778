/*
 * Static helpers for FailableIntUnaryOperator: a constant-zero function, identity, a shared no-op
 * operator, and two ways to chain a pair of operators. andThenChain and compose both build a
 * ComposedIntUnaryOperator that differs only in its mode argument. applyComposed and applyAndThen
 * evaluate the two orders directly.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public abstract class FailableIntUnaryOperators {
    public static FailableIntUnaryOperator andThenChain(FailableIntUnaryOperator failableIntUnaryOperator, FailableIntUnaryOperator failableIntUnaryOperator2) {
        // Only the second operator is null-checked here, so a null second throws
        // NullPointerException at construction time.
        Objects.requireNonNull(failableIntUnaryOperator2);
        return new ComposedIntUnaryOperator(failableIntUnaryOperator, failableIntUnaryOperator2, 0);
    }

    public static FailableIntUnaryOperator nopOperator() {
        return FailableIntUnaryOperator.NOP;
    }

    public static int zero(int i) {
        return 0;
    }

    public static int identity(int i) {
        return i;
    }

    public static FailableIntUnaryOperator identityOperator() {
        return new OperatorLambdas(22);
    }

    public static int applyComposed(FailableIntUnaryOperator failableIntUnaryOperator, FailableIntUnaryOperator failableIntUnaryOperator2, int n) throws Throwable {
        // Applies the second operator first, then the first to its result; with first = x+1 and
        // second = x*2, input 3 becomes 6, then 7.
        return failableIntUnaryOperator.applyAsInt(failableIntUnaryOperator2.applyAsInt(n));
    }

    public static int applyAndThen(FailableIntUnaryOperator failableIntUnaryOperator, FailableIntUnaryOperator failableIntUnaryOperator2, int n) throws Throwable {
        // Applies the first operator first, then the second; with first = x+1 and second = x*2,
        // input 3 becomes 4, then 8.
        return failableIntUnaryOperator2.applyAsInt(failableIntUnaryOperator.applyAsInt(n));
    }

    public static FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator, FailableIntUnaryOperator failableIntUnaryOperator2) {
        Objects.requireNonNull(failableIntUnaryOperator2);
        return new ComposedIntUnaryOperator(failableIntUnaryOperator, failableIntUnaryOperator2, 1);
    }
}
