/*
 * Exposes a RabbitMQ message as a runtime object whose methods each hand this instance to a static
 * handler in the nativeimpl message classes and return its result. Callers reach the methods
 * either directly or through call, which picks the method by its name string. basicAck and
 * basicNack fill in omitted optional flags before delegating. They wrap the handler call in an
 * observation that this class stops only when something is thrown. The object has no fields, so
 * get and set end in an exception for every name, and __init does no work beyond channel,
 * cancellation and resume bookkeeping.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.BasicAck;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.BasicNack;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetByteArrayContent;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetDeliveryTag;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetFloatContent;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetIntContent;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetJSONContent;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetProperties;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetTextContent;
import org.belmezo.messaging.rabbitmq.nativeimpl.message.GetXMLContent;

public class Message extends AbstractObjectValue implements ObjectValue {
    /**
     * Acknowledges the message through BasicAck. multipleSpecified is false when the caller
     * omitted the argument; then whatever was passed in multiple is discarded and replaced by
     * false.
     */
    public Object basicAck(Strand strand, Object multiple, boolean multipleSpecified) {
        try {
            if (!multipleSpecified) {
                Boolean defaultValue = false;
                // The default is cast to the boolean|nil union built here, so the handler receives
                // the same kind of value as it would for an explicit argument.
                BType[] unionTypes = new BType[(int) 2L];
                unionTypes[(int) 0L] = BTypes.typeBoolean;
                unionTypes[(int) 1L] = BTypes.typeNull;
                multiple = TypeChecker.checkCast(defaultValue, new BUnionType(unionTypes));
            }
            // Observation begins only after defaults are settled, just before the handler runs,
            // and is named after this method.
            ObserveUtils.startCallableObservation(strand, "", "basicAck");
            return BasicAck.basicAck(strand, this, multiple);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Negatively acknowledges the message through BasicNack, with each value/flag pair handled as
     * in basicAck. With both flags false, for example, multiple becomes false and requeue becomes
     * true, so BasicNack.basicNack receives (false, true).
     */
    public Object basicNack(Strand strand, Object multiple, boolean multipleSpecified, Object requeue, boolean requeueSpecified) {
        try {
            if (!multipleSpecified) {
                Boolean defaultValue = false;
                BType[] unionTypes = new BType[(int) 2L];
                unionTypes[(int) 0L] = BTypes.typeBoolean;
                unionTypes[(int) 1L] = BTypes.typeNull;
                multiple = TypeChecker.checkCast(defaultValue, new BUnionType(unionTypes));
            }
            // Omitted requeue defaults to true, unlike multiple, which defaults to false.
            if (!requeueSpecified) {
                Boolean defaultValue = true;
                BType[] unionTypes = new BType[(int) 2L];
                unionTypes[(int) 0L] = BTypes.typeBoolean;
                unionTypes[(int) 1L] = BTypes.typeNull;
                requeue = TypeChecker.checkCast(defaultValue, new BUnionType(unionTypes));
            }
            ObserveUtils.startCallableObservation(strand, "", "basicNack");
            return BasicNack.basicNack(strand, this, multiple, requeue);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }
    /**
     * These getters pass this instance to their handler and return its result unchanged; none of
     * them has optional arguments or observation.
     */
    public long getDeliveryTag(Strand strand) {
        return GetDeliveryTag.getDeliveryTag(strand, this);
    }
    public Object getProperties(Strand strand) {
        return GetProperties.getProperties(strand, this);
    }
    public Object getTextContent(Strand strand) {
        return GetTextContent.getTextContent(strand, this);
    }
    public Object getIntContent(Strand strand) {
        return GetIntContent.getIntContent(strand, this);
    }
    public Object getFloatContent(Strand strand) {
        return GetFloatContent.getFloatContent(strand, this);
    }
    public Object getJSONContent(Strand strand) {
        return GetJSONContent.getJSONContent(strand, this);
    }
    public Object getXMLContent(Strand strand) {
        return GetXMLContent.getXMLContent(strand, this);
    }
    public ArrayValue getByteArrayContent(Strand strand) {
        return GetByteArrayContent.getByteArrayContent(strand, this);
    }

    /**
     * Runs the object's initializer on the given strand. It records that no channels are in use
     * and raises a cancelled-future error if the strand has been cancelled, before touching any
     * frame.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }
        Object pending = null;
        int state = 0;
        // A positive resumeIndex means a suspended call left a frame; the top one is popped and
        // must be a Message___initFrame, or the cast throws ClassCastException.
        if (strand.resumeIndex > 0) {
            Message___initFrame frame = (Message___initFrame) strand.frames[--strand.resumeIndex];
            pending = frame._2;
            state = frame.state;
        }
        Object resumeValue = null;
        // States 0 and 1 end at the break in case 1, states 2 and 3 at the break in case 3, and
        // states 4 and 5 break directly. For example, state 0 falls into case 1, leaves the switch
        // and returns without doing anything else.
        switch (state) {
        case 0:
            {
                Object result = null;
                int block = 0;
            }
        case 1:
            {
                int block = 1;
                int nextBlock = 4;
                break;
            }
        case 2:
            {
                int block = 2;
            }
        case 3:
            {
                int block = 3;
                int nextBlock = 4;
                break;
            }
        case 4:
            {
                int block = 4;
                break;
            }
        case 5:
            break;
        default:
            {
                // Unknown state: save the frame so the strand can resume it later
                Message___initFrame frame = new Message___initFrame();
                // Only the pending value and the state are kept, so a later resume restores
                // exactly what the resume branch above pops.
                frame._2 = pending;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }
    public Message(BObjectType type) {
        super(type);
    }
    /**
     * Dispatches by method name. For every method except __init, a strand marked as blocked on an
     * external call gets its saved returnValue back with the flag cleared, so the method body is
     * not run a second time for that call.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getIntContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getIntContent(strand);
            case "basicAck":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // args must hold the value followed by its specified flag; the flag must be a
                // non-null Boolean because it is unboxed into a boolean parameter.
                return basicAck(strand, args[(int) 0L], (Boolean) args[(int) 1L]);
            case "basicNack":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // Four arguments in the order multiple, its flag, requeue, its flag; both flags
                // are unboxed, so neither may be null.
                return basicNack(strand, args[(int) 0L], (Boolean) args[(int) 1L], args[(int) 2L], (Boolean) args[(int) 3L]);
            case "getDeliveryTag":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getDeliveryTag(strand);
            // __init skips the blocked-on-extern check and returns null because it produces no
            // value.
            case "__init":
                __init(strand);
                return null;
            case "getProperties":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getProperties(strand);
            case "getJSONContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getJSONContent(strand);
            case "getByteArrayContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getByteArrayContent(strand);
            case "getTextContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getTextContent(strand);
            case "getFloatContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getFloatContent(strand);
            case "getXMLContent":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getXMLContent(strand);
        }
        // Any name not matched exactly above, including a different letter case, fails here.
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    /**
     * No field names are handled, so every lookup throws.
     */
    @Override
    public Object get(String name) {
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    /**
     * checkFieldUpdate runs first and may reject the update itself; if it passes, the empty switch
     * still leads to the exception, so no name can be set.
     */
    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
