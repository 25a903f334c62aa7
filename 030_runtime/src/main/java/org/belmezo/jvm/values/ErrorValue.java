/*
 * Represents an error as an unchecked exception carrying a type, a reason string and a details
 * value, so it can be thrown directly. It reports itself as always frozen and is shared rather
 * than duplicated when a structure is copied.
 */
package org.belmezo.jvm.values;

import java.util.Map;

import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;

/** An error value; thrown as an unchecked exception when it panics. */
public class ErrorValue extends RuntimeException implements RefValue {
    private final BType type;
    private final String reason;
    private final Object details;

    public ErrorValue(BType type, String reason, Object details) {
        super(reason);
        this.type = type;
        this.reason = reason;
        this.details = details;
    }

    public ErrorValue(String reason, Object details) {
        // Without an explicit type the builtin error type is used.
        this(BTypes.typeError, reason, details);
    }

    @Override
    public BType getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }

    @Override
    public String getMessage() {
        // Absent or empty-map details give the reason alone. Otherwise the details' toString is
        // appended, for example "R {...}".
        return details == null || (details instanceof Map && ((Map<?, ?>) details).isEmpty())
                ? reason : reason + " " + details;
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        // Shared rather than duplicated, matching isFrozen being always true.
        return this;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public String toString() {
        return "error " + getMessage();
    }
}
