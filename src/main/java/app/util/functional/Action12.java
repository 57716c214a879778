/*
 * Tag interface over function.BaseFunction with an empty body of its own.
 */
package app.util.functional;

public interface Action12 extends function.BaseFunction { }
