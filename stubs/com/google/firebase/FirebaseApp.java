// Stand-in for FirebaseApp: one app that builds each component it is asked for once.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Always returns the one app, where Firebase throws IllegalStateException if the default app
     * was never initialised.
     */
    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T get(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, key -> {
            try {
                return key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + key.getName(), e);
            }
        }));
    }
}
