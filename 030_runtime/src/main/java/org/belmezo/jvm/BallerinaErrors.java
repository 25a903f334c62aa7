/*
 * Builds error values of the general error type from a reason and a detail. The string form wraps
 * the message in a frozen detail map under the message key. The one-argument form reuses the
 * message as the reason, and the cancelled-future form supplies a fixed reason and message.
 */
package org.belmezo.jvm;

import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/** Makes error values. */
public final class BallerinaErrors {
    public static final String ERROR_MESSAGE_FIELD = "message";
    public static final String CANCELLED_FUTURE_REASON = "{ballerina}FutureAlreadyCancelled";

    private BallerinaErrors() {
    }

    public static ErrorValue createError(String reason, Object details) {
        return new ErrorValue(BTypes.typeError, reason, details);
    }

    /** An error whose detail record holds the message. */
    public static ErrorValue createError(String reason, String message) {
        MapValue<String, Object> detail = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        // A null message leaves the detail map empty rather than holding a null entry.
        if (message != null) {
            detail.put(ERROR_MESSAGE_FIELD, message);
        }
        // Freezes the detail before it is wrapped in the error.
        detail.freezeDirect();
        return new ErrorValue(BTypes.typeError, reason, detail);
    }

    public static ErrorValue createError(String message) {
        return createError(message, message);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError(CANCELLED_FUTURE_REASON, "future is already cancelled");
    }
}
