// Stand-in for the Mobile Ads SDK's reward item.
package com.google.android.gms.ads.rewarded;

/**
 * A class with public fields, where the SDK's RewardItem is an interface with getType and
 * getAmount.
 */
public final class RewardItem {
    public final String type;
    public final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return amount + " " + type;
    }
}
