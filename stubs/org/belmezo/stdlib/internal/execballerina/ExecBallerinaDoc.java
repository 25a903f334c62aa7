/*
 * Stand-in for the language's own API documentation generator, which the real native runs on the
 * given sources and which can't be had here. It only checks that each input names an existing file
 * and generates nothing; the options are accepted and ignored.
 */
package org.belmezo.stdlib.internal.execballerina;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * nil when every input names an existing file, else an error naming the first that doesn't.
 */
public class ExecBallerinaDoc {

    public static Object execBallerinaDoc(Strand strand, ArrayValue input, Object option1, Object option2,
            Object option3, Object option4, boolean option5, Object option6, Object option7, boolean option8) {
        for (int i = 0; i < input.size(); i++) {
            String path = String.valueOf(input.get(i));
            if (!Files.exists(Paths.get(path))) {
                return BallerinaErrors.createError("{ballerina/internal}InternalError", "file not found: " + path);
            }
        }
        return null;
    }
}
