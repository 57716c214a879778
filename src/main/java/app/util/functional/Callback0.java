package app.util.functional;

/**
 * Empty callback marker; every requirement comes from function.BaseFunction alone.
 */
public interface Callback0 extends function.BaseFunction { }
