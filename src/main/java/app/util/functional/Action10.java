/*
 * Empty subtype of function.BaseFunction, usable only as a type tag.
 */
package app.util.functional;

public interface Action10 extends function.BaseFunction { }
