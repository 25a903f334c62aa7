/*
 * Returns the first value stored for the lower-cased header name, or nil when the name is absent
 * or its list is empty.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * The first value of the header, or nil.
 */
public class Get {
    public static Object get(Strand strand, ObjectValue headers, String headerName) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        synchronized (headers) {
            List<String> values = entries.get(headerName.toLowerCase(Locale.ROOT));
            // For example, addEntry("X","a") followed by addEntry("x","b") makes this return "a".
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }
}
