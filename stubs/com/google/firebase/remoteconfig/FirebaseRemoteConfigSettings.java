// Stand-in for Firebase Remote Config's settings.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /**
     * Ignores the builder, unlike Firebase, whose settings copy the builder's fetch timeout and
     * minimum fetch interval.
     */
    public FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static final class Builder {
    }
}
