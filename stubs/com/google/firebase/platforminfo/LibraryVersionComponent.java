// Stand-in for Firebase's library version component: its version extractor.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
