package app.task;

/**
 * Work that runs off the UI thread.
 */
public interface BackgroundTask extends Runnable {
}
