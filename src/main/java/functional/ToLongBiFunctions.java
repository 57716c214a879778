/*
 * Holds a two-argument long body that ignores both inputs.
 */
package functional;

public abstract class ToLongBiFunctions {
    // The NOP constant's applyAsLong: always 0L.
    public static long applyAsLong(Object first, Object second) {
        return 0L;
    }
}
