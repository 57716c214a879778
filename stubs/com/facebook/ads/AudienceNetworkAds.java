// Stand-in for the Audience Network SDK: initialising reaches no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    /**
     * Ignores the context and only sets the flag.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
