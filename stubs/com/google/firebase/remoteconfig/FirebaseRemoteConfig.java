// Stand-in for Firebase Remote Config: it holds its settings and fetches no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor executor = ExecutorsRegistrar.BG_EXECUTOR.get();
    public volatile FirebaseRemoteConfigSettings settings;

    // Activates the fetched values; there are none, so nothing changes.
    public Task<Boolean> activate() {
        // Always false; Firebase gives true when fetched values get applied.
        return Tasks.forResult(false);
    }
}
