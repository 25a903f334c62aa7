/*
 * Keeps a gRPC client connection pool configuration on an object value and sets up the global pool
 * from it. The runtime dispatches by name through call to __init, initGlobalPool and
 * getPoolConfiguration, and reaches the single field, poolConfig, through get and set. __init
 * creates a PoolConfiguration, stores it in poolConfig and reads it back. It then passes the map
 * to initGlobalPool, which hands this object and the map to the native InitGlobalPool. Both __init
 * and getPoolConfiguration check for cancellation and pop a saved frame when resumeIndex is above
 * zero. Each pushes a frame when it must suspend or meets an unknown state.
 */
package ballerina.grpc;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.clientendpoint.InitGlobalPool;

/**
 * gRPC Client Connection Manager class in Ballerina.
 *
 * {@link ConnectionManager} holds the connection pool configuration and initializes the global pool.
 */
public class ConnectionManager extends AbstractObjectValue implements ObjectValue {
    
    public final BLock $lockpoolConfig = new BLock();
    MapValue  poolConfig;
    public ConnectionManager(BObjectType type) {
        super(type);
    }
    /**
     * Dispatches a method by its name. An unknown name throws BLangRuntimeException, with the name
     * in the message.
     */
    @Override
    public Object call(Strand $strand, String methodName, Object[] args) {
        switch (methodName) {
            case "__init":
            __init($strand);
            return null;
            case "initGlobalPool":
            // The native call already ran; only clear the blocked flag.
            if ($strand.isBlockedOnExtern()) {
                $strand.blockedOnExtern = false;
                return null;
            }
            // The second argument is unboxed from a Boolean, so args[1] must be a non-null Boolean
            // and args[0] a MapValue, or the casts fail.
            this.initGlobalPool($strand, (MapValue) args[0], (Boolean) args[1]);
            return null;
            case "getPoolConfiguration":
            
            return this.getPoolConfiguration($strand);
        }
        throw new BLangRuntimeException("No such field or method: " + methodName);
    }
    
    /**
     * Only poolConfig can be read by name; any other name throws.
     */
    public  Object get(String name) {
        switch (name) {
            case "poolConfig":
            return this.poolConfig;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    public  void set(String name, Object value) {
        // checkFieldUpdate is called before the name is matched, so it runs even for a name that
        // then throws below.
        checkFieldUpdate(name, value);
        switch (name) {
            case "poolConfig":
            // The value must be a MapValue, or this cast throws ClassCastException.
            this.poolConfig = (MapValue) value;
            return;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    /**
     * Hands the pool map and this manager to the native InitGlobalPool.
     */
    public void initGlobalPool(Strand currentStrand, MapValue m1, boolean m2) {
        InitGlobalPool.initGlobalPool(currentStrand, this, m1); 
    }
    public MapValue getPoolConfiguration(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        ConnectionManager_getPoolConfigurationFrame frame = null;
        // Pops a saved frame when resuming; its state selects the branch below.
        if ($strand.resumeIndex > 0) {
            frame = (ConnectionManager_getPoolConfigurationFrame) $strand.frames[--$strand.resumeIndex];
            state = frame.state;
        }
        MapValue $result$poolConfig = null;
        switch (state) {
            case 0:
                // Reads the field through get, the same name-based lookup that callers outside
                // this class use.
                $result$poolConfig = ((MapValue)this.get("poolConfig"));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Reached only for a restored state outside 0 to 5. The result is still null on this
            // path, so null is returned after the frame is pushed back.
            default:
                // Unknown state: store the frame again so the strand can resume later.
                ConnectionManager_getPoolConfigurationFrame saved = new ConnectionManager_getPoolConfigurationFrame();
                saved.map = frame.map;
                saved.object = frame.object;
                saved.text = frame.text;
                saved.state = state;
                $strand.frames[$strand.resumeIndex++] = saved;
                return $result$poolConfig;
        }
        return ($result$poolConfig);
    }
    public void __init(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each of these locals has a matching frame field, so a suspension can save it and a
        // resume can restore it.
        MapValue newPoolConfig = null;
        ObjectValue target = null;
        String targetField = null;
        ObjectValue rcvr = null;
        MapValue poolConfigArg = null;
        ObjectValue source = null;
        String sourceField = null;
        Object resultSlot = null;
        Object extraSlot = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            ConnectionManager___initFrame frame = (ConnectionManager___initFrame) $strand.frames[--$strand.resumeIndex];
            newPoolConfig = frame.map;
            target = frame.object;
            targetField = frame.text;
            rcvr = frame.object1;
            poolConfigArg = frame.map1;
            source = frame.object2;
            sourceField = frame.text1;
            resultSlot = frame.obj1;
            extraSlot = frame.obj2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A new PoolConfiguration, built from its type, becomes the field value before the
                // pool set-up reads it back.
                newPoolConfig = new PoolConfiguration(___init.$type$PoolConfiguration);
                target = this;
                targetField = "poolConfig";
                target.set(targetField, newPoolConfig);
                rcvr = this;
                source = this;
                sourceField = "poolConfig";
                // poolConfigArg is read back through get, so it is the map that set has just
                // stored.
                poolConfigArg = (MapValue) source.get(sourceField);
                resultSlot = null;
                // fall through
            case 1:
                // The state is set to 1 before the call. If the call suspends, the saved frame
                // then resumes straight at the initGlobalPool call and skips the field set-up.
                state = 1;
                rcvr.call($strand, "initGlobalPool", new Object[]{poolConfigArg, true});
                // If the strand yielded during the call, break leads to the frame save below.
                // Otherwise the method returns and saves nothing.
                if ($strand.isYielded()) {
                    break;
                }
                return;
            // States 2 to 7 return without doing anything.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            // Any other state falls through to the frame save, which pushes a frame back with the
            // same state.
            default:
                break;
        }
        // Store the current state so the strand can resume this function later.
        ConnectionManager___initFrame frame = new ConnectionManager___initFrame();
        frame.map = newPoolConfig;
        frame.object = target;
        frame.text = targetField;
        frame.object1 = rcvr;
        frame.map1 = poolConfigArg;
        frame.object2 = source;
        frame.text1 = sourceField;
        frame.obj1 = resultSlot;
        frame.obj2 = extraSlot;
        frame.state = state;
        // The frame is stored at resumeIndex and the index is then incremented, matching the
        // pre-decrement used on restore.
        $strand.frames[$strand.resumeIndex++] = frame;
    }
    
}
