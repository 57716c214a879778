// Stand-in for Firebase's performance component: its factory builds this plain component.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new FirebasePerfRegistrar();
    }
}
