/*
 * One class serves as two fixed int mappings, choosing between them by the stored mode on every
 * call.
 */
package functional;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/**
 * Mode 22 is the identity; any other mode maps every value to 0.
 */
public final class OperatorLambdas implements FailableIntUnaryOperator {
    public final int mode;

    public OperatorLambdas(int mode) {
        this.mode = mode;
    }

    @Override
    public int applyAsInt(int value) {
        switch (mode) {
            case 22:
                return FailableIntUnaryOperators.identity(value);
            default:
                return FailableIntUnaryOperators.zero(value);
        }
    }
}
