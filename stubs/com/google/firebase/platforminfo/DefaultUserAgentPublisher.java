// Stand-in for Firebase's user agent component: its factory builds this plain component.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public final class DefaultUserAgentPublisher {
    public static Object createComponent(ComponentContainer container) {
        return new DefaultUserAgentPublisher();
    }
}
