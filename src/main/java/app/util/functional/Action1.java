/*
 * Declares no members; its whole contract comes from function.BaseFunction.
 */
package app.util.functional;

public interface Action1 extends function.BaseFunction { }
