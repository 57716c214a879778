/*
 * Holds a one-argument int body that ignores its input.
 */
package functional;

public abstract class ToIntFunctions {
    // The NOP constant's applyAsInt: always 0.
    public static int applyAsInt(Object value) {
        return 0;
    }
}
