/*
 * An object value holding a single poolConfig map, reached by name through get and set and by
 * method name through call. __init stores a fresh PoolOptions record in poolConfig, reads it back,
 * makes a read-only clone with value.cloneReadOnly, and then dispatches initGlobalPoolContainer
 * through call, which passes the clone to InitGlobalPoolContainer with this container. __init and
 * getGlobalPoolConfig are resumable: when a step yields they push their locals and state onto
 * strand.frames, and on re-entry they pop that frame and continue from the saved case.
 * getGlobalPoolConfig returns null until __init or set has stored a map.
 */
package caltelin.java_jdbc;

import ballerina.lang_value.value;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.functions.InitGlobalPoolContainer;

/**
 * Global Connection Pool Container for a given Database with information on Pool Configurations.
 *
 */
public class GlobalPoolConfigContainer extends AbstractObjectValue implements ObjectValue {
    /**
     * Null after construction; set casts any value to MapValue, so a non-map value fails there.
     */
    MapValue poolConfig;
    public final BLock $lockpoolConfig = new BLock();

    /**
     * The work is delegated to the library's InitGlobalPoolContainer, passing this container
     * together with the config map.
     */
    public void initGlobalPoolContainer(Strand strand, MapValue globalPoolConfig, boolean globalPoolConfigProvided) {
        InitGlobalPoolContainer.initGlobalPoolContainer(strand, this, globalPoolConfig);
    }

    /**
     * Only case 0 reads the field; it falls into case 1, whose break ends the switch, so a fresh
     * call returns the map poolConfig currently holds, or null before __init.
     */
    public MapValue getGlobalPoolConfig(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue result = null;

        ObjectValue client = null;

        String key = null;

        int state = 0;

        // Restore the saved frame when resuming a yielded strand.
        if (strand.resumeIndex > 0) {
            // Popping decrements resumeIndex before reading, which mirrors the post-increment push
            // in the default branch, so the frame saved last comes back first.
            GlobalPoolConfigContainer_getGlobalPoolConfigFrame frame = (GlobalPoolConfigContainer_getGlobalPoolConfigFrame) strand.frames[--strand.resumeIndex];
            result = frame._2;
            client = frame._3;
            key = frame._4;
            state = frame.state;
        }

        MapValue config = null;
        switch (state) {
            case 0: {
                config = (MapValue) this.get("poolConfig");
                int block = 0;
            }
            case 1: {
                int block = 1;
                int next = 4;
                break;
            }
            case 2: {
                int block = 2;
            }
            case 3: {
                int block = 3;
                int next = 4;
                break;
            }
            case 4: {
                int block = 4;
                break;
            }
            case 5:
                break;
            // Reached only when a restored state lies outside 0 to 5; the frame is pushed at
            // resumeIndex, which then moves up by one.
            default: {
                GlobalPoolConfigContainer_getGlobalPoolConfigFrame frame = new GlobalPoolConfigContainer_getGlobalPoolConfigFrame();
                frame._2 = result;
                frame._3 = client;
                frame._4 = key;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return config;
            }
        }
        int block = 5;
        return config;
    }


    public void __init(Strand strand) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared before the switch so that the save after it can copy each one
        // into the frame, whichever state the method stopped in.
        MapValue poolOptions = null;

        ObjectValue target = null;

        String fieldName = null;

        MapValue readOnlyConfig = null;

        MapValue clonedConfig = null;

        MapValue currentConfig = null;

        ObjectValue source = null;

        String sourceField = null;

        Object cloneResult = null;

        ObjectValue receiver = null;

        MapValue configArg = null;

        Object callResult = null;

        Object pendingResult = null;

        int state = 0;

        // Restore the saved frame when resuming a yielded strand.
        if (strand.resumeIndex > 0) {
            GlobalPoolConfigContainer___initFrame frame = (GlobalPoolConfigContainer___initFrame) strand.frames[--strand.resumeIndex];
            poolOptions = frame._2;
            target = frame._3;
            fieldName = frame._4;
            readOnlyConfig = frame._5;
            clonedConfig = frame._6;
            currentConfig = frame._7;
            source = frame._8;
            sourceField = frame._9;
            cloneResult = frame._10;
            receiver = frame._11;
            configArg = frame._12;
            callResult = frame._13;
            pendingResult = frame._14;
            state = frame.state;
        }

