/*
 * Executes one parameterised update on a connection from the client's datasource. It returns an
 * UpdateResult whose generatedKeys maps each column label of the first generated-key row to its
 * value. When autocommit is off, the method commits on success, or rolls back on SQLException and
 * rethrows. The outer catch then turns the error into a DatabaseError after the connection has
 * closed.
 */
package org.caltelin.jdbc.functions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import caltelin.java_jdbc.UpdateResult;
import caltelin.java_jdbc.___init;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.scheduling.Strand;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/**
 * Runs an insert, update, delete or DDL statement with the given parameters; returns an
 * UpdateResult with the row count and the generated keys of the first row, or a DatabaseError.
 */
public class NativeUpdate {
    public static Object nativeUpdate(Strand strand, ObjectValue client, String sqlQuery, ArrayValue parameters) {
        SQLDatasource datasource = SQLUtils.datasource(client);
        if (datasource == null) {
            return SQLUtils.applicationError("Client has been stopped");
        }
        try (Connection connection = datasource.getConnection()) {
            try (PreparedStatement statement = connection.prepareStatement(sqlQuery,
                    Statement.RETURN_GENERATED_KEYS)) {
                SQLUtils.setParameters(statement, parameters);
                int count = statement.executeUpdate();
                // The map stays empty when the driver returns no generated-key result set or that
                // set has no rows.
                MapValue keys = new MapValueImpl(new BMapType(BTypes.typeAnydata));
                try (ResultSet generated = statement.getGeneratedKeys()) {
                    // Only the first generated row is read, so an insert of three rows still
                    // reports the keys of one.
                    if (generated != null && generated.next()) {
                        ResultSetMetaData metaData = generated.getMetaData();
                        for (int i = 1; i <= metaData.getColumnCount(); i++) {
                            keys.put(metaData.getColumnLabel(i), SQLUtils.fromJava(generated.getObject(i)));
                        }
                    }
                }
                if (!connection.getAutoCommit()) {
                    connection.commit();
                }
                MapValue result = new UpdateResult(___init.$type$UpdateResult);
                // The int count is widened to long for the record field.
                result.put("updatedRowCount", (long) count);
                result.put("generatedKeys", keys);
                return result;
            } catch (SQLException e) {
                if (!connection.getAutoCommit()) {
                    connection.rollback();
                }
                // Rethrowing lets the single outer catch build the DatabaseError once the
                // connection is closed.
                throw e;
            }
        } catch (SQLException e) {
            return SQLUtils.databaseError(e);
        }
    }
}
