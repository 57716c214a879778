/*
 * Static helpers that provide a shared no-op FailableLongFunction and a method that ignores its
 * long argument and returns null.
 */
package functional;

import org.apache.commons.lang3.function.FailableLongFunction;

public abstract class FailableLongFunctions {
    public static FailableLongFunction nopFunction() {
        return FailableLongFunction.NOP;
    }

    public static Object nullFunction(long j) {
        return null;
    }
}
