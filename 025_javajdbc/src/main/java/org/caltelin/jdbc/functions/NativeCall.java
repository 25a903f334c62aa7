package org.caltelin.jdbc.functions;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import caltelin.java_jdbc.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.SQLDatasource;
import org.caltelin.jdbc.SQLUtils;

/**
 * Calls a stored procedure with the given parameters. OUT and INOUT results go back into their
 * Parameter records; each result set becomes a table (typed by the matching entry of recordTypes,
 * if given). Returns the tables, nil when there are none, or a DatabaseError.
 */
public class NativeCall {
    public static Object nativeCall(Strand strand, ObjectValue client, String sqlQuery, Object recordTypes,
                                    ArrayValue parameters) {
        SQLDatasource datasource = SQLUtils.datasource(client);
        if (datasource == null) {
            return SQLUtils.applicationError("Client has been stopped");
        }
        ArrayValue types = recordTypes instanceof ArrayValue ? (ArrayValue) recordTypes : null;
        ArrayValue tables = new ArrayValue(new BArrayType(new BTableType(___init.$type$$anonType$7), -1), -1);
        try (Connection connection = datasource.getConnection();
             CallableStatement statement = connection.prepareCall(sqlQuery)) {
            SQLUtils.setParameters(statement, parameters);
            boolean isResultSet = statement.execute();
            while (isResultSet || statement.getUpdateCount() != -1) {
                if (isResultSet) {
                    int index = tables.size();
                    Object type = types != null && index < types.size() ? types.get(index) : null;
                    tables.append(SQLUtils.toTable(statement.getResultSet(), type, ___init.$type$$anonType$7));
                }
                isResultSet = statement.getMoreResults();
            }
            SQLUtils.readOutParameters(statement, parameters);
            if (!connection.getAutoCommit()) {
                connection.commit();
            }
            return tables.size() == 0 ? null : tables;
        } catch (SQLException e) {
            return SQLUtils.databaseError(e);
        }
    }
}
