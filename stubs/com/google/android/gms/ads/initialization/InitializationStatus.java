// Stand-in for the Mobile Ads SDK's initialisation status (the stand-in has no adapters).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
