/*
 * Holds a two-argument body whose result ignores both inputs.
 */
package functional;

public abstract class ToDoubleBiFunctions {
    // The NOP constant's applyAsDouble: always 0d.
    public static double applyAsDouble(Object first, Object second) {
        return 0d;
    }
}
