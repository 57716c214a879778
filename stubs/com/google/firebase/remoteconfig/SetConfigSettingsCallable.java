// Stand-in for Firebase Remote Config's settings task: stores the settings on the remote config.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCallable implements Callable<Void> {
    public final int mode;
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCallable(int mode, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.mode = mode;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
