/*
 * Empty interface; implementing it means implementing only function.BaseFunction.
 */
package app.util.functional;

public interface Action14 extends function.BaseFunction { }
