/*
 * Creates a FieldVisitor wrapper, declares the field on the class writer and stores ASM's field
 * visitor on the wrapper. The initial value first goes through constant, which converts it to the
 * Java type the descriptor names.
 */
package org.belmezo.nativeimpl.jvm.classwriter;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;
import org.belmezo.nativeimpl.jvm.AsmValues;

/** ClassWriter.visitField: a new FieldVisitor object holding ASM's field visitor. */
public class VisitField {

    public static ObjectValue visitField(Strand strand, ObjectValue cw, long access, String name, String descriptor,
                                         Object signature, Object value) {
        ObjectValue fv = ValueCreator.getValueCreator("ballerina/jvm")
                .createObjectValue("FieldVisitor", strand.scheduler, strand, null, new Object[0]);
        fv.addNativeData(AsmValues.ASM, AsmValues.classWriter(cw).visitField((int) access, name, descriptor,
                AsmValues.string(signature), constant(descriptor, value)));
        return fv;
    }

    // The initial value must match the field's type: ints and floats narrow to int, float.
    private static Object constant(String descriptor, Object value) {
        if (value instanceof Boolean) {
            // A boolean initial value is stored as an int, so true becomes 1 and false becomes 0.
            return (Boolean) value ? 1 : 0;
        }
        // Only a one-character, primitive descriptor narrows the number. For example, 300 with
        // descriptor "S" becomes the Integer 300, and 3.5 with "F" becomes 3.5f.
        if (value instanceof Number && descriptor.length() == 1) {
            Number number = (Number) value;
            switch (descriptor.charAt(0)) {
                case 'I': case 'S': case 'B': case 'C': case 'Z':
                    return number.intValue();
                case 'J':
                    return number.longValue();
                case 'F':
                    return number.floatValue();
                case 'D':
                    return number.doubleValue();
                // Any other one-character descriptor, and every object descriptor below, keeps the
                // value as given.
                default:
                    return value;
            }
        }
        return value;
    }
}
