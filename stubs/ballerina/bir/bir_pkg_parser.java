/*
 * Stand-in for the variable-kind reader of ballerina/bir's package parser. The kind is one int8
 * (read through the reader's readInt8): 1 LOCAL, 2 TEMP, 3 RETURN, 4 ARG, 5 GLOBAL, 6 SELF,
 * 7 CONSTANT (the order of the VariableDcl kind union); any other value is an error.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;

public class bir_pkg_parser {
    private static final String[] KINDS = {"LOCAL", "TEMP", "RETURN", "ARG", "GLOBAL", "SELF", "CONSTANT"};

    public static Object parseVarKind(Strand strand, ObjectValue reader, boolean readerSet) {
        long code = (Long) reader.call(strand, "readInt8", new Object[0]);
        if (code < 1 || code > KINDS.length) {
            throw BallerinaErrors.createError("{ballerina/bir}InvalidBIR", "unknown variable kind " + code);
        }
        return KINDS[(int) code - 1];
    }
}
