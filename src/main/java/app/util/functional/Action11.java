/*
 * Adds no methods; implementations need only satisfy function.BaseFunction's contract.
 */
package app.util.functional;

public interface Action11 extends function.BaseFunction { }
