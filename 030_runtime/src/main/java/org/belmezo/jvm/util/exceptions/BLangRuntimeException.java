package org.belmezo.jvm.util.exceptions;

/** A fault of the runtime itself, such as an unknown member name. */
public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }

    public BLangRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
