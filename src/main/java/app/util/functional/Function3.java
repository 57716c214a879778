/*
 * Three-argument function whose method is named apply, unlike its invoke siblings.
 */
package app.util.functional;

public interface Function3 extends function.BaseFunction {

    Object apply(Object first, Object second, Object third);
}
