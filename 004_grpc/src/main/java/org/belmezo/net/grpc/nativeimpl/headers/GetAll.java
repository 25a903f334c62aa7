/*
 * Returns every value of a header as a string array. The array is copied from the list under the
 * Headers lock, so later header changes do not alter it.
 */
package org.belmezo.net.grpc.nativeimpl.headers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.GrpcUtils;

/**
 * Every value of the header, in order.
 */
public class GetAll {
    public static ArrayValue getAll(Strand strand, ObjectValue headers, String headerName) {
        Map<String, List<String>> entries = GrpcUtils.entries(headers);
        synchronized (headers) {
            List<String> values = entries.get(headerName.toLowerCase(Locale.ROOT));
            // An absent name gives an empty array rather than nil.
            return new ArrayValue(values == null ? new String[0] : values.toArray(new String[0]));
        }
    }
}
