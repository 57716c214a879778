package function;

/**
 * Common supertype of the app's function interfaces.
 */
public interface BaseFunction {
}
