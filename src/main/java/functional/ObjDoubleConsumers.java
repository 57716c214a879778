/*
 * Groups a static body that ignores both its object and double arguments.
 */
package functional;

public abstract class ObjDoubleConsumers {
    // The NOP constant's accept: does nothing.
    public static void accept(Object value, double d) {
    }
}
