/*
 * Wraps XMLValue.comment to build a new comment item holding the given data.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;

/**
 * A new comment.
 */
public class CreateComment {

    public static XMLValue createComment(Strand strand, String data) {
        return XMLValue.comment(data);
    }
}
