/*
 * Pairs two failable int operators and chooses their order on every call from the stored mode.
 */
package functional;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

/**
 * Mode 0 applies first, then second; any other mode applies second, then first.
 */
public final class ComposedIntUnaryOperator implements FailableIntUnaryOperator {
    public final int mode;
    public final FailableIntUnaryOperator first;
    public final FailableIntUnaryOperator second;

    /**
     * Note the parameter order: mode comes last here, whereas ComposedIntConsumer takes it first.
     */
    public ComposedIntUnaryOperator(FailableIntUnaryOperator first, FailableIntUnaryOperator second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public int applyAsInt(int value) throws Throwable {
        switch (mode) {
            case 0:
                return FailableIntUnaryOperators.applyAndThen(first, second, value);
            default:
                // Every mode other than 0, negatives included, takes this branch.
                return FailableIntUnaryOperators.applyComposed(first, second, value);
        }
    }
}
