/*
 * Exposes four database operations, call, select, update and batchUpdate, on a runtime object
 * value. Each one forwards its arguments to a matching jdbc_client native method and returns what
 * that method produces. Each operation is a resumable state machine. If the native call leaves the
 * strand yielded, the method saves its parameters, locals and state in a frame object of its own
 * class, pushes it on the strand's frame stack and returns null. The next run on that strand pops
 * the frame, re-enters at state 1 and takes the result from the strand instead of calling again.
 * The three-argument call override routes to these methods by name, and named field reads and
 * writes end by throwing.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds no fields of its own: all per-call state lives in locals, or in the frame objects pushed
 * on the strand while a call is suspended.
 */
public class JdbcClient extends AbstractObjectValue implements ObjectValue {
/**
 * Passes the query, record type and parameter array to jdbc_client.nativeCall with true for each
 * of its four provided-flags, whatever flags were received; the received flags are only carried
 * through the saved frame.
 */
public Object call(Strand _strand, String sqlQuery, boolean sqlQueryProvided, Object recordType,boolean recordTypeProvided, ArrayValue parameters,boolean paramsProvided) {
  try {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  // Cancellation is checked on every entry, fresh or resumed, before any frame is popped.
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  ObjectValue client = null;
  String query = null;
  Object type = null;
  ArrayValue paramDataList = null;
  Object callx_0 = null;
  int state = 0;
  // restore locals saved when the strand yielded on a previous run
  if (_strand.resumeIndex > 0) {
  // The pre-decrement pairs with the post-increment at the save step, so frames come off in the
  // reverse order they went on; a frame of another class at that slot fails the cast.
  JdbcClient_callFrame data = (JdbcClient_callFrame) _strand.frames[--_strand.resumeIndex];
  sqlQuery = data.sqlQuery;
  sqlQueryProvided = data.sqlQueryProvided;
  recordType = data.recordType;
  recordTypeProvided = data.recordTypeProvided;
  parameters = data.parameters;
  paramsProvided = data.paramsProvided;
  client = data.client;
  query = data.query;
  type = data.type;
  paramDataList = data.paramDataList;
  callx_0 = data.callx_0;
  state = data.state;
  }
  // Stays null unless the native call finishes without yielding, so a suspended run returns null.
  Object returnValue_0 = null;
  // Cases have no break between them: a fresh run goes 0 (observation start, argument copies),
  // then 1 (native call), then 2 and 3 (stop observation, return) in a single pass.
  switch (state) {
   case EXEC:
  // Runs only in state 0; a resumed run enters at state 1 and keeps the observation opened by its
  // first run instead of opening a second one.
  ObserveUtils.startCallableObservation(_strand, "caltelin/java_jdbc/JdbcClient", "call");
  client = this;
  query = sqlQuery;
  type = recordType;
  paramDataList = parameters;
  // Set before falling into case 1 so that, if the call yields, the saved frame resumes at the
  // call and does not repeat the setup.
  state = 1;
  case 1:
  // True on a resumed run after the native call suspended; the flag is cleared and the value the
  // strand holds is used, so the native call is not made twice.
  if (_strand.isBlockedOnExtern()) {
       _strand.blockedOnExtern = false;
      callx_0 = _strand.returnValue;
   } else {
      callx_0 = jdbc_client.nativeCall (_strand, client, true, query, true, type, true, paramDataList, true);
   }
   // Breaking out with state still 1 skips every return below and reaches the frame save.
   if (_strand.isYielded()) { break; } 
  returnValue_0 = callx_0;
  state = 2;
  case 2:
  state = 3;
  case 3:
  // A normal return closes the observation opened in state 0.
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 4:
  state = 4;
  case 5:
  state = 5;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 6:
  state = 6;
  case 7:
  state = 7;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  }
  // Reached only through the break on yield; each parameter and local goes into a fresh frame so
  // the next run can rebuild them exactly.
  JdbcClient_callFrame data = new JdbcClient_callFrame();
  data.sqlQuery = sqlQuery;
  data.sqlQueryProvided = sqlQueryProvided;
  data.recordType = recordType;
  data.recordTypeProvided = recordTypeProvided;
  data.parameters = parameters;
  data.paramsProvided = paramsProvided;
  data.client = client;
  data.query = query;
  data.type = type;
  data.paramDataList = paramDataList;
  data.callx_0 = callx_0;
  data.state = state;
  // The post-increment pushes the frame; the next run's pre-decrement pops it.
  _strand.frames[_strand.resumeIndex++] = data;
   // The value returned here is null; the real result comes back only when a resumed run reaches
   // state 3.
   return returnValue_0;
  } catch (Throwable _ex) {
    // Any throwable stops the observation and is then rethrown unchanged.
    ObserveUtils.stopObservation(_strand);
  throw _ex;
  }
  }
/**
 * Same state machine as call, but forwarding to jdbc_client.nativeSelect; the received record type
 * travels through returnType.
 */
public Object select(Strand _strand, String sqlQuery, boolean sqlQueryProvided, Object recordType,boolean recordTypeProvided, ArrayValue parameters,boolean paramsProvided) {
  try {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  ObjectValue client = null;
  String sqlQuery_0 = null;
  Object returnType = null;
  ArrayValue paramDataList = null;
  Object callx_0 = null;
  int state = 0;
  if (_strand.resumeIndex > 0) {
  JdbcClient_selectFrame data = (JdbcClient_selectFrame) _strand.frames[--_strand.resumeIndex];
  sqlQuery = data.sqlQuery;
  sqlQueryProvided = data.sqlQueryProvided;
  recordType = data.recordType;
  recordTypeProvided = data.recordTypeProvided;
  parameters = data.parameters;
  paramsProvided = data.paramsProvided;
  client = data.client;
  sqlQuery_0 = data.sqlQuery_0;
  returnType = data.returnType;
  paramDataList = data.paramDataList;
  callx_0 = data.callx_0;
  state = data.state;
  }
  Object returnValue_0 = null;
  switch (state) {
   case EXEC:
  ObserveUtils.startCallableObservation(_strand, "caltelin/java_jdbc/JdbcClient", "select");
  client = this;
  sqlQuery_0 = sqlQuery;
  returnType = recordType;
  paramDataList = parameters;
  state = 1;
  case 1:
  if (_strand.isBlockedOnExtern()) {
       _strand.blockedOnExtern = false;
      callx_0 = _strand.returnValue;
   } else {
      callx_0 = jdbc_client.nativeSelect(_strand, client, true, sqlQuery_0, true, returnType, true, paramDataList, true);
   }
   if (_strand.isYielded()) { break; } 
  returnValue_0 = callx_0;
  state = 2;
  case 2:
  state = 3;
  case 3:
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 4:
  state = 4;
  case 5:
  state = 5;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 6:
  state = 6;
  case 7:
  state = 7;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  }
  JdbcClient_selectFrame data = new JdbcClient_selectFrame();
  data.sqlQuery = sqlQuery;
  data.sqlQueryProvided = sqlQueryProvided;
  data.recordType = recordType;
  data.recordTypeProvided = recordTypeProvided;
  data.parameters = parameters;
  data.paramsProvided = paramsProvided;
  data.client = client;
  data.sqlQuery_0 = sqlQuery_0;
  data.returnType = returnType;
  data.paramDataList = paramDataList;
  data.callx_0 = callx_0;
  data.state = state;
  _strand.frames[_strand.resumeIndex++] = data;
   return returnValue_0;
  } catch (Throwable _ex) {
    ObserveUtils.stopObservation(_strand);
  throw _ex;
  }
  }
/**
 * Same pattern without a record type: only the query and the parameter array reach nativeUpdate,
 * which is why its frame class has no type fields.
 */
public Object update(Strand _strand, String sqlQuery, boolean sqlQueryProvided, ArrayValue parameters,boolean paramsProvided) {
  try {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  ObjectValue client = null;
  String sqlQuery_0 = null;
  ArrayValue paramDataList = null;
  Object callx_0 = null;
  int state = 0;
  if (_strand.resumeIndex > 0) {
  JdbcClient_updateFrame data = (JdbcClient_updateFrame) _strand.frames[--_strand.resumeIndex];
  sqlQuery = data.sqlQuery;
  sqlQueryProvided = data.sqlQueryProvided;
  parameters = data.parameters;
  paramsProvided = data.paramsProvided;
  client = data.client;
  sqlQuery_0 = data.sqlQuery_0;
  paramDataList = data.paramDataList;
  callx_0 = data.callx_0;
  state = data.state;
  }
  Object returnValue_0 = null;
  switch (state) {
   case EXEC:
  ObserveUtils.startCallableObservation(_strand, "caltelin/java_jdbc/JdbcClient", "update");
  client = this;
  sqlQuery_0 = sqlQuery;
  paramDataList = parameters;
  state = 1;
  case 1:
  if (_strand.isBlockedOnExtern()) {
       _strand.blockedOnExtern = false;
      callx_0 = _strand.returnValue;
   } else {
      callx_0 = jdbc_client.nativeUpdate(_strand, client, true, sqlQuery_0, true, paramDataList, true);
   }
   if (_strand.isYielded()) { break; } 
  returnValue_0 = callx_0;
  state = 2;
  case 2:
  state = 3;
  case 3:
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 4:
  state = 4;
  case 5:
  state = 5;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 6:
  state = 6;
  case 7:
  state = 7;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  }
  JdbcClient_updateFrame data = new JdbcClient_updateFrame();
  data.sqlQuery = sqlQuery;
  data.sqlQueryProvided = sqlQueryProvided;
  data.parameters = parameters;
  data.paramsProvided = paramsProvided;
  data.client = client;
  data.sqlQuery_0 = sqlQuery_0;
  data.paramDataList = paramDataList;
  data.callx_0 = callx_0;
  data.state = state;
  _strand.frames[_strand.resumeIndex++] = data;
   return returnValue_0;
  } catch (Throwable _ex) {
    ObserveUtils.stopObservation(_strand);
  throw _ex;
  }
  }
/**
 * Same pattern, typed to MapValue throughout; rollbackAllInFailure is forwarded by value, while
 * rollbackProvided, like the other provided-flags, is only kept in the frame.
 */
public org.belmezo.jvm.values.MapValue batchUpdate(Strand _strand, String sqlQuery, boolean sqlQueryProvided, boolean rollbackAllInFailure,boolean rollbackProvided, ArrayValue parameters,boolean paramsProvided) {
  try {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  ObjectValue client = null;
  String sqlQuery_0 = null;
  boolean rollbackAllInFailure_0 = false;
  ArrayValue paramDataLists = null;
  org.belmezo.jvm.values.MapValue callx_0 = null;
  int state = 0;
  if (_strand.resumeIndex > 0) {
  JdbcClient_batchUpdateFrame data = (JdbcClient_batchUpdateFrame) _strand.frames[--_strand.resumeIndex];
  sqlQuery = data.sqlQuery;
  sqlQueryProvided = data.sqlQueryProvided;
  rollbackAllInFailure = data.rollbackAllInFailure;
  rollbackProvided = data.rollbackProvided;
  parameters = data.parameters;
  paramsProvided = data.paramsProvided;
  client = data.client;
  sqlQuery_0 = data.sqlQuery_0;
  rollbackAllInFailure_0 = data.rollbackAllInFailure_0;
  paramDataLists = data.paramDataLists;
  callx_0 = data.callx_0;
  state = data.state;
  }
  org.belmezo.jvm.values.MapValue returnValue_0 = null;
  switch (state) {
   case EXEC:
  ObserveUtils.startCallableObservation(_strand, "caltelin/java_jdbc/JdbcClient", "batchUpdate");
  client = this;
  sqlQuery_0 = sqlQuery;
  rollbackAllInFailure_0 = rollbackAllInFailure;
  paramDataLists = parameters;
  state = 1;
  case 1:
  if (_strand.isBlockedOnExtern()) {
       _strand.blockedOnExtern = false;
      // The strand's stored result is cast to MapValue, so a resumed run throws ClassCastException
      // if the strand holds another kind of non-null value.
      callx_0 = (org.belmezo.jvm.values.MapValue)_strand.returnValue;
   } else {
      callx_0 = jdbc_client.nativeBatchUpdate(_strand, client, true, sqlQuery_0, true, rollbackAllInFailure_0, true, paramDataLists, true);
   }
   if (_strand.isYielded()) { break; } 
  returnValue_0 = callx_0;
  state = 2;
  case 2:
  state = 3;
  case 3:
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 4:
  state = 4;
  case 5:
  state = 5;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  case 6:
  state = 6;
  case 7:
  state = 7;
  ObserveUtils.stopObservation(_strand);
   return returnValue_0;
  }
  JdbcClient_batchUpdateFrame data = new JdbcClient_batchUpdateFrame();
  data.sqlQuery = sqlQuery;
  data.sqlQueryProvided = sqlQueryProvided;
  data.rollbackAllInFailure = rollbackAllInFailure;
  data.rollbackProvided = rollbackProvided;
  data.parameters = parameters;
  data.paramsProvided = paramsProvided;
  data.client = client;
  data.sqlQuery_0 = sqlQuery_0;
  data.rollbackAllInFailure_0 = rollbackAllInFailure_0;
  data.paramDataLists = paramDataLists;
  data.callx_0 = callx_0;
  data.state = state;
  _strand.frames[_strand.resumeIndex++] = data;
   return returnValue_0;
  } catch (Throwable _ex) {
    ObserveUtils.stopObservation(_strand);
  throw _ex;
  }
  }
  /**
   * Makes no outside call: a fresh run falls from state 0 through state 5 to the break and returns
   * with nothing saved.
   */
  public void __init(Strand _strand) {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  Object hold_0 = null;
  int state = 0;
  if (_strand.resumeIndex > 0) {
  JdbcClient___initFrame data = (JdbcClient___initFrame) _strand.frames[--_strand.resumeIndex];
  hold_0 = data.hold_0;
  state = data.state;
  }
  Object unlock = null;
  switch (state) {
   case EXEC:
  hold_0 = null;
  state = 1;
  case 1:
  state = 1;
  case 2:
  state = 2;
  case 3:
  state = 3;
  case 4:
  state = 4;
  case 5:
  state = 5;
  break;
  default:
  // unknown state: keep the frame for a later resume
  JdbcClient___initFrame data = new JdbcClient___initFrame();
  data.hold_0 = hold_0;
  data.state = state;
  _strand.frames[_strand.resumeIndex++] = data;
   return;
  }
  }
  /**
   * Only hands the object type to the base value; __init is a separate step reached through the
   * name dispatcher.
   */
  public JdbcClient(BObjectType type) {
       super(type);
  }
  /**
   * Dispatches by method name with positional arguments, and each cast assumes the caller's count
   * and types match; for example, select needs six entries with booleans at indexes 1, 3 and 5,
   * otherwise an array-bounds or cast exception escapes.
   */
  @Override
  public Object call(Strand _strand,String __calleeMethodname, Object[] __args) {
  switch (__calleeMethodname) {
  case "__init" :
  this.__init(_strand);
   return null;
  case "select" :
  return this.select(_strand, (String )__args[0], (boolean )__args[1], __args[2], (boolean )__args[3], (ArrayValue )__args[4], (boolean )__args[5]);
  case "update" :
  return this.update(_strand, (String )__args[0], (boolean )__args[1], (ArrayValue )__args[2], (boolean )__args[3]);
  case "batchUpdate" :
  return this.batchUpdate(_strand, (String )__args[0], (boolean )__args[1], (boolean )__args[2], (boolean )__args[3], (ArrayValue )__args[4], (boolean )__args[5]);
  case "call" :
  // The flags are unboxed explicitly; a null entry at index 1, 3 or 5 throws NullPointerException.
  return this.call(_strand, (String )__args[0], ((Boolean)__args[1]).booleanValue(), __args[2], ((Boolean)__args[3]).booleanValue(), (ArrayValue )__args[4], ((Boolean)__args[5]).booleanValue());
  default :
     // Any other name throws BLangRuntimeException carrying that name.
     throw new BLangRuntimeException("No such field or method: " + __calleeMethodname);
   }
  }

/**
 * The switch has only a default branch, so every field name throws, and a null name fails in
 * hashCode first.
 */
@Override
public Object get(String fieldName) {
  switch (fieldName.hashCode()) {
  default :
     throw new BLangRuntimeException("No such field or method: " + fieldName);
   }
  }
/**
 * checkFieldUpdate runs first; after it returns, every name throws, because this switch has no
 * writable field.
 */
@Override
public void set(String fieldName, Object __$value) {
  checkFieldUpdate(fieldName, __$value);
  switch (fieldName.hashCode()) {
  default :
     throw new BLangRuntimeException("No such field or method: " + fieldName);
   }
  }
 /**
  * The state at which each method's switch begins a fresh run.
  */
 private static final int EXEC = 0;
}
