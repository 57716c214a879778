/*
 * Groups a static body that ignores both its object and long arguments.
 */
package functional;

public abstract class ObjLongConsumers {
    // The NOP constant's accept: does nothing.
    public static void accept(Object value, long j) {
    }
}
