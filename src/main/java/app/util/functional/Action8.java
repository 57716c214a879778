/*
 * Another empty function.BaseFunction subtype, distinct only by its name.
 */
package app.util.functional;

public interface Action8 extends function.BaseFunction { }
