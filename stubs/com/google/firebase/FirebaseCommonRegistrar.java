// Stand-in for Firebase's common registrar: an installer name made safe for a user agent.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String safeValue(String installer) {
        return installer.replace(' ', '_').replace('/', '_');
    }
}
