// Stand-in for Firebase Messaging's broadcast processor: the shared state that its callers read.
package com.google.firebase.messaging;

public final class FcmBroadcastProcessor {
    public static final Object ahx = new Object();
}
