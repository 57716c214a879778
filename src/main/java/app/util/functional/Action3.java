/*
 * Memberless extension of function.BaseFunction that names a type without new methods.
 */
package app.util.functional;

public interface Action3 extends function.BaseFunction { }
