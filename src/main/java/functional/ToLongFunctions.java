/*
 * Holds a one-argument long body that ignores its input.
 */
package functional;

public abstract class ToLongFunctions {
    // The NOP constant's applyAsLong: always 0L.
    public static long applyAsLong(Object value) {
        return 0L;
    }
}
