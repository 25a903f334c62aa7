/*
 * Snapshot of JdbcClient.call's parameters, copied locals and switch state, pushed on the strand's
 * frame stack when nativeCall yields and read back on resume.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;

public class JdbcClient_callFrame {
public Object spare;
public String sqlQuery;
public boolean sqlQueryProvided;
public Object recordType;
public boolean recordTypeProvided;
public ArrayValue parameters;
public boolean paramsProvided;
public ObjectValue client;
public String query;
public Object type;
public ArrayValue paramDataList;
public Object callx_0;
public int state;
}
