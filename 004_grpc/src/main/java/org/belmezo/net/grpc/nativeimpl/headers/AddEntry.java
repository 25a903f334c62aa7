/*
 * Appends a value to a header, keyed by the lower-cased name so that lookups ignore case. Earlier
 * values stay, and the list is created on first use.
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
 * Adds a value to the header's values.
 */
public class AddEntry {
    public static void addEntry(Strand strand, ObjectValue headers, String headerName, String headerValue) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        // Every header operation locks the Headers object itself, since they all share one entry
        // map.
        synchronized (headers) {
            entries.computeIfAbsent(headerName.toLowerCase(Locale.ROOT), name -> new ArrayList<>()).add(headerValue);
        }
    }
}
