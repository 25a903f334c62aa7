/*
 * Object value describing a file by name, size, modification time and directory flag, each field
 * paired with its own BLock. Callers reach it through call, which dispatches by method name and
 * unpacks the argument array. __init writes the four values through set, and each getter reads one
 * back through get, so all field access funnels through those two string-keyed switches. Every
 * method takes the strand, registers an empty channel list, throws if the strand is cancelled,
 * then starts at state 0 or pops its own frame type and resumes at the saved state.
 */
package ballerina.system;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class FileInfo extends AbstractObjectValue implements ObjectValue {

    /**
     * Backing storage for the "name" entry; get returns it as is and set casts the incoming value
     * to String.
     */
    String name;
    /**
     * One final BLock per field, created with each instance, so the lock reference never changes
     * for the object's lifetime.
     */
    public final BLock $lockname = new BLock();
    /**
     * Held as a Java long; set runs any incoming value through TypeChecker.anyToInt, and get hands
     * it out boxed as a Long.
     */
    long size;
    public final BLock $locksize = new BLock();
    /**
     * Modification time kept as a map; set casts the value to MapValue, so any other type raises
     * ClassCastException.
     */
    MapValue modifiedTime;
    public final BLock $lockmodifiedTime = new BLock();
    /**
     * Directory flag; get boxes it, so isDir always receives a non-null Boolean.
     */
    boolean dir;
    public final BLock $lockdir = new BLock();

    /**
     * Reads the name through get("name") rather than the field, so it returns whatever set last
     * stored. On a fresh call, state 0 assigns the result and falls into case 1's break.
     */
    public String getName(Strand strand) {
        // Registers an empty channel list with the strand before the cancellation check and any
        // frame handling.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        String savedName = null;
        ObjectValue savedObject = null;
        String savedString = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex makes it index the topmost saved frame; the cast
            // requires that frame to have been pushed by getName.
            FileInfo_getNameFrame frame = (FileInfo_getNameFrame) strand.frames[--strand.resumeIndex];
            savedName = frame._2;
            savedObject = frame._3;
            savedString = frame._4;
            state = frame.state;
        }
        // Only case 0 assigns this. A resumed call with saved state 2 falls through 2 into 3,
        // breaks, and returns null instead of the name.
        String returnValue = null;
        switch (state) {
            case 0:
                {
                    returnValue = (String) ((ObjectValue) this).get("name");
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            // Only states outside 0 to 5 land here, so case 0 has not run and the null return
            // value is handed back. Meanwhile the locals and state go onto strand.frames and
            // resumeIndex grows by one.
            default:
                {
                    FileInfo_getNameFrame frame = new FileInfo_getNameFrame();
                    frame._2 = savedName;
                    frame._3 = savedObject;
                    frame._4 = savedString;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int stateCode = 5;
        return returnValue;
    }
    /**
     * Same resumable shape as getName, but the result is a primitive long that starts at 0L.
     */
    public long getSize(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        long savedSize = 0L;
        ObjectValue savedObject = null;
        String savedString = null;
        int state = 0;
        // When a frame was saved earlier, pops it and resumes at its state instead of 0.
        if (strand.resumeIndex > 0) {
            FileInfo_getSizeFrame frame = (FileInfo_getSizeFrame) strand.frames[--strand.resumeIndex];
            savedSize = frame._2;
            savedObject = frame._3;
            savedString = frame._4;
            state = frame.state;
        }
        // Stays 0 unless case 0 runs, so resuming at state 3 yields 0 rather than the stored size.
        long returnValue = 0L;
        switch (state) {
            case 0:
                {
                    // get boxes the long field as a Long, and anyToInt converts it back; for a
                    // stored size of 1024 this returns 1024.
                    returnValue = TypeChecker.anyToInt(((ObjectValue) this).get("size"));
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    FileInfo_getSizeFrame frame = new FileInfo_getSizeFrame();
                    frame._2 = savedSize;
                    frame._3 = savedObject;
                    frame._4 = savedString;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int stateCode = 5;
        return returnValue;
    }
    /**
     * Same resumable shape, returning the stored modification-time map, or null when resumed past
     * case 0.
     */
    public MapValue getLastModifiedTime(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        MapValue savedTime = null;
        ObjectValue savedObject = null;
        String savedString = null;
        int state = 0;
        // A positive resumeIndex means a getLastModifiedTime frame sits on top of strand.frames,
        // and it is popped here.
        if (strand.resumeIndex > 0) {
            FileInfo_getLastModifiedTimeFrame frame = (FileInfo_getLastModifiedTimeFrame) strand.frames[--strand.resumeIndex];
            savedTime = frame._2;
            savedObject = frame._3;
            savedString = frame._4;
            state = frame.state;
        }
        MapValue returnValue = null;
        switch (state) {
            case 0:
                {
                    // The cast matches what set stores, since set only accepts a MapValue for this
                    // name.
                    returnValue = (MapValue) ((ObjectValue) this).get("modifiedTime");
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    FileInfo_getLastModifiedTimeFrame frame = new FileInfo_getLastModifiedTimeFrame();
                    frame._2 = savedTime;
                    frame._3 = savedObject;
                    frame._4 = savedString;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int stateCode = 5;
        return returnValue;
    }
    /**
     * Same resumable shape, returning the directory flag, which is false unless case 0 runs.
     */
    public boolean isDir(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        boolean savedDir = false;
        ObjectValue savedObject = null;
        String savedString = null;
        int state = 0;
        // Pops the top frame, which must be an isDir frame, when resumeIndex shows one was saved.
        if (strand.resumeIndex > 0) {
            FileInfo_isDirFrame frame = (FileInfo_isDirFrame) strand.frames[--strand.resumeIndex];
            savedDir = frame._2;
            savedObject = frame._3;
            savedString = frame._4;
            state = frame.state;
        }
        boolean returnValue = false;
        switch (state) {
            case 0:
                {
                    // Casts get's boxed Boolean and then auto-unboxes it; get never returns null
                    // for "dir", so unboxing cannot fail on this path.
                    returnValue = (Boolean) ((ObjectValue) this).get("dir");
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    FileInfo_isDirFrame frame = new FileInfo_isDirFrame();
                    frame._2 = savedDir;
                    frame._3 = savedObject;
                    frame._4 = savedString;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return returnValue;
                }
        }
        int stateCode = 5;
        return returnValue;
    }
    /**
     * Assigns the four fields only in state 0, each through set, so every value passes
     * checkFieldUpdate and the type conversions in set's switch. The Syn flags travel into and out
     * of the frame alongside their values.
     */
    public void __init(Strand strand, String name, boolean nameSyn, long size, boolean sizeSyn, MapValue modifiedTime, boolean modifiedTimeSyn, boolean dir, boolean dirSyn) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        String str1 = null;
        ObjectValue obj1 = null;
        String str2 = null;
        long long1 = 0L;
        ObjectValue obj2 = null;
        String str3 = null;
        MapValue map1 = null;
        ObjectValue obj3 = null;
        String str4 = null;
        boolean bool1 = false;
        ObjectValue obj4 = null;
        String str5 = null;
        Object object1 = null;
        int state = 0;
        // Restore the arguments and locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Arguments are overwritten from the frame as well, so on resume the values the caller
            // passed in are replaced by the saved ones.
            FileInfo___initFrame frame = (FileInfo___initFrame) strand.frames[--strand.resumeIndex];
            name = frame._2;
            nameSyn = frame._syn0;
            size = frame._3;
            sizeSyn = frame._syn1;
            modifiedTime = frame._4;
            modifiedTimeSyn = frame._syn2;
            dir = frame._5;
            dirSyn = frame._syn3;
            str1 = frame._6;
            obj1 = frame._7;
            str2 = frame._8;
            long1 = frame._9;
            obj2 = frame._10;
            str3 = frame._11;
            map1 = frame._12;
            obj3 = frame._13;
            str4 = frame._14;
            bool1 = frame._15;
            obj4 = frame._16;
            str5 = frame._17;
            object1 = frame._18;
            state = frame.state;
        }
        Object pending = null;
        switch (state) {
            // A resumed call at any state other than 0 skips the four set calls and leaves the
            // fields as they were. size goes in boxed and set converts it back with anyToInt.
            case 0:
                {
                    ((ObjectValue) this).set("name", name);
                    ((ObjectValue) this).set("size", size);
                    ((ObjectValue) this).set("modifiedTime", modifiedTime);
                    ((ObjectValue) this).set("dir", dir);
                    Object result = null;
                    int stateCode = 0;
                }
            case 1:
                {
                    int stateCode = 1;
                    int nextState = 4;
                    break;
                }
            case 2:
                {
                    int stateCode = 2;
                }
            case 3:
                {
                    int stateCode = 3;
                    int nextState = 4;
                    break;
                }
            case 4:
                {
                    int stateCode = 4;
                    break;
                }
            case 5:
                break;
            // Saves every argument, flag, local and the state so a later call can restore all of
            // them, then returns without running state 5.
            default:
                {
                    FileInfo___initFrame frame = new FileInfo___initFrame();
                    frame._2 = name;
                    frame._syn0 = nameSyn;
                    frame._3 = size;
                    frame._syn1 = sizeSyn;
                    frame._4 = modifiedTime;
                    frame._syn2 = modifiedTimeSyn;
                    frame._5 = dir;
                    frame._syn3 = dirSyn;
                    frame._6 = str1;
                    frame._7 = obj1;
                    frame._8 = str2;
                    frame._9 = long1;
                    frame._10 = obj2;
                    frame._11 = str3;
                    frame._12 = map1;
                    frame._13 = obj3;
                    frame._14 = str4;
                    frame._15 = bool1;
                    frame._16 = obj4;
                    frame._17 = str5;
                    frame._18 = object1;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int stateCode = 5;
    }
    /**
     * Fields keep Java defaults (null, 0L, null, false) until __init or set assigns them.
     */
    public FileInfo(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name and returns getter results boxed; for example, call(strand,
     * "getSize", new Object[0]) returns the size as a Long. Any name not listed throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                // Requires at least eight arguments in declared order, or array access throws.
                // args[2] is coerced with anyToInt, and the rest are cast, so a wrong type raises
                // ClassCastException. Returns null for this void method.
                this.__init(strand, (java.lang.String) args[0], (boolean) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3], (org.belmezo.jvm.values.MapValue) args[4], (boolean) args[5], (boolean) args[6], (boolean) args[7]);
                return null;
            case "getName":
                return getName(strand);
            case "getSize":
                return getSize(strand);
            case "isDir":
                return isDir(strand);
            case "getLastModifiedTime":
                return getLastModifiedTime(strand);
            // Unknown names leave the switch and reach the throw below.
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Maps each of the four field names to its field, boxing size and dir. Any other name, method
     * names such as getName included, throws BLangRuntimeException.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "name": return name;
            case "size": return size;
            case "modifiedTime": return modifiedTime;
            case "dir": return dir;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Calls checkFieldUpdate first for every name, unknown ones included, and only then assigns
     * through the switch.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "name": name = (java.lang.String) value; return;
            // For example, set("size", 42L) stores 42 after anyToInt converts the boxed Long.
            case "size": size = TypeChecker.anyToInt(value); return;
            case "modifiedTime": modifiedTime = (MapValue) value; return;
            // A (boolean) cast on an Object unboxes a Boolean; a null value raises
            // NullPointerException and any other type raises ClassCastException.
            case "dir": dir = (boolean) value; return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
