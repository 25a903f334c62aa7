package org.belmezo.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;

/**
 * An iterator over the members of a string (its characters), an array or a map (its values),
 * read with {@link Next}.
 */
public class Iterate {

    public static Object iterate(Strand strand, Object input) {
        List<Object> members;
        if (input instanceof String) {
            members = new ArrayList<>();
            ((String) input).codePoints().forEach(c -> members.add(new String(Character.toChars(c))));
        } else if (input instanceof ArrayValue) {
            members = Arrays.asList(((ArrayValue) input).getValues());
        } else if (input instanceof Map) {
            members = new ArrayList<>(((Map<?, ?>) input).values());
        } else {
            throw BallerinaErrors.createError("{ballerina}IteratorError", "value is not iterable");
        }
        return members.iterator();
    }
}
