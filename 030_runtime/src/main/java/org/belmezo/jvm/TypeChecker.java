/*
 * Decides whether a runtime value belongs to a type, and converts between numeric values.
 * checkIsType dispatches on the target's tag: basic types test the Java class, such as Long for
 * int, Double for float, and Integer or a small Long for byte. Structured types recurse into their
 * members through helpers that share one identity map of values already under check, so cyclic
 * arrays, maps and records end instead of looping. checkCast returns a value that passes, else
 * tries convertNumber, else throws TypeCastError, and isEqual's deep comparison also decides
 * membership in finite types.
 */
package org.belmezo.jvm;

import java.math.BigDecimal;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BErrorType;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BServiceType;
import org.belmezo.jvm.types.BTupleType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.types.Flags;
import org.belmezo.jvm.types.TypeTags;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.RefValue;
import org.belmezo.jvm.values.TypedescValue;

/**
 * Type tests and casts. Values are checked by their shape, not by the identity of type objects:
 * modules build their types anew each time they start.
 */
public final class TypeChecker {
    /**
     * Shared open array types used when anydata and json values hold arrays, so each check needs
     * no new type object.
     */
    private static final BArrayType ANYDATA_ARRAY = new BArrayType(BTypes.typeAnydata);
    private static final BArrayType JSON_ARRAY = new BArrayType(BTypes.typeJSON);

    private TypeChecker() {
    }

    /**
     * Maps a Java value to its type: null is nil, Long is int, Double is float, Integer is byte,
     * and reference values report their own type. Any other class falls back to any.
     */
    public static BType getType(Object value) {
        if (value == null) {
            return BTypes.typeNull;
        } else if (value instanceof Long) {
            return BTypes.typeInt;
        } else if (value instanceof Double) {
            return BTypes.typeFloat;
        } else if (value instanceof String) {
            return BTypes.typeString;
        } else if (value instanceof Boolean) {
            return BTypes.typeBoolean;
        } else if (value instanceof Integer) {
            return BTypes.typeByte;
        } else if (value instanceof DecimalValue) {
            return BTypes.typeDecimal;
        } else if (value instanceof RefValue) {
            return ((RefValue) value).getType();
        }
        return BTypes.typeAny;
    }

    /** The value as the given type: numbers convert between int, float, decimal and byte; anything else must already be of it. */
    public static Object checkCast(Object value, BType target) {
        // A value that already passes is returned unchanged; for example, a Long 5 cast to
        // int|float stays a Long.
        if (checkIsType(value, target)) {
            return value;
        }
        // Only numbers are converted. For example, the float 2.5 cast to int gives 2 under
        // half-even rounding, while 3.5 gives 4.
        if (value instanceof Number || value instanceof DecimalValue) {
            Object converted = convertNumber(value, target);
            if (converted != null) {
                return converted;
            }
        }
        // Also reached when conversion fails, as with NaN to int or the int 300 to byte.
        throw BallerinaErrors.createError("{ballerina}TypeCastError",
                "incompatible types: '" + getType(value) + "' cannot be cast to '" + target + "'");
    }

