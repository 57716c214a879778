/*
 * Single-argument function type over Object, built on function.BaseFunction.
 */
package app.util.functional;

public interface Function1 extends function.BaseFunction {

    Object invoke(Object value);
}
