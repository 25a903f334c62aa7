/*
 * Executes one prepared statement as a JDBC batch, binding each parameter row in turn, and always
 * returns a BatchUpdateResult, even on failure. Update counts come from executeBatch, or from a
 * BatchUpdateException when the batch fails part way. Generated keys are gathered column by
 * column. When autocommit is on and rollbackAllInFailure is set, the method turns autocommit off
 * for this call, so one commit or rollback covers all rows, and restores it afterwards. Database
 * errors go into returnedError instead of being thrown.
 */
package org.caltelin.jdbc.functions;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import caltelin.java_jdbc.BatchUpdateResult;
import caltelin.java_jdbc.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/**
 * Runs one statement once per parameter row as a JDBC batch. The result holds a count per row, the
 * generated keys column by column, and the error if the batch failed; with rollbackAllInFailure
 * a failure undoes every row.
 */
public class NativeBatchUpdate {
    public static MapValue nativeBatchUpdate(Strand strand, ObjectValue client, String sqlQuery,
                                             boolean rollbackAllInFailure, ArrayValue parameterRows) {
        // Every field is set up front, so callers get the same record shape on every return path,
        // including the stopped-client one.
        MapValue result = new BatchUpdateResult(___init.$type$BatchUpdateResult);
        MapValue keys = new MapValueImpl(new BMapType(new BArrayType(BTypes.typeAnydata, -1)));
        result.put("generatedKeys", keys);
        result.put("updatedRowCount", new ArrayValue(new long[0]));
        result.put("returnedError", null);
        SQLDatasource datasource = SQLUtils.datasource(client);
        if (datasource == null) {
            result.put("returnedError", SQLUtils.applicationError("Client has been stopped"));
            return result;
        }
        try (Connection connection = datasource.getConnection()) {
            boolean autoCommit = connection.getAutoCommit();
            // The method owns the transaction only when autocommit was on. If the caller already
            // had it off, commit and rollback still run below, but the autocommit setting is left
            // as it was.
            boolean ownTransaction = autoCommit && rollbackAllInFailure;
            if (ownTransaction) {
                connection.setAutoCommit(false);
            }
            try (PreparedStatement statement = connection.prepareStatement(sqlQuery,
                    Statement.RETURN_GENERATED_KEYS)) {
                // With no parameter rows the statement is still added once, so a query without
                // parameters runs a single time.
                if (parameterRows == null || parameterRows.size() == 0) {
                    statement.addBatch();
                } else {
                    for (int i = 0; i < parameterRows.size(); i++) {
                        SQLUtils.setParameters(statement, (ArrayValue) parameterRows.get(i));
                        statement.addBatch();
                    }
                }
                result.put("updatedRowCount", counts(statement.executeBatch()));
                try (ResultSet generated = statement.getGeneratedKeys()) {
                    ResultSetMetaData metaData = generated == null ? null : generated.getMetaData();
                    while (generated != null && generated.next()) {
                        for (int i = 1; i <= metaData.getColumnCount(); i++) {
                            // Keys are grouped by column label. For example, two rows that
                            // generate ids 7 and 8 give that label mapped to [7, 8].
                            ArrayValue column = (ArrayValue) keys.get(metaData.getColumnLabel(i));
                            if (column == null) {
                                column = new ArrayValue(new BArrayType(BTypes.typeAnydata, -1), -1);
                                keys.put(metaData.getColumnLabel(i), column);
                            }
                            column.append(SQLUtils.fromJava(generated.getObject(i)));
                        }
                    }
                }
                if (!connection.getAutoCommit()) {
                    connection.commit();
                }
            } catch (SQLException e) {
                if (e instanceof BatchUpdateException) {
                    // A partly failed batch still reports the counts the driver returned with the
                    // error.
                    result.put("updatedRowCount", counts(((BatchUpdateException) e).getUpdateCounts()));
                }
                if (!connection.getAutoCommit()) {
                    // Without rollbackAllInFailure, the rows that succeeded are committed despite
                    // the error.
                    if (rollbackAllInFailure) {
                        connection.rollback();
                    } else {
                        connection.commit();
                    }
                }
                result.put("returnedError", SQLUtils.databaseError(e));
            } finally {
                if (ownTransaction) {
                    // Autocommit is restored before try-with-resources closes the connection.
                    connection.setAutoCommit(true);
                }
            }
        } catch (SQLException e) {
            result.put("returnedError", SQLUtils.databaseError(e));
        }
        return result;
    }

    private static ArrayValue counts(int[] counts) {
        // A null counts array yields an empty list; each int is widened to long.
        long[] values = new long[counts == null ? 0 : counts.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = counts[i];
        }
        return new ArrayValue(values);
    }
}