    /**
     * Converts through BigDecimal and returns null, not an exception, when the value has no form
     * in the target, so union members can be tried in turn.
     */
    private static Object convertNumber(Object value, BType target) {
        // NaN and infinities have no BigDecimal form, so they convert to nothing and a cast of
        // them to int, decimal or byte fails.
        if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())) {
            return null;
        }
        // BigDecimal.valueOf reads a double through its shortest decimal string, so 0.1 becomes
        // exactly 0.1 rather than its binary expansion. Long and Integer values are read as longs.
        BigDecimal number = value instanceof DecimalValue ? ((DecimalValue) value).value
                : value instanceof Double ? BigDecimal.valueOf((Double) value)
                : BigDecimal.valueOf(((Number) value).longValue());
        switch (target.getTag()) {
            case TypeTags.INT:
                try {
                    // longValueExact throws when the rounded value lies outside the long range,
                    // for example 1e19; the catch turns that into null.
                    return number.setScale(0, java.math.RoundingMode.HALF_EVEN).longValueExact();
                } catch (ArithmeticException e) {
                    return null;
                }
            case TypeTags.FLOAT:
                // A decimal with more digits than a double can hold is rounded to the nearest
                // double.
                return number.doubleValue();
            case TypeTags.DECIMAL:
                return new DecimalValue(number);
            case TypeTags.BYTE:
                long b = number.longValue();
                // Fractions are truncated toward zero, so 3.7 becomes byte 3. The signum test
                // rejects -0.5, whose truncated value 0 would otherwise pass.
                return b >= 0 && b <= 255 && number.signum() >= 0 ? (Object) (int) b : null;
            case TypeTags.UNION:
                // Members are tried in declared order and the first successful conversion wins;
                // for example, 2.5 cast to int|decimal gives the int 2.
                for (BType member : ((BUnionType) target).getMemberTypes()) {
                    Object converted = convertNumber(value, member);
                    if (converted != null) {
                        return converted;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Starts each check with an empty identity map, so cycle tracking never carries over between
     * calls.
     */
    public static boolean checkIsType(Object value, BType target) {
        return checkIsType(value, target, new IdentityHashMap<>());
    }

    private static boolean checkIsType(Object value, BType target, Map<Object, BType> seen) {
        // A null target accepts every value.
        if (target == null) {
            return true;
        }
        switch (target.getTag()) {
            case TypeTags.ANY:
                return true;
            case TypeTags.NULL:
                return value == null;
            case TypeTags.INT:
                return value instanceof Long;
            case TypeTags.BYTE:
                // A byte may be held as an Integer or a Long within 0 to 255, so the int 200 also
                // passes as a byte.
                return value instanceof Integer && (Integer) value >= 0 && (Integer) value <= 255
                        || value instanceof Long && (Long) value >= 0 && (Long) value <= 255;
            case TypeTags.FLOAT:
                return value instanceof Double;
            case TypeTags.DECIMAL:
                return value instanceof DecimalValue;
            case TypeTags.STRING:
                return value instanceof String;
            case TypeTags.BOOLEAN:
                return value instanceof Boolean;
            case TypeTags.ANYDATA:
                return isAnydata(value, seen);
            case TypeTags.JSON:
                return isJson(value, seen);
            case TypeTags.XML:
            case TypeTags.HANDLE:
            case TypeTags.TABLE:
            case TypeTags.TYPEDESC:
                // These types are checked by tag alone: any reference value whose type has the
                // same tag passes, with no look at its contents.
                return value instanceof RefValue && ((RefValue) value).getType().getTag() == target.getTag();
            case TypeTags.FUNCTION:
                // Function and future values pass by class alone; their parameter and result types
                // are not compared.
                return value instanceof FPValue;
            case TypeTags.FUTURE:
                return value instanceof FutureValue;
            case TypeTags.UNION:
                for (BType member : ((BUnionType) target).getMemberTypes()) {
                    if (checkIsType(value, member, seen)) {
                        return true;
                    }
                }
                return false;
            case TypeTags.FINITE:
                // A finite type lists its allowed values, and membership uses isEqual, so a Long 5
                // matches an Integer 5 and maps match by contents.
                for (Object member : ((BFiniteType) target).valueSpace) {
                    if (isEqual(member, value)) {
                        return true;
                    }
                }
                return false;
            case TypeTags.ARRAY:
                return isArrayOf(value, (BArrayType) target, seen);
            case TypeTags.TUPLE:
                return isTupleOf(value, (BTupleType) target, seen);
            case TypeTags.MAP:
                return isMapOf(value, ((BMapType) target).getConstrainedType(), seen);
            case TypeTags.RECORD:
                return isRecordOf(value, (BRecordType) target, seen);
            case TypeTags.OBJECT:
            case TypeTags.SERVICE:
                return isObjectOf(value, (BObjectType) target);
            case TypeTags.ERROR:
                return isErrorOf(value, (BErrorType) target, seen);
            default:
                return false;
        }
    }

    /**
     * Simple values qualify outright. Maps and arrays qualify when all their members are anydata,
     * checked recursively. Among other reference values, only xml and table qualify.
     */
    private static boolean isAnydata(Object value, Map<Object, BType> seen) {
        if (value == null || value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Boolean || value instanceof Integer || value instanceof DecimalValue) {
            return true;
        }
        if (value instanceof MapValue) {
            return isMapOf(value, BTypes.typeAnydata, seen);
        }
        if (value instanceof ArrayValue) {
            return isArrayOf(value, ANYDATA_ARRAY, seen);
        }
        return value instanceof RefValue && (((RefValue) value).getType().getTag() == TypeTags.XML
                || ((RefValue) value).getType().getTag() == TypeTags.TABLE);
    }

    /**
     * Follows the same rules as anydata but leaves out xml and table; Integer bytes and decimals
     * still count as json.
     */
    private static boolean isJson(Object value, Map<Object, BType> seen) {
        if (value == null || value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Boolean || value instanceof Integer || value instanceof DecimalValue) {
            return true;
        }
        if (value instanceof MapValue) {
            return isMapOf(value, BTypes.typeJSON, seen);
        }
        return value instanceof ArrayValue && isArrayOf(value, JSON_ARRAY, seen);
    }

    /**
     * Records that the value is under check against this exact type object and reports whether it
     * already was. The map keeps one type per value, so checking the value against a second type
     * replaces the first. A repeat visit counts as a pass, since a cycle adds nothing new, and
     * callers remove the entry when a check fails so another path can recheck it.
     */
    private static boolean visited(Object value, BType target, Map<Object, BType> seen) {
        if (seen.get(value) == target) {
            return true;
        }
        seen.put(value, target);
        return false;
    }

    private static boolean isArrayOf(Object value, BArrayType target, Map<Object, BType> seen) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        // A fixed-size mismatch or a repeat visit ends here. The returned expression is false for
        // the mismatch, for example int[3] against two elements, and true for a repeat with a
        // matching size.
        if (target.getSize() >= 0 && array.size() != target.getSize() || visited(value, target, seen)) {
            return target.getSize() < 0 || array.size() == target.getSize();
        }
        for (int i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), target.getElementType(), seen)) {
                // Undoes the visit so the array can be checked again along another path.
                seen.remove(value);
                return false;
            }
        }
        return true;
    }

    /**
     * Needs at least as many members as listed types, and extra members only when a rest type
     * exists. For example, [int, string] with rest float accepts [1, "a", 2.0] but not [1].
     */
    private static boolean isTupleOf(Object value, BTupleType target, Map<Object, BType> seen) {
        if (!(value instanceof ArrayValue)) {
            return false;
        }
        ArrayValue array = (ArrayValue) value;
        List<BType> types = target.getTupleTypes();
        if (array.size() < types.size() || array.size() > types.size() && target.getRestType() == null) {
            return false;
        }
        for (int i = 0; i < array.size(); i++) {
            if (!checkIsType(array.get(i), i < types.size() ? types.get(i) : target.getRestType(), seen)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isMapOf(Object value, BType constraint, Map<Object, BType> seen) {
        // A map value carrying an object type is refused, so objects fail wherever these checks
        // expect a map.
        if (!(value instanceof MapValue) || ((MapValue<?, ?>) value).getType() instanceof BObjectType) {
            return false;
        }
        // A value already under check against this constraint counts as passing, which ends cyclic
        // maps.
        if (visited(value, constraint, seen)) {
            return true;
        }
        for (Object member : ((MapValue<?, ?>) value).values()) {
            if (!checkIsType(member, constraint, seen)) {
                seen.remove(value);
                return false;
            }
        }
        return true;
    }

    /**
     * Lets two distinct type objects for one declared type match: beyond identity, they need the
     * same non-empty name and tag, and packages with equal org and name. Anonymous types, whose
     * name is empty, match only by identity.
     */
    private static boolean sameName(BType a, BType b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || !a.getName().equals(b.getName()) || a.getName().isEmpty()
                || a.getTag() != b.getTag()) {
            return false;
        }
        BPackage pa = a.getPackage();
        BPackage pb = b.getPackage();
        return pa == null ? pb == null : pb != null && pa.org.equals(pb.org) && pa.name.equals(pb.name);
    }

    private static boolean isRecordOf(Object value, BRecordType target, Map<Object, BType> seen) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        MapValue<?, ?> map = (MapValue<?, ?>) value;
        // A record whose type matches the target by name passes without its fields being
        // inspected, as does a repeat visit.
        if (sameName(map.getType(), target) || visited(value, target, seen)) {
            return true;
        }
        // Each declared field must be present unless it is optional, and a present field must
        // match its field type.
        for (BField field : target.getFields().values()) {
            if (!map.containsKey(field.name)) {
                if (!Flags.isFlagOn(field.flags, Flags.OPTIONAL)) {
                    seen.remove(value);
                    return false;
                }
            } else if (!checkIsType(map.get(field.name), field.type, seen)) {
                seen.remove(value);
                return false;
            }
        }
        // Keys not declared as fields are rest fields. A sealed record without a rest type rejects
        // them, an open one without a rest type accepts any value, and a rest type must be
        // matched.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (target.getFields().containsKey(String.valueOf(entry.getKey()))) {
                continue;
            }
            if (target.restFieldType == null) {
                if (target.sealed) {
                    seen.remove(value);
                    return false;
                }
            } else if (!checkIsType(entry.getValue(), target.restFieldType, seen)) {
                seen.remove(value);
                return false;
            }
        }
        return true;
    }

    /**
     * Objects are checked by structure once the shortcuts fail. The any-service target accepts
     * only values of a service type, and a same-named type passes. Otherwise the value's type must
     * have every field name and every attached function name of the target, comparing names only.
     */
    private static boolean isObjectOf(Object value, BObjectType target) {
        if (!(value instanceof ObjectValue)) {
            return false;
        }
        BObjectType type = ((ObjectValue) value).getType();
        if (target == BTypes.typeAnyService) {
            return type instanceof BServiceType;
        }
        if (sameName(type, target)) {
            return true;
        }
        if (type == null) {
            return false;
        }
        for (String field : target.getFields().keySet()) {
            if (!type.getFields().containsKey(field)) {
                return false;
            }
        }
        for (org.belmezo.jvm.types.AttachedFunction function : target.getAttachedFunctions()) {
            boolean found = false;
            for (org.belmezo.jvm.types.AttachedFunction own : type.getAttachedFunctions()) {
                // The |= lets the scan continue past a match, and the outcome is the same as
                // stopping at the first one.
                found |= own.funcName.equals(function.funcName);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * The general error type accepts every error. Otherwise the reason must match the target's
     * reason type, and the details must match its detail type unless either of them is null.
     */
    private static boolean isErrorOf(Object value, BErrorType target, Map<Object, BType> seen) {
        if (!(value instanceof ErrorValue)) {
            return false;
        }
        ErrorValue error = (ErrorValue) value;
        if (target == BTypes.typeError || sameName(error.getType(), target)) {
            return true;
        }
        return checkIsType(error.getReason(), target.reasonType, seen)
                && (target.detailType == null || error.getDetails() == null
                || checkIsType(error.getDetails(), target.detailType, seen));
    }

    /**
     * Numbers truncate through longValue, so 2.9 gives 2 and -2.9 gives -2, and decimals truncate
     * the same way. Booleans give 1 or 0, and anything else, nil included, raises
     * NumberConversionError.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.longValue();
        } else if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getType(value) + "' cannot be converted to 'int'");
    }

    /**
     * Works like anyToInt but has no boolean case, so a boolean raises NumberConversionError here.
     */
    public static double anyToFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value.doubleValue();
        }
        throw BallerinaErrors.createError("{ballerina}NumberConversionError",
                "'" + getType(value) + "' cannot be converted to 'float'");
    }

    /** Deep equality of values: maps by their entries, arrays by their members. */
    public static boolean isEqual(Object lhs, Object rhs) {
        // Identity comes first, which also makes two nulls equal.
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        // Maps are equal when their sizes match and every left key is in the right with a deeply
        // equal value; the equal sizes make the test hold both ways.
        if (lhs instanceof MapValue && rhs instanceof MapValue) {
            Map<?, ?> l = (Map<?, ?>) lhs;
            Map<?, ?> r = (Map<?, ?>) rhs;
            if (l.size() != r.size()) {
                return false;
            }
            for (Map.Entry<?, ?> entry : l.entrySet()) {
                if (!r.containsKey(entry.getKey()) || !isEqual(entry.getValue(), r.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        // Arrays compare member by member in order, once their sizes are equal.
        if (lhs instanceof ArrayValue && rhs instanceof ArrayValue) {
            ArrayValue l = (ArrayValue) lhs;
            ArrayValue r = (ArrayValue) rhs;
            if (l.size() != r.size()) {
                return false;
            }
            for (int i = 0; i < l.size(); i++) {
                if (!isEqual(l.get(i), r.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // A byte held as an Integer equals an int held as a Long of the same number, for example 7
        // and 7. Objects.equals alone would give false for the different boxed classes.
        if (lhs instanceof Integer && rhs instanceof Long || lhs instanceof Long && rhs instanceof Integer) {
            return ((Number) lhs).longValue() == ((Number) rhs).longValue();
        }
        // Xml values compare by their string form, and the right side only has to be some
        // reference value.
        if (lhs instanceof RefValue && ((RefValue) lhs).getType().getTag() == TypeTags.XML) {
            return rhs instanceof RefValue && lhs.toString().equals(rhs.toString());
        }
        // All other values fall to Objects.equals, so a Double 1.0 and a Long 1 differ. NaN equals
        // NaN because Double.equals compares bits.
        return Objects.equals(lhs, rhs);
    }

    /**
     * Unwraps the typedesc to the type it describes and checks the value against that type.
     */
    public static boolean checkIsType(Object value, TypedescValue typedesc) {
        return checkIsType(value, typedesc.getDescribingType());
    }
}
