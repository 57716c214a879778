/*
 * Pure marker deriving from function.BaseFunction, with nothing declared here.
 */
package app.util.functional;

public interface Action15 extends function.BaseFunction { }
