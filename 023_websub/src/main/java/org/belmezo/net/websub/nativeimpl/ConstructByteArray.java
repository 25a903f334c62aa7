/*
 * Collects a channel's contents by calling read in a loop and appending each chunk to one buffer.
 * It then calls close once and wraps the buffer in a new array value.
 */
package org.belmezo.net.websub.nativeimpl;

import java.io.ByteArrayOutputStream;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

/** Reads a ReadableByteChannel to its end (or first error), closes it, and returns the bytes. */
public class ConstructByteArray {
    public static ArrayValue constructByteArray(Strand strand, ObjectValue byteChannel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            Object chunk = byteChannel.call(strand, "read", 8192L, true);
            // A non-array result or an empty chunk ends the loop, so a read error stops reading
            // without an error being returned.
            if (!(chunk instanceof ArrayValue) || ((ArrayValue) chunk).size() == 0) {
                break;
            }
            out.writeBytes(((ArrayValue) chunk).getBytes());
        }
        byteChannel.call(strand, "close");
        return new ArrayValue(out.toByteArray());
    }
}
