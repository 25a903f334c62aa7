/*
 * Deletes a header with all its values, matching the name case-insensitively by lower-casing it.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Removes the header.
 */
public class Remove {
    public static void remove(Strand strand, ObjectValue headers, String headerName) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        synchronized (headers) {
            // Removing a name that is absent leaves the map unchanged.
            entries.remove(headerName.toLowerCase(Locale.ROOT));
        }
    }
}
