/*
 * Accepts an Object, casts it to XMLValue and returns its text only for processing instructions
 * and comments.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Data of a processing instruction or text of a comment.
 */
public class GetContent {

    public static String getContent(Strand strand, Object xml) {
        XMLValue item = (XMLValue) xml;
        if (item.getKind() != Kind.PI && item.getKind() != Kind.COMMENT) {
            // Any other kind raises an error naming it in lower case, for example element.
            throw XmlErrors.error("getContent() not allowed on xml of type '" + item.getKind().name().toLowerCase() + "'");
        }
        return item.getText();
    }
}
