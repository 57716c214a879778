// Stand-in for the User Messaging Platform: its consent form listener.
package com.google.android.ump;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
