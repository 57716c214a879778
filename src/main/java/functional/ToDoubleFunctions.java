/*
 * Holds a one-argument body whose result ignores its input.
 */
package functional;

public abstract class ToDoubleFunctions {
    // The NOP constant's applyAsDouble: always 0d.
    public static double applyAsDouble(Object value) {
        return 0d;
    }
}
