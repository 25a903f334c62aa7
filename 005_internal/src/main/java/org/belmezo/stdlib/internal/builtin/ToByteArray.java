/*
 * Encodes a string to bytes with a charset looked up by name, so the same text can give different
 * arrays. For example, "é" is two bytes in UTF-8 but one in ISO-8859-1.
 */
package org.belmezo.stdlib.internal.builtin;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * The bytes of a string in the named encoding; an unknown encoding panics.
 */
public class ToByteArray {

    public static ArrayValue toByteArray(Strand strand, String value, String encoding) {
        try {
            return new ArrayValue(value.getBytes(Charset.forName(encoding)));
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
            // An invalid or unsupported charset name is thrown as an InternalError, a panic,
            // rather than returned as a value.
            throw BallerinaErrors.createError("{ballerina/internal}InternalError",
                    "unsupported encoding: " + encoding);
        }
    }
}
