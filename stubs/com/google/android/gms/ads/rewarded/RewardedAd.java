// Stand-in for the Mobile Ads SDK's rewarded ad. Loading reports no fill; only an ad that a test hands in as
// fill loads. Showing it never earns a reward by itself: the listener is kept for the caller that grants it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static RewardedAd fill;

    public FullScreenContentCallback fullScreenContentCallback;
    public OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<RewardedAd> callback) {
        if (fill == null) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(fill);
        }
    }

    /**
     * Only stored, and nothing here calls it, while the SDK reports dismissal when the ad closes.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        this.rewardListener = listener;
    }
}
