/*
 * Contributes no abstract methods beyond those inherited from function.BaseFunction.
 */
package app.util.functional;

public interface Action13 extends function.BaseFunction { }
