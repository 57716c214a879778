// Stand-in for Firebase Performance's metric message: one trace name, protobuf field 1.
package com.google.firebase.perf.v1;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class PerfMetric {
    public final String traceName;

    public PerfMetric(String traceName) {
        this.traceName = traceName;
    }

    /**
     * Uses the messaging encoder, while the generated protobuf message serialises itself.
     */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ProtoEncoderDoNotUse.ENCODER.encode(out, this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
