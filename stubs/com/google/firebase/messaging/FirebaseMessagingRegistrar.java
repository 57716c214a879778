// Stand-in for Firebase's messaging component: its factory builds this plain component.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new FirebaseMessagingRegistrar();
    }
}
