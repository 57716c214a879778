// Stand-in for Firebase's A/B testing component: its factory builds this plain component.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
