// Stand-in for Firebase's data transport component: its factory builds this plain component.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new TransportRegistrar();
    }
}
