/*
 * Empties the Headers object's entry map under its lock, dropping every name and value at once.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.List;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Removes every header.
 */
public class RemoveAll {
    public static void removeAll(Strand strand, ObjectValue headers) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        synchronized (headers) {
            entries.clear();
        }
    }
}
