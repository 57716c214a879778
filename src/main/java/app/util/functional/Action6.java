/*
 * No methods of its own; it is just a function.BaseFunction subtype.
 */
package app.util.functional;

public interface Action6 extends function.BaseFunction { }
