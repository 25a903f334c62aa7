/*
 * Tests whether a header name has an entry. Because names are stored lower-cased, "Content-Type"
 * and "content-type" find the same entry.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Whether a header of the name is present.
 */
public class Exists {
    public static boolean exists(Strand strand, ObjectValue headers, String headerName) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        // This uses the same Headers lock as the methods that write the map.
        synchronized (headers) {
            return entries.containsKey(headerName.toLowerCase(Locale.ROOT));
        }
    }
}
