package org.belmezo.langlib.string;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/** lang.string fromBytes: the string of UTF-8 bytes, or an error for bytes that are not UTF-8. */
public class FromBytes {
    public static Object fromBytes(Strand strand, ArrayValue bytes) {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes.getBytes())).toString();
        } catch (CharacterCodingException e) {
            return BallerinaErrors.createError("{ballerina/lang.string}FromBytesError", "invalid UTF-8 bytes");
        }
    }
}
