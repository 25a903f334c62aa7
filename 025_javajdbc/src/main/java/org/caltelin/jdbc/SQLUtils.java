/*
 * Helpers the natives share for JDBC work and value conversion. datasource reads the pool stored
 * in a client's native data. setParameters binds arguments before execution and readOutParameters
 * copies OUT values back after a call, both mapping array position i to JDBC index i + 1. toTable
 * walks a ResultSet into a TableValue, passing each column through fromJava and then convert to
 * fit the record's field types. databaseError and applicationError wrap failures in error values
 * with frozen detail records.
 */
package org.caltelin.jdbc;

import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import caltelin.java_jdbc.ApplicationErrorData;
import caltelin.java_jdbc.DatabaseErrorData;
import caltelin.java_jdbc.___init;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.TypeTags;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.DecimalValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.TableValue;
import org.belmezo.jvm.values.TypedescValue;

/** Shared JDBC work of the client natives: the pool of a client, parameters, rows and errors. */
public class SQLUtils {
    /**
     * Native-data key under which a client's SQLDatasource is stored and read back by datasource.
     */
    public static final String DATASOURCE = "caltelin.jdbc.datasource";
    public static final String DATABASE_ERROR = "{caltelin/java.jdbc}DatabaseError";
    public static final String APPLICATION_ERROR = "{caltelin/java.jdbc}ApplicationError";

    private SQLUtils() {
    }

    /** The client's pool; null once the client is closed. */
    public static SQLDatasource datasource(ObjectValue client) {
        return (SQLDatasource) client.getNativeData(DATASOURCE);
    }

    /** Binds plain values and IN/INOUT Parameter records, and registers OUT/INOUT ones on a call. */
    public static void setParameters(PreparedStatement statement, ArrayValue parameters) throws SQLException {
        if (parameters == null) {
            return;
        }
        for (int i = 0; i < parameters.size(); i++) {
            Object value = parameters.get(i);
            int index = i + 1;
            // Only a map whose type is exactly ___init.$type$Parameter counts as a Parameter
            // record; any other map is bound as a plain value.
            if (value instanceof MapValue && ((MapValue) value).getType() == ___init.$type$Parameter) {
                MapValue parameter = (MapValue) value;
                // A missing sqlType gives VARCHAR.
                int sqlType = sqlType(parameter.getStringValue("sqlType"));
                String direction = parameter.getStringValue("direction");
                // Any direction other than "OUT", including "INOUT" and null, binds the value. A
                // null direction is therefore also registered below, as "INOUT" is.
                if (!"OUT".equals(direction)) {
                    Object javaValue = toJava(parameter.get("value"));
                    if (javaValue == null) {
                        statement.setNull(index, sqlType);
                    } else {
                        statement.setObject(index, javaValue, sqlType);
                    }
                }
                // Registration needs a non-IN direction and a CallableStatement. On a plain
                // PreparedStatement, an "OUT" parameter is neither bound nor registered.
                if (!"IN".equals(direction) && statement instanceof CallableStatement) {
                    ((CallableStatement) statement).registerOutParameter(index, sqlType);
                }
            } else {
                Object javaValue = toJava(value);
                if (javaValue == null) {
                    // Types.NULL is used because a plain value has no declared SQL type.
                    statement.setNull(index, Types.NULL);
                } else {
                    statement.setObject(index, javaValue);
                }
            }
        }
    }

    /** Writes the OUT/INOUT results of a call back into the value field of their Parameter records. */
    public static void readOutParameters(CallableStatement statement, ArrayValue parameters) throws SQLException {
        if (parameters == null) {
            return;
        }
        for (int i = 0; i < parameters.size(); i++) {
            Object value = parameters.get(i);
            // The selection matches setParameters: Parameter records whose direction is not "IN",
            // read at position i + 1.
            if (value instanceof MapValue && ((MapValue) value).getType() == ___init.$type$Parameter
                    && !"IN".equals(((MapValue) value).getStringValue("direction"))) {
                ((MapValue) value).put("value", fromJava(statement.getObject(i + 1)));
            }
        }
    }

    /**
     * Two names are special-cased and the rest go through JDBCType.valueOf, which throws
     * IllegalArgumentException for an unknown name. For example, "INTEGER" gives Types.INTEGER (4)
     * and "DATETIME" gives Types.TIMESTAMP.
     */
    static int sqlType(String name) {
        if (name == null) {
            return Types.VARCHAR;
        }
        switch (name) {
            case "DATETIME":
                return Types.TIMESTAMP;
            case "REFCURSOR":
                return Types.REF_CURSOR;
            default:
                return JDBCType.valueOf(name).getVendorTypeNumber();
        }
    }

    /**
     * Converts a value for JDBC binding. Decimals become BigDecimal, byte arrays become byte[],
     * and other arrays become Object[] with each element converted recursively. Everything else
     * passes through unchanged.
     */
    static Object toJava(Object value) {
        if (value instanceof DecimalValue) {
            return ((DecimalValue) value).value();
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            // An array whose element type is null goes to the Object[] branch.
            if (array.getElementType() != null && array.getElementType().getTag() == TypeTags.BYTE) {
                return array.getBytes();
            }
            Object[] values = array.getValues();
            for (int i = 0; i < values.length; i++) {
                values[i] = toJava(values[i]);
            }
            return values;
        }
        return value;
    }

