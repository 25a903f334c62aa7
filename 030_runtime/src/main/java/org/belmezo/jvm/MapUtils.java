/*
 * Stores a field into a map or record after finding the type the value must have: the map's
 * constraint, the record field's declared type, or the record's rest type. Assigning nil to an
 * optional record field removes that field instead of storing it. An unknown field on a closed
 * record with no rest type raises KeyNotFound, a value failing the check raises
 * InherentTypeViolation, and other kinds of map store without any check.
 */
package org.belmezo.jvm;

import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.Flags;
import org.belmezo.jvm.values.MapValue;

/** Stores into maps and records, checking the value against the field's type. */
public final class MapUtils {
    private MapUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void handleMapStore(MapValue mapValue, String fieldName, Object value) {
        BType type = mapValue.getType();
        BType expected = null;
        if (type instanceof BMapType) {
            expected = ((BMapType) type).getConstrainedType();
        } else if (type instanceof BRecordType) {
            BRecordType recordType = (BRecordType) type;
            BField field = recordType.getFields().get(fieldName);
            if (field != null && value == null && Flags.isFlagOn(field.flags, Flags.OPTIONAL)) {
                // Nil in an optional field leaves the field out.
                mapValue.remove(fieldName);
                return;
            } else if (field != null) {
                expected = field.type;
            } else if (recordType.sealed && recordType.restFieldType == null) {
                throw BallerinaErrors.createError("{ballerina/lang.map}KeyNotFound",
                        "invalid field access: field '" + fieldName + "' not found in record type '"
                                + recordType.getName() + "'");
            } else {
                // Open records accept unknown fields and check them against the rest type; a null
                // rest type leaves expected null, so the value is stored unchecked.
                expected = recordType.restFieldType;
            }
        }
        if (expected != null && !TypeChecker.checkIsType(value, expected)) {
            throw BallerinaErrors.createError("{ballerina/lang.map}InherentTypeViolation",
                    "invalid value for field '" + fieldName + "': expected value of type '" + expected
                            + "', found '" + TypeChecker.getType(value) + "'");
        }
        // Reached only after the check passes, so a rejected value leaves the map unchanged.
        mapValue.put(fieldName, value);
    }
}
