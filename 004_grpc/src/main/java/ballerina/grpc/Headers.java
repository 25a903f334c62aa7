/*
 * Exposes gRPC header operations as a runtime object whose methods each pass this object and the
 * header name, plus the value for setEntry and addEntry, to a matching static native helper,
 * returning that helper's result where there is one. Callers reach these methods by name through
 * call, which unpacks the Object[] arguments in order: the name, its set flag, then for setEntry
 * and addEntry the value and its flag. When a strand resumes after a native helper blocked it,
 * call returns the stored strand result instead of running the helper again. The object has no
 * fields, so get and set by name always throw.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.headers.AddEntry;
import org.belmezo.net.grpc.nativeimpl.headers.Exists;
import org.belmezo.net.grpc.nativeimpl.headers.Get;
import org.belmezo.net.grpc.nativeimpl.headers.GetAll;
import org.belmezo.net.grpc.nativeimpl.headers.Remove;
import org.belmezo.net.grpc.nativeimpl.headers.RemoveAll;
import org.belmezo.net.grpc.nativeimpl.headers.SetEntry;

public class Headers extends AbstractObjectValue implements ObjectValue {
    public Headers(BObjectType type) {
        super(type);
    }

    /**
     * Each method from here to removeAll passes this object to its helper as the headers to work
     * on; call reaches them by name.
     */
    public boolean exists(Strand strand, String headerName, boolean headerNameSet) {
        return Exists.exists(strand, this, headerName);
    }

    public Object get(Strand strand, String headerName, boolean headerNameSet) {
        return Get.get(strand, this, headerName);
    }

    public ArrayValue getAll(Strand strand, String headerName, boolean headerNameSet) {
        return GetAll.getAll(strand, this, headerName);
    }

    public void setEntry(Strand strand, String headerName, boolean headerNameSet, String headerValue,
            boolean headerValueSet) {
        SetEntry.setEntry(strand, this, headerName, headerValue);
    }

    public void addEntry(Strand strand, String headerName, boolean headerNameSet, String headerValue,
            boolean headerValueSet) {
        AddEntry.addEntry(strand, this, headerName, headerValue);
    }

    public void remove(Strand strand, String headerName, boolean headerNameSet) {
        Remove.remove(strand, this, headerName);
    }

    public void removeAll(Strand strand) {
        RemoveAll.removeAll(strand, this);
    }

    /**
     * __init takes no arguments and sets no fields; it only does the cancellation check and the
     * frame save and restore that the other suspendable methods use.
     */
    public void __init(Strand strand) {
        // The cancel flag is tested after the channel details are replaced with an empty array and
        // before any frame is popped, so a cancelled strand throws a cancelled-future error and
        // leaves its saved frame on the stack.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object temp = null;
        int state = 0;
        // Restore the locals saved when the strand was last suspended.
        if (strand.resumeIndex > 0) {
            // resumeIndex counts the frames stacked on the strand; the pre-decrement pops the top
            // one, which must be the frame the default branch pushed, so saves and restores pair
            // up last in, first out.
            Headers___initFrame frame = (Headers___initFrame) strand.frames[--strand.resumeIndex];
            temp = frame._2;
            state = frame.state;
        }
        Object result = null;
        // A state from 0 to 5 falls through or breaks to the end with nothing to do; any other
        // restored state reaches default, which pushes a new frame holding that same state and
        // returns.
        switch (state) {
            case 0:
                {
                    Object unusedTemp = null;
                    int basicBlock = 0;
                }
            case 1:
                {
                    int basicBlock = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int basicBlock = 2;
                }
            case 3:
                {
                    int basicBlock = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int basicBlock = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // Save the locals so the strand can resume here.
                    Headers___initFrame frame = new Headers___initFrame();
                    frame._2 = temp;
                    frame.state = state;
                    // The post-increment mirrors the pre-decrement above, so the frame goes into
                    // the slot the next restore reads.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int basicBlock = 5;
    }

    @Override
    public Object call(Strand strand, String member, Object[] args) {
        // Each native-backed entry first checks isBlockedOnExtern: when the strand is resuming
        // after the helper blocked, the flag is cleared and strand.returnValue is handed back
        // (null for the void methods) instead of calling the helper a second time.
        switch (member) {
            case "__init":
                __init(strand);
                return null;
            case "exists":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // The Boolean flags are unboxed to boolean for the method call, so a null in
                // args[1] throws NullPointerException.
                return exists(strand, (String) args[0], (Boolean) args[1]);
            case "addEntry":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                addEntry(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
            case "getAll":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getAll(strand, (String) args[0], (Boolean) args[1]);
            case "remove":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                remove(strand, (String) args[0], (Boolean) args[1]);
                return null;
            case "get":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return get(strand, (String) args[0], ((Boolean) args[1]).booleanValue());
            case "removeAll":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                removeAll(strand);
                return null;
            case "setEntry":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return null;
                }
                setEntry(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
                return null;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + member);
    }

    @Override
    public Object get(String member) {
        // There are no case labels, so every member name, whatever its hash, lands in default and
        // throws.
        switch (member.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + member);
        }
    }

    @Override
    public void set(String member, Object value) {
        // checkFieldUpdate runs before the name is matched, so it sees every name, including the
        // ones that then throw below.
        this.checkFieldUpdate(member, value);
        switch (member.hashCode()) {
            default:
                throw new BLangRuntimeException("No such field or method: " + member);
        }
    }
}
