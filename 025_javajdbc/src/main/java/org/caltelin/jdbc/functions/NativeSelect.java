/*
 * Runs a parameterised query on a connection from the client's datasource and converts the result
 * set into a table typed by recordType.
 */
package org.caltelin.jdbc.functions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import caltelin.java_jdbc.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/** Runs a query with the given parameters; returns its rows as a table, or a DatabaseError. */
public class NativeSelect {
    public static Object nativeSelect(Strand strand, ObjectValue client, String sqlQuery, Object recordType,
                                      ArrayValue parameters) {
        SQLDatasource datasource = SQLUtils.datasource(client);
        // A stopped client has no datasource, so the call returns an application error without
        // touching the database.
        if (datasource == null) {
            return SQLUtils.applicationError("Client has been stopped");
        }
        try (Connection connection = datasource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sqlQuery)) {
            SQLUtils.setParameters(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                // The table is built before the result set closes. Any SQLException from
                // connecting, binding or converting becomes a DatabaseError.
                return SQLUtils.toTable(resultSet, recordType, ___init.$type$$anonType$9);
            }
        } catch (SQLException e) {
            return SQLUtils.databaseError(e);
        }
    }
}
