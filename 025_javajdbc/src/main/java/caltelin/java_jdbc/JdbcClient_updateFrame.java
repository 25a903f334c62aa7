/*
 * Snapshot of JdbcClient.update's parameters, copied locals and switch state, pushed when
 * nativeUpdate yields and read back on the resumed run.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class JdbcClient_updateFrame {
public Object spare;
public String sqlQuery;
public boolean sqlQueryProvided;
public ArrayValue parameters;
public boolean paramsProvided;
public ObjectValue client;
public String sqlQuery_0;
public ArrayValue paramDataList;
public Object callx_0;
public int state;
}
