/*
 * Adds nothing to function.BaseFunction; it serves purely as a type.
 */
package app.util.functional;

public interface Action9 extends function.BaseFunction { }
