// Stand-in for Firebase Messaging's protobuf encoder holder.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = new ProtobufEncoder();
}