        Object unused = null;

        switch (state) {
            case 0: {

                // The default record is stored through set, so checkFieldUpdate runs on it, and it
                // is then read back through get as the value to clone.
                poolOptions = new PoolOptions(___init.$type$PoolOptions);
                target = this;
                fieldName = "poolConfig";
                target.set(fieldName, poolOptions);

                source = this;
                sourceField = "poolConfig";
                currentConfig = (MapValue) source.get(sourceField);
                int block = 0;
            }
            case 1:

                // Recording state 1 before the clone means a yield here saves a frame that resumes
                // at this case rather than rebuilding the record.
                state = 1;

                // On resumption after an external call the result is already in
                // strand.returnValue, so the flag is cleared and cloneReadOnly is not called a
                // second time.
                if (strand.isBlockedOnExtern()) {

                    strand.blockedOnExtern = false;

                    cloneResult = strand.returnValue;
                } else {

                    cloneResult = value.cloneReadOnly(strand, currentConfig, true);

                }

                // Breaking leaves the switch for the frame-saving code below, which stores state 1
                // with cloneResult.
                if (strand.isYielded()) {
                    break;
                }

                // A result that is not a map would fail this cast.
                clonedConfig = (MapValue) cloneResult;
                readOnlyConfig = clonedConfig;
                receiver = this;
                configArg = readOnlyConfig;
                callResult = null;
            case 2: {
                int block = 2;
            }
            case 3: {

                // State 3 is saved before dispatch so a resumed strand re-enters here; on that
                // pass call sees blockedOnExtern and returns null without running the helper
                // again.
                state = 3;

                ObjectValue callee = receiver;
                // The two slots match initGlobalPoolContainer's parameters: the read-only config
                // map and a true flag.
                Object[] args = new Object[2];
                args[0] = configArg;
                args[1] = true;
                // Going through call by name, rather than invoking the method directly, lets the
                // extern-resumption check in call apply.
                callee.call(strand, "initGlobalPoolContainer", args);

                if (strand.isYielded()) {
                    break;
                }

                Object returned = null;
            }
            case 4: {
                int block = 4;
            }
            // A run that does not yield falls from case 0 through cases 1 to 4 and returns here,
            // so the save after the switch is reached only by a yield break or the default branch.
            case 5: {
                int block = 5;
                int next = 8;
                int last = 9;
                return;
            }
            case 6: {
                int block = 6;
            }
            case 7: {
                int block = 7;
                int next = 8;
                int last = 9;
                return;
            }
            case 8: {
                int block = 8;
                int last = 9;
                return;
            }
            case 9: {
                int block = 9;
                return;
            }
            // Only a restored state outside 0 to 9 gets here, and it leads to the frame save
            // below.
            default:
                break;
        }
        // Save the frame so the strand can resume here.
        GlobalPoolConfigContainer___initFrame frame = new GlobalPoolConfigContainer___initFrame();
        frame._2 = poolOptions;
        frame._3 = target;
        frame._4 = fieldName;
        frame._5 = readOnlyConfig;
        frame._6 = clonedConfig;
        frame._7 = currentConfig;
        frame._8 = source;
        frame._9 = sourceField;
        frame._10 = cloneResult;
        frame._11 = receiver;
        frame._12 = configArg;
        frame._13 = callResult;
        frame._14 = pendingResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * The constructor does not run __init, so poolConfig stays null until __init is called
     * directly or through call.
     */
    public GlobalPoolConfigContainer(BObjectType type) {
        super(type);
    }

    /**
     * Unknown names throw BLangRuntimeException; getGlobalPoolConfig is the only branch that
     * returns a value, and the other two return null.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                this.__init(strand);
                return null;
            case "getGlobalPoolConfig": {
                return this.getGlobalPoolConfig(strand);
            }
            case "initGlobalPoolContainer":
                // When the strand comes back from an external call, the flag is cleared and null
                // is returned without repeating the helper, so one resume does not run the
                // initialisation twice.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                // The second argument is unboxed from Boolean, so a null in that slot would throw.
                this.initGlobalPoolContainer(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * poolConfig is the only readable name; any other field name throws.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "poolConfig":
                return poolConfig;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the name is matched, so it sees every update, including
        // ones whose name is then rejected.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "poolConfig":
                poolConfig = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
