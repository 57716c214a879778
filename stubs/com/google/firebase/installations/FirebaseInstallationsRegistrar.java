// Stand-in for Firebase's installations component: its factory builds this plain component.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar();
    }
}
