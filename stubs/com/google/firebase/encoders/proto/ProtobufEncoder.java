// Stand-in for Firebase's protobuf encoder: writes a message's public fields, in order, as protobuf
// length-delimited fields numbered from 1.
package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public final class ProtobufEncoder {
    public void encode(OutputStream out, Object message) throws IOException {
        int number = 1;
        for (Field field : message.getClass().getFields()) {
            byte[] value;
            try {
                // Numbers and null are sent as text, while Firebase's encoder writes ints as
                // varints and skips null fields.
                value = String.valueOf(field.get(message)).getBytes(StandardCharsets.UTF_8);
            } catch (IllegalAccessException e) {
                throw new IOException(e);
            }
            writeVarint(out, number++ << 3 | 2);
            writeVarint(out, value.length);
            out.write(value);
        }
    }

    private static void writeVarint(OutputStream out, int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
