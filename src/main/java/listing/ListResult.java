package listing;

/**
 * The outcome of loading a list.
 */
public final class ListResult {
}
