/*
 * Merges in two passes. conflict first walks both values and reports the first pair that cannot
 * merge; merge runs only when none was found, so an error leaves value untouched. Both passes
 * recurse per key of other in the same way, and both treat nil on either side as mergeable.
 */
package org.belmezo.langlib.value;

import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.MapValue;

/**
 * lang.value mergeJson: nil yields the other value; two maps merge into the first, recursively per
 * key; any other pair is a MergeJsonError, and then the first value is left unchanged.
 */
public class MergeJson {
    private static final String REASON = "{ballerina/lang.value}MergeJsonError";

    public static Object mergeJson(Strand strand, Object value, Object other) {
        String conflict = conflict(value, other, "");
        if (conflict != null) {
            return BallerinaErrors.createError(REASON, conflict);
        }
        return merge(value, other);
    }

    private static String conflict(Object value, Object other, String path) {
        if (value == null || other == null) {
            return null;
        }
        if (!(value instanceof MapValue) || !(other instanceof MapValue)) {
            // Any non-map pair fails, even two equal strings. path names the nested key joined by
            // dots, for example a.b.
            return "cannot merge JSON values" + (path.isEmpty() ? "" : " at key '" + path + "'");
        }
        // A frozen target map is refused before any of its keys are visited, even when other is
        // empty.
        if (((MapValue<?, ?>) value).isFrozen()) {
            return "cannot merge into a read-only JSON value";
        }
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) other).entrySet()) {
            String key = String.valueOf(entry.getKey());
            String inner = conflict(((MapValue<?, ?>) value).get(key), entry.getValue(),
                    path.isEmpty() ? key : path + "." + key);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Object merge(Object value, Object other) {
        // Nil on one side yields the other side, so a key absent from value takes other's value as
        // is.
        if (value == null) {
            return other;
        }
        if (other == null) {
            return value;
        }
        MapValue<Object, Object> target = (MapValue<Object, Object>) value;
        for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) other).entrySet()) {
            // Each key of other is written into target in place, so target is both changed and
            // returned.
            target.put(entry.getKey(), merge(target.get(entry.getKey()), entry.getValue()));
        }
        return target;
    }
}
