// Stand-in for Firebase's sessions component: its factory builds this plain component.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new FirebaseSessionsRegistrar();
    }
}
