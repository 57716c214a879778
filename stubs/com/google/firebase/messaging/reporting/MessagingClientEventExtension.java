// Stand-in for Firebase Messaging's client event extension: one event, protobuf field 1.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    public final String messagingClientEvent;

    public MessagingClientEventExtension(String messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }
}
