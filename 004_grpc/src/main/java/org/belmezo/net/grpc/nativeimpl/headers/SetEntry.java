/*
 * Replaces every value of a header with a single value, held in a fresh list under the lower-cased
 * name.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Replaces the header's values with one value.
 */
public class SetEntry {
    public static void setEntry(Strand strand, ObjectValue headers, String headerName, String headerValue) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        synchronized (headers) {
            // The new list is mutable, so AddEntry can append to it later; for example,
            // setEntry("A","1") then addEntry("a","2") leaves ["1","2"].
            List<String> values = new ArrayList<>();
            values.add(headerValue);
            entries.put(headerName.toLowerCase(Locale.ROOT), values);
        }
    }
}
