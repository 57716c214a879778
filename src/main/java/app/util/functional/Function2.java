/*
 * Two-argument untyped function; callers must cast the Object result themselves.
 */
package app.util.functional;

public interface Function2 extends function.BaseFunction {

    Object invoke(Object first, Object second);
}
