/*
 * Zero-argument producer of an Object, declared as invoke rather than get.
 */
package app.util.functional;

public interface Supplier0 extends function.BaseFunction {

    Object invoke();
}
