/*
 * Helpers shared by the xml natives. requireKind returns the value when its kind matches, and
 * otherwise panics with a message naming the operation and the actual kind in lower case. Every
 * error carries the OPERATION_ERROR reason.
 */
package org.belmezo.langlib.xml;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.jvm.values.XMLValue.Kind;

/**
 * Checks shared by the xml natives; a failed check is an ErrorValue panic.
 */
public class XmlErrors {

    static final String OPERATION_ERROR = "{ballerina/lang.xml}XMLOperationError";

    static XMLValue requireKind(XMLValue xml, Kind kind, String operation) {
        if (xml.getKind() != kind) {
            throw error(operation + " not allowed on xml of type '" + xml.getKind().name().toLowerCase() + "'");
        }
        return xml;
    }

    static ErrorValue error(String message) {
        return BallerinaErrors.createError(OPERATION_ERROR, message);
    }
}
