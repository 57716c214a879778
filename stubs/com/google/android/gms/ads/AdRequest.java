// Stand-in for the Mobile Ads SDK's ad request.
package com.google.android.gms.ads;

/**
 * Built with new and carries nothing, where the SDK's request comes from AdRequest.Builder.
 */
public final class AdRequest {
}
