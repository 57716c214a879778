/*
 * Bodyless interface whose only role is to extend function.BaseFunction.
 */
package app.util.functional;

public interface Action5 extends function.BaseFunction { }
