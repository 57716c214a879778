// Stand-in for Firebase's executors: the background, lite and blocking executors, each built once.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR = new Lazy<>(() -> pool(4));
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR = new Lazy<>(() -> pool(2));
    /**
     * Eight threads at most, while Firebase backs its blocking executor with an unbounded cached
     * pool.
     */
    public static final Lazy<ScheduledExecutorService> BLOCKING_EXECUTOR = new Lazy<>(() -> pool(8));

    private static ScheduledExecutorService pool(int threads) {
        return Executors.newScheduledThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
    }
}
