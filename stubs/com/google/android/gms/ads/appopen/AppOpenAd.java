// Stand-in for the Mobile Ads SDK's app-open ad: loading reports no fill.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    /**
     * Counts load calls, and the SDK's class has no such field.
     */
    public static int loads;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        loads++;
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }
}
