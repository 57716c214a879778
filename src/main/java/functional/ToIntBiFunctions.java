/*
 * Holds a two-argument int body that ignores both inputs.
 */
package functional;

public abstract class ToIntBiFunctions {
    // The NOP constant's applyAsInt: always 0.
    public static int applyAsInt(Object first, Object second) {
        return 0;
    }
}
