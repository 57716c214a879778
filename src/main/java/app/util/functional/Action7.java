/*
 * Marker type layered on function.BaseFunction, adding no new contract.
 */
package app.util.functional;

public interface Action7 extends function.BaseFunction { }