    /** A JDBC value as a language value: whole numbers as int, other numbers as float or decimal. */
    public static Object fromJava(Object value) throws SQLException {
        // Every integral box widens to long, so a Short 7 becomes 7L. Float and Double become
        // double.
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof BigDecimal) {
            return new DecimalValue((BigDecimal) value);
        }
        if (value instanceof byte[]) {
            return new ArrayValue((byte[]) value);
        }
        // The whole LOB is read into memory, with JDBC positions starting at 1.
        if (value instanceof Blob) {
            Blob blob = (Blob) value;
            return new ArrayValue(blob.getBytes(1, (int) blob.length()));
        }
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            return clob.getSubString(1, (int) clob.length());
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Any other type, dates and timestamps among them, falls back to its toString text.
        return value.toString();
    }

    /** The rows of a result set as a table of records of recordType (a typedesc), or of rowType. */
    public static TableValue toTable(ResultSet resultSet, Object recordType, BType rowType) throws SQLException {
        // A TypedescValue recordType overrides the given rowType; otherwise rowType is used as is.
        if (recordType instanceof TypedescValue) {
            rowType = ((TypedescValue) recordType).getDescribingType();
        }
        TableValue table = new TableValue(new BTableType(rowType));
        ResultSetMetaData metaData = resultSet.getMetaData();
        int columns = metaData.getColumnCount();
        while (resultSet.next()) {
            MapValue row = new MapValueImpl(rowType);
            for (int i = 1; i <= columns; i++) {
                // Columns are matched by label, so an alias in the query decides which field a
                // column fills.
                String label = metaData.getColumnLabel(i);
                Object value = fromJava(resultSet.getObject(i));
                // The lookup ignores case, so a column labelled ID fills a field named id, stored
                // under the field's declared name.
                BField field = field(rowType, label);
                if (field != null) {
                    row.put(field.name, convert(value, field.type));
                } else if (!(rowType instanceof BRecordType) || ((BRecordType) rowType).restFieldType != null) {
                    row.put(label, value);
                }
            }
            table.addData(row);
        }
        return table;
    }

    /**
     * Linear scan that returns the first case-insensitive match, or null for any non-record type.
     */
    private static BField field(BType rowType, String label) {
        if (!(rowType instanceof BRecordType)) {
            return null;
        }
        for (Map.Entry<String, BField> entry : ((BRecordType) rowType).getFields().entrySet()) {
            if (entry.getKey().equalsIgnoreCase(label)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Coerces a fromJava result to a field's type tag; values that cannot be coerced come back
     * unchanged. For example, a DecimalValue 12.5 in an INT field gives 12 through
     * BigDecimal.longValue, and a long 3 in a DECIMAL field gives DecimalValue 3.
     */
    private static Object convert(Object value, BType type) {
        if (value == null || type == null) {
            return value;
        }
        switch (type.getTag()) {
            case TypeTags.INT:
                return value instanceof Number ? ((Number) value).longValue()
                        : value instanceof DecimalValue ? ((DecimalValue) value).value().longValue() : value;
            case TypeTags.FLOAT:
                return value instanceof Number ? ((Number) value).doubleValue()
                        : value instanceof DecimalValue ? ((DecimalValue) value).value().doubleValue() : value;
            case TypeTags.DECIMAL:
                // The number goes through its text, so a double 2.5 gives exactly 2.5 rather than
                // the binary expansion that new BigDecimal(double) produces.
                return value instanceof Number ? new DecimalValue(new BigDecimal(value.toString())) : value;
            case TypeTags.STRING:
                return value.toString();
            default:
                return value;
        }
    }

    /**
     * The detail holds the driver's message with a prefix, its vendor error code widened to long,
     * and an empty sqlState when the driver gives none. It is frozen before wrapping, so it cannot
     * change afterwards.
     */
    public static ErrorValue databaseError(SQLException e) {
        MapValue detail = new DatabaseErrorData(___init.$type$DatabaseErrorData);
        detail.put("message", "execute query failed: " + e.getMessage());
        detail.put("sqlErrorCode", (long) e.getErrorCode());
        detail.put("sqlState", e.getSQLState() == null ? "" : e.getSQLState());
        detail.freezeDirect();
        return new ErrorValue(___init.$type$DatabaseError, DATABASE_ERROR, detail);
    }

    /**
     * The detail carries only the message and is frozen in the same way.
     */
    public static ErrorValue applicationError(String message) {
        MapValue detail = new ApplicationErrorData(___init.$type$ApplicationErrorData);
        detail.put("message", message);
        detail.freezeDirect();
        return new ErrorValue(___init.$type$ApplicationError, APPLICATION_ERROR, detail);
    }
}
