/*
 * Snapshot of JdbcClient.batchUpdate's parameters, copied locals and switch state, pushed on the
 * strand when the native batch call yields and read back on resume.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class JdbcClient_batchUpdateFrame {
public MapValue spare;
public String sqlQuery;
public boolean sqlQueryProvided;
public boolean rollbackAllInFailure;
public boolean rollbackProvided;
public ArrayValue parameters;
public boolean paramsProvided;
public ObjectValue client;
public String sqlQuery_0;
public boolean rollbackAllInFailure_0;
public ArrayValue paramDataLists;
public MapValue callx_0;
public int state;
}
