/*
 * Declares nothing; it gives function.BaseFunction a separate named subtype.
 */
package app.util.functional;

public interface Action4 extends function.BaseFunction { }
