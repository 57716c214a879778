/*
 * Marker interface that only inherits from function.BaseFunction, declaring no methods.
 */
package app.util.functional;

public interface Action0 extends function.BaseFunction { }
