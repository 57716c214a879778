/*
 * Carries no signature itself; all behavior is inherited from function.BaseFunction.
 */
package app.util.functional;

public interface Action2 extends function.BaseFunction { }
