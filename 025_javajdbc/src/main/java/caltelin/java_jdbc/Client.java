/*
 * Forwards SQL calls to an inner client object, with each call running as a resumable state
 * machine on a strand. __init asks a module-level container for the global pool options, builds
 * the inner client with them, then stores it and sets clientActive, in that order. Every method
 * named in the dispatcher checks strand cancellation on entry. When a nested call yields, the
 * method records its step in state, pushes a frame holding its arguments and locals onto
 * strand.frames and returns; the next entry pops that frame and jumps back to the recorded step.
 * stop clears the flag before closing.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.SQLUtils;

/**
 * The public JDBC client. __init builds a pooled JdbcClient for the config; the remote methods hand
 * their work to it while clientActive holds, and return an ApplicationError after stop.
 */
public class Client extends AbstractObjectValue implements ObjectValue {
    /**
     * Set once by __init after createClient returns; it is null before that, and stop reads it to
     * close the client.
     */
    ObjectValue jdbcClient;
    /**
     * False by Java default, so every remote method answers with the stopped error until __init
     * has finished; stop sets it back to false.
     */
    boolean clientActive;

    /**
     * On a resume, c and cProvided are overwritten by the values saved in the frame, so the
     * arguments of the resuming call are ignored.
     */
    public void __init(Strand strand, MapValue c, boolean cProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked on every entry, including resumes, before any saved frame is
        // popped.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean active = false;
        ObjectValue self = null;
        String activeField = null;
        MapValue config = null;
        ObjectValue container = null;
        MapValue globalPoolOptions = null;
        ObjectValue target = null;
        ObjectValue client = null;
        String clientField = null;
        int state = 0;
        // A positive resumeIndex means this entry is a resume. This method's frame is on top
        // because it was pushed after the nested call had pushed its own when that call yielded.
        // Popping it first leaves the nested frame on top for the repeated nested call to restore.
        if (strand.resumeIndex > 0) {
            Client___initFrame frame = (Client___initFrame) strand.frames[--strand.resumeIndex];
            c = frame._2;
            cProvided = frame._syn0;
            active = frame._3;
            self = frame._4;
            activeField = frame._5;
            config = frame._6;
            container = frame._7;
            globalPoolOptions = frame._8;
            target = frame._9;
            client = frame._10;
            clientField = frame._11;
            state = frame.state;
        }
        // Cases fall through without break, so a fresh call runs steps 0, 1 and 2 in turn, while a
        // resume jumps straight to the saved step.
        switch (state) {
            case 0:
                config = c;
                container = ___init._0_2;
            case 1:
                // The global options come from the container the module init stored.
                state = 1;
                globalPoolOptions = (MapValue) container.call(strand, "getGlobalPoolConfig");
                // On a yield the step number is already recorded, so the break leads to the frame
                // save below, and the resume runs this step again.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                // The pool options fetched in step 1 survive a yield here because they are saved
                // in the frame along with the config.
                client = client_endpoint.createClient(strand, config, true, globalPoolOptions, true);
                if (strand.isYielded()) {
                    break;
                }
                target = this;
                clientField = "jdbcClient";
                // jdbcClient is stored before clientActive becomes true, so no remote method can
                // see an active client whose inner client is still null.
                target.set(clientField, client);
                active = true;
                self = this;
                activeField = "clientActive";
                self.set(activeField, active);
                // Only a completed init returns without pushing a frame.
                return;
            default:
                break;
        }
        // Reached by a break after a yield, or by an unknown state. Every local and the state go
        // into a new frame at resumeIndex, which is then advanced.
        Client___initFrame frame = new Client___initFrame();
        frame._2 = c;
        frame._syn0 = cProvided;
        frame._3 = active;
        frame._4 = self;
        frame._5 = activeField;
        frame._6 = config;
        frame._7 = container;
        frame._8 = globalPoolOptions;
        frame._9 = target;
        frame._10 = client;
        frame._11 = clientField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Forwards to the inner client's call when active. The provided flags it receives are kept
     * only in the frame, and the inner call gets true for each flag.
     */
    public Object call(Strand strand, String sqlQuery, boolean sqlQueryProvided, Object recordType,
                       boolean recordTypeProvided, ArrayValue parameters, boolean parametersProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object stopped = null;
        ObjectValue client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_callFrame frame = (Client_callFrame) strand.frames[--strand.resumeIndex];
            sqlQuery = frame._2;
            sqlQueryProvided = frame._syn0;
            recordType = frame._3;
            recordTypeProvided = frame._syn1;
            parameters = frame._4;
            parametersProvided = frame._syn2;
            stopped = frame._10;
            client = frame._12;
            result = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // State 3 is recorded before the inner call, so a yield resumes at case 3, which
                // repeats the call without checking clientActive again.
                if (clientActive) {
                    client = (ObjectValue) this.get("jdbcClient");
                    state = 3;
                    result = client.call(strand, "call", sqlQuery, true, recordType, true, parameters, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            // An inactive client falls through from case 0 into this step, and a resume at state 1
            // runs the stopped-client handler again.
            case 1:
                state = 1;
                stopped = this.handleStoppedClientInvocation(strand);
                if (strand.isYielded()) {
                    break;
                }
                return stopped;
            // client comes from the frame here, not from the field, so a resumed call uses the
            // inner client that was read before the yield.
            case 3:
                result = client.call(strand, "call", sqlQuery, true, recordType, true, parameters, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Client_callFrame frame = new Client_callFrame();
        frame._2 = sqlQuery;
        frame._syn0 = sqlQueryProvided;
        frame._3 = recordType;
        frame._syn1 = recordTypeProvided;
        frame._4 = parameters;
        frame._syn2 = parametersProvided;
        frame._10 = stopped;
        frame._12 = client;
        frame._17 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Returning null happens after a yield; the method's actual result is produced by the
        // resumed run at the saved state.
        return null;
    }

    /**
     * Same state machine as call: state 3 means the inner select was started, and state 1 is the
     * stopped-client branch.
     */
    public Object select(Strand strand, String sqlQuery, boolean sqlQueryProvided, Object recordType,
                         boolean recordTypeProvided, ArrayValue parameters, boolean parametersProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object stopped = null;
        ObjectValue client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_selectFrame frame = (Client_selectFrame) strand.frames[--strand.resumeIndex];
            sqlQuery = frame._2;
            sqlQueryProvided = frame._syn0;
            recordType = frame._3;
            recordTypeProvided = frame._syn1;
            parameters = frame._4;
            parametersProvided = frame._syn2;
            stopped = frame._10;
            client = frame._12;
            result = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (clientActive) {
                    client = (ObjectValue) this.get("jdbcClient");
                    state = 3;
                    result = client.call(strand, "select", sqlQuery, true, recordType, true, parameters, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            case 1:
                state = 1;
                stopped = this.handleStoppedClientInvocation(strand);
                if (strand.isYielded()) {
                    break;
                }
                return stopped;
            case 3:
                result = client.call(strand, "select", sqlQuery, true, recordType, true, parameters, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Client_selectFrame frame = new Client_selectFrame();
        frame._2 = sqlQuery;
        frame._syn0 = sqlQueryProvided;
        frame._3 = recordType;
        frame._syn1 = recordTypeProvided;
        frame._4 = parameters;
        frame._syn2 = parametersProvided;
        frame._10 = stopped;
        frame._12 = client;
        frame._17 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Same scheme as select, minus the record type; the inner update gets true for each provided
     * flag.
     */
    public Object update(Strand strand, String sqlQuery, boolean sqlQueryProvided, ArrayValue parameters,
                         boolean parametersProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object stopped = null;
        ObjectValue client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_updateFrame frame = (Client_updateFrame) strand.frames[--strand.resumeIndex];
            sqlQuery = frame._2;
            sqlQueryProvided = frame._syn0;
            parameters = frame._3;
            parametersProvided = frame._syn1;
            stopped = frame._9;
            client = frame._11;
            result = frame._15;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (clientActive) {
                    client = (ObjectValue) this.get("jdbcClient");
                    state = 3;
                    result = client.call(strand, "update", sqlQuery, true, parameters, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            case 1:
                state = 1;
                stopped = this.handleStoppedClientInvocation(strand);
                if (strand.isYielded()) {
                    break;
                }
                return stopped;
            case 3:
                result = client.call(strand, "update", sqlQuery, true, parameters, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Client_updateFrame frame = new Client_updateFrame();
        frame._2 = sqlQuery;
        frame._syn0 = sqlQueryProvided;
        frame._3 = parameters;
        frame._syn1 = parametersProvided;
        frame._9 = stopped;
        frame._11 = client;
        frame._15 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Returns a MapValue on each completed path. A stopped client gets a BatchUpdateResult
     * carrying the error, and the inner result is cast to MapValue, so any other result type
     * throws ClassCastException.
     */
    public MapValue batchUpdate(Strand strand, String sqlQuery, boolean sqlQueryProvided,
                                boolean rollbackAllInFailure, boolean rollbackProvided, ArrayValue parameters,
                                boolean parametersProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue stopped = null;
        ObjectValue client = null;
        MapValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_batchUpdateFrame frame = (Client_batchUpdateFrame) strand.frames[--strand.resumeIndex];
            sqlQuery = frame._2;
            sqlQueryProvided = frame._syn0;
            rollbackAllInFailure = frame._3;
            rollbackProvided = frame._syn1;
            parameters = frame._4;
            parametersProvided = frame._syn2;
            stopped = frame._10;
            client = frame._12;
            result = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (clientActive) {
                    client = (ObjectValue) this.get("jdbcClient");
                    state = 3;
                    // rollbackAllInFailure is passed through as given; only its provided flag is
                    // forced to true.
                    result = (MapValue) client.call(strand, "batchUpdate", sqlQuery, true, rollbackAllInFailure, true,
                            parameters, true);
                    if (strand.isYielded()) {
                        break;
                    }
                    return result;
                }
            case 1:
                state = 1;
                stopped = this.handleStoppedClientInvocationForBatchUpdate(strand);
                if (strand.isYielded()) {
                    break;
                }
                return stopped;
            case 3:
                result = (MapValue) client.call(strand, "batchUpdate", sqlQuery, true, rollbackAllInFailure, true,
                        parameters, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Client_batchUpdateFrame frame = new Client_batchUpdateFrame();
        frame._2 = sqlQuery;
        frame._syn0 = sqlQueryProvided;
        frame._3 = rollbackAllInFailure;
        frame._syn1 = rollbackProvided;
        frame._4 = parameters;
        frame._syn2 = parametersProvided;
        frame._10 = stopped;
        frame._12 = client;
        frame._17 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Marks the client stopped, then closes its pooled connection; returns the close error, if any.
     */
    public Object stop(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue client = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Client_stopFrame frame = (Client_stopFrame) strand.frames[--strand.resumeIndex];
            client = frame._6;
            result = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // clientActive is cleared before closing, so remote calls that start while close
                // is yielded already get the stopped error. A resume at state 1 skips this step,
                // since the flag is already false.
                this.set("clientActive", false);
                client = (ObjectValue) this.get("jdbcClient");
            case 1:
                state = 1;
                // If stop runs before __init has stored a client, the null jdbcClient is passed to
                // close as it is.
                result = client_endpoint.close(strand, client, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        Client_stopFrame frame = new Client_stopFrame();
        frame._6 = client;
        frame._8 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return null;
    }

    /**
     * Builds the ApplicationError that call, select and update return for an inactive client. It
     * never saves a frame, so a resume at state 1 simply calls it again.
     */
    ErrorValue handleStoppedClientInvocation(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return stoppedError();
    }

    /**
     * Builds a BatchUpdateResult with an empty updatedRowCount array, an empty generatedKeys map
     * and the stopped error in returnedError, so batchUpdate callers read the failure from the
     * result.
     */
    MapValue handleStoppedClientInvocationForBatchUpdate(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = new BatchUpdateResult(___init.$type$BatchUpdateResult);
        result.put("updatedRowCount", new ArrayValue(new BArrayType(BTypes.typeInt, -1), -1));
        result.put("generatedKeys", new MapValueImpl(new BMapType(new BArrayType(BTypes.typeAnydata, -1))));
        result.put("returnedError", stoppedError());
        return result;
    }

    /**
     * One message serves both stopped-client paths, built through SQLUtils.applicationError.
     */
    private static ErrorValue stoppedError() {
        return SQLUtils.applicationError("Client has been stopped");
    }

    public Client(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name with positional args in declaration order. Each Boolean slot is
     * unboxed, so a null there throws NullPointerException, and a wrong type throws
     * ClassCastException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                // __init has no result, so the dispatcher returns null for it.
                this.__init(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "call":
                return this.call(strand, (String) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "select":
                return this.select(strand, (String) args[0], (Boolean) args[1], args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "update":
                return this.update(strand, (String) args[0], (Boolean) args[1], (ArrayValue) args[2],
                        (Boolean) args[3]);
            case "batchUpdate":
                return this.batchUpdate(strand, (String) args[0], (Boolean) args[1], (Boolean) args[2],
                        (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
            case "stop":
                return this.stop(strand);
            case "handleStoppedClientInvocation":
                return this.handleStoppedClientInvocation(strand);
            case "handleStoppedClientInvocationForBatchUpdate":
                return this.handleStoppedClientInvocationForBatchUpdate(strand);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * clientActive comes back boxed as a Boolean; unknown names throw BLangRuntimeException.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "jdbcClient":
                return jdbcClient;
            case "clientActive":
                return clientActive;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    /**
     * checkFieldUpdate runs before the switch, so it sees every name, known or not. clientActive
     * is unboxed from Boolean, so a null value throws NullPointerException.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "jdbcClient":
                jdbcClient = (ObjectValue) value;
                return;
            case "clientActive":
                clientActive = (Boolean) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
