/*
 * Composes failable long operators in either direction and holds a body that maps every value to
 * 0.
 */
package functional;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public abstract class LongUnaryOperators {
    // FailableLongUnaryOperator.NOP
    public static long applyAsLong(long value) {
        return 0L;
    }

    public static FailableLongUnaryOperator compose(FailableLongUnaryOperator operator, FailableLongUnaryOperator before) {
        Objects.requireNonNull(before);
        // With operator x*2 and before x+1, input 3 gives 8.
        return t -> operator.applyAsLong(before.applyAsLong(t));
    }

    public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator operator, FailableLongUnaryOperator after) {
        Objects.requireNonNull(after);
        // With operator x*2 and after x+1, input 3 gives 7.
        return t -> after.applyAsLong(operator.applyAsLong(t));
    }
}
