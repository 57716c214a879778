/*
 * Groups a static body that ignores both its object and int arguments.
 */
package functional;

public abstract class ObjIntConsumers {
    // The NOP constant's accept: does nothing.
    public static void accept(Object value, int i) {
    }
}
