/*
 * Wraps a listener object whose only field holds an AMQP channel, and lets a strand-based
 * scheduler suspend and resume calls on it. __init creates a Channel from the given connection or
 * config, stores it in amqpChannel and then applies the prefetch QoS settings. __start, __stop and
 * __attach forward through call to start, stop and registerListener, which hand off to static
 * helpers in the listener nativeimpl package. When a call yields, each resumable method pushes a
 * frame object holding its locals and a state number onto strand.frames, and pops it on the next
 * entry to continue from that state. Calls by name go through call, and field access by name goes
 * through get and set.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.nativeimpl.listener.GetChannel;
import org.belmezo.messaging.rabbitmq.nativeimpl.listener.RegisterListener;
import org.belmezo.messaging.rabbitmq.nativeimpl.listener.SetQosSettings;
import org.belmezo.messaging.rabbitmq.nativeimpl.listener.Start;
import org.belmezo.messaging.rabbitmq.nativeimpl.listener.Stop;

public class Listener extends AbstractObjectValue implements ObjectValue {
    /**
     * Holds the Channel created in __init and is read and written by name through get and set; it
     * stays null until __init gets past the channel's own __init call without yielding.
     */
    java.lang.Object amqpChannel;
    
    public final BLock $lockamqpChannel = new BLock();

    /**
     * Runs this listener's start method through call, so that a yield inside it can be saved and
     * resumed later; returns start's result, or null when the strand yields.
     */
    public java.lang.Object __start(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any frame is popped or any call is made.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue self = null;
        java.lang.Object callResult = null;
        int state = 0;
        // A positive resumeIndex means a yielded call left a frame on top of strand.frames; the
        // pre-decrement reads it, e.g. index 1 reads frames[0] and leaves 0, undoing the
        // post-increment push made when the frame was saved.
        if ($strand.resumeIndex > 0) {
            // The cast expects the top frame to belong to this method, so pushes and pops on
            // strand.frames must nest in call order.
            Listener___startFrame frame = (Listener___startFrame) $strand.frames[--$strand.resumeIndex];
            self = frame._2;
            callResult = frame._3;
            state = frame.state;
        }
        java.lang.Object $result = null;
        // Resumes at the saved state after the strand yields.
        switch (state) {
            // State 0 is a fresh call that sets self and falls through; a resumed call enters at
            // state 1 with self already restored from the frame.
            case 0:
                self = this;
            case 1:
                state = 1;
                // On resume this call is repeated; if the strand is still marked blocked on an
                // external call, call hands back strand.returnValue instead of running Start.start
                // a second time.
                callResult = self.call($strand, "start", new java.lang.Object[0]);
                // A yield leaves the call unfinished, so control breaks out to save state 1 and
                // return null, and the caller must invoke this method again to finish.
                if ($strand.isYielded()) {
                    break;
                }
                // $result is set only once the call returns without yielding.
                $result = callResult;
            // States 2 to 7 only return; a finished call reaches them by falling through.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return $result;
            default:
                break;
        }
        // Captures self, the pending call result and the state so the next entry can restore them;
        // the post-increment keeps resumeIndex equal to the number of saved frames.
        Listener___startFrame frame = new Listener___startFrame();
        frame._2 = self;
        frame._3 = callResult;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $result;
    }

    /**
     * Follows the same resumable pattern as __start, but dispatches to stop, which calls
     * Stop.stop; a yield saves a Listener___stopFrame with state 1 and returns null.
     */
    public java.lang.Object __stop(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue self = null;
        java.lang.Object callResult = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___stopFrame frame = (Listener___stopFrame) $strand.frames[--$strand.resumeIndex];
            self = frame._2;
            callResult = frame._3;
            state = frame.state;
        }
        java.lang.Object $result = null;
        // Resumes at the saved state after the strand yields.
        switch (state) {
            case 0:
                self = this;
            case 1:
                state = 1;
                callResult = self.call($strand, "stop", new java.lang.Object[0]);
                if ($strand.isYielded()) {
                    break;
                }
                $result = callResult;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return $result;
            default:
                break;
        }
        Listener___stopFrame frame = new Listener___stopFrame();
        frame._2 = self;
        frame._3 = callResult;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $result;
    }

    /**
     * Attaches a service by calling registerListener with it, using the same save-and-resume
     * pattern as __start with a Listener___attachFrame; the name argument is only defaulted and
     * kept in the frame, not passed on.
     */
    public java.lang.Object __attach(Strand $strand, ObjectValue service, boolean service$impl$, java.lang.Object name, boolean name$impl$) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object name$impl$temp2 = null;
        java.lang.Object name$impl$temp = null;
        ObjectValue self = null;
        ObjectValue serviceArg = null;
        java.lang.Object callResult = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___attachFrame frame = (Listener___attachFrame) $strand.frames[--$strand.resumeIndex];
            service = frame._2;
            service$impl$ = frame._syn0;
            name = frame._3;
            name$impl$ = frame._syn1;
            name$impl$temp2 = frame._4;
            name$impl$temp = frame._5;
            self = frame._6;
            serviceArg = frame._7;
            callResult = frame._8;
            state = frame.state;
        }
        java.lang.Object $result = null;
        // A false name$impl$ flag means no name was given, so name falls back to null; this runs
        // on every entry, including resumes, using the restored flag.
        if (!name$impl$) {
            name$impl$temp = null;
            name$impl$temp2 = name$impl$temp;
            name = name$impl$temp2;
        }
        // Resumes at the saved state after the strand yields.
        switch (state) {
            case 0:
                self = this;
                // serviceArg copies service once in state 0 and is restored from the frame on
                // resume, so a repeated call uses the same service.
                serviceArg = service;
            case 1:
                state = 1;
                java.lang.Object[] args = new java.lang.Object[2];
                args[0] = serviceArg;
                // registerListener receives true as its service$impl$ flag, though the method
                // passes only service on to RegisterListener.
                args[1] = true;
                callResult = self.call($strand, "registerListener", args);
                if ($strand.isYielded()) {
                    break;
                }
                $result = callResult;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return $result;
            default:
                break;
        }
        // Every local, including the flags and the defaulted name temporaries, goes into the frame
        // so a resumed entry rebuilds the same state.
        Listener___attachFrame frame = new Listener___attachFrame();
        frame._2 = service;
        frame._syn0 = service$impl$;
        frame._3 = name;
        frame._syn1 = name$impl$;
        frame._4 = name$impl$temp2;
        frame._5 = name$impl$temp;
        frame._6 = self;
        frame._7 = serviceArg;
        frame._8 = callResult;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $result;
    }

    /**
     * Returns whatever GetChannel.getChannel gives for this listener; this method does not read
     * amqpChannel itself.
     */
    public java.lang.Object getChannel(Strand $strand) {
        return GetChannel.getChannel($strand, this);
    }

    /**
     * Forwards only the service and drops the service$impl$ flag.
     */
    public java.lang.Object registerListener(Strand $strand, ObjectValue service, boolean service$impl$) {
        return RegisterListener.registerListener($strand, this, service);
    }

    /**
     * Hands this listener to Stop.stop; __stop reaches it through call.
     */
    public java.lang.Object stop(Strand $strand) {
        return Stop.stop($strand, this);
    }

    /**
     * Hands this listener to Start.start; __start reaches it through call.
     */
    public java.lang.Object start(Strand $strand) {
        return Start.start($strand, this);
    }

    /**
     * Passes both prefetch values straight on and drops their $impl$ flags, so a value defaulted
     * to null by __init reaches SetQosSettings as null.
     */
    public java.lang.Object setQosSettings(Strand $strand, java.lang.Object prefetchCount, boolean prefetchCount$impl$, java.lang.Object prefetchSize, boolean prefetchSize$impl$) {
        return SetQosSettings.setQosSettings($strand, this, prefetchCount, prefetchSize);
    }

    /**
     * Creates a Channel, runs its __init with connectionOrConnectionConfig, stores it in
     * amqpChannel, then applies prefetchCount and prefetchSize through setQosSettings and throws
     * any error value that call returns. It can yield at two points, state 1 (the channel's init)
     * and state 3 (the QoS call), and each saves a Listener___initFrame and returns.
     */
    public void __init(Strand $strand, java.lang.Object connectionOrConnectionConfig, boolean connectionOrConnectionConfig$impl$, java.lang.Object prefetchCount, boolean prefetchCount$impl$, java.lang.Object prefetchSize, boolean prefetchSize$impl$) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object prefetchCount$impl$temp2 = null;
        java.lang.Object prefetchCount$impl$temp = null;
        java.lang.Object prefetchSize$impl$temp2 = null;
        java.lang.Object prefetchSize$impl$temp = null;
        java.lang.Object channelValue = null;
        ObjectValue channel = null;
        ObjectValue newChannel = null;
        ObjectValue initTarget = null;
        java.lang.Object initArg = null;
        java.lang.Object initSpare = null;
        ObjectValue channelRef = null;
        ObjectValue fieldOwner = null;
        String fieldName = null;
        java.lang.Object qosResult = null;
        ObjectValue qosTarget = null;
        java.lang.Object qosPrefetchCount = null;
        java.lang.Object qosPrefetchSize = null;
        java.lang.Object qosCallResult = null;
        boolean isError = false;
        java.lang.Object spare24 = null;
        ErrorValue error = null;
        java.lang.Object spare26 = null;
        java.lang.Object spare27 = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            Listener___initFrame frame = (Listener___initFrame) $strand.frames[--$strand.resumeIndex];
            connectionOrConnectionConfig = frame._2;
            connectionOrConnectionConfig$impl$ = frame._syn0;
            prefetchCount = frame._3;
            prefetchCount$impl$ = frame._syn1;
            prefetchSize = frame._6;
            prefetchSize$impl$ = frame._syn2;
            prefetchCount$impl$temp2 = frame._4;
            prefetchCount$impl$temp = frame._5;
            prefetchSize$impl$temp2 = frame._7;
            prefetchSize$impl$temp = frame._8;
            channelValue = frame._9;
            channel = frame._10;
            newChannel = frame._11;
            initTarget = frame._12;
            initArg = frame._13;
            initSpare = frame._14;
            channelRef = frame._15;
            fieldOwner = frame._16;
            fieldName = frame._17;
            qosResult = frame._18;
            qosTarget = frame._19;
            qosPrefetchCount = frame._20;
            qosPrefetchSize = frame._21;
            qosCallResult = frame._22;
            isError = frame._23;
            spare24 = frame._24;
            error = frame._25;
            spare26 = frame._26;
            spare27 = frame._27;
            state = frame.state;
        }
        // Omitted prefetch arguments, flagged false, default to null here, on every entry, before
        // they are copied into the QoS call.
        if (!prefetchCount$impl$) {
            prefetchCount$impl$temp = null;
            prefetchCount$impl$temp2 = prefetchCount$impl$temp;
            prefetchCount = prefetchCount$impl$temp2;
        }
        if (!prefetchSize$impl$) {
            prefetchSize$impl$temp = null;
            prefetchSize$impl$temp2 = prefetchSize$impl$temp;
            prefetchSize = prefetchSize$impl$temp2;
        }
        // Resumes at the saved state after the strand yields.
        switch (state) {
            case 0:
                // Runs only in state 0, so a resumed entry does not create a second channel; the
                // type comes from the static ___init.$type$Channel.
                newChannel = new Channel((BObjectType) ___init.$type$Channel);
                channel = newChannel;
                initTarget = channel;
                initArg = connectionOrConnectionConfig;
                initSpare = null;
            case 1: {
                state = 1;
                java.lang.Object[] args = new java.lang.Object[2];
                args[0] = initArg;
                args[1] = true;
                // A yield here saves state 1, so the next entry repeats the channel's __init with
                // the restored target and argument.
                initTarget.call($strand, "__init", args);
                if ($strand.isYielded()) {
                    break;
                }
                channelRef = channel;
                channelValue = channelRef;
                fieldOwner = this;
                fieldName = "amqpChannel";
                // The field is written only after the channel's __init returns without yielding,
                // and the write goes through set, so checkFieldUpdate runs first.
                fieldOwner.set(fieldName, channelValue);
                // This listener is the QoS target, so the call below goes through call to
                // setQosSettings and on to SetQosSettings.
                qosTarget = this;
                qosPrefetchCount = prefetchCount;
                qosPrefetchSize = prefetchSize;
            }
            case 2:
            case 3: {
                // State 3 marks the QoS call; a yield saves it, so a resume skips channel creation
                // and the field write and retries only setQosSettings.
                state = 3;
                java.lang.Object[] args = new java.lang.Object[4];
                args[0] = qosPrefetchCount;
                args[1] = true;
                args[2] = qosPrefetchSize;
                args[3] = true;
                qosCallResult = qosTarget.call($strand, "setQosSettings", args);
                if ($strand.isYielded()) {
                    break;
                }
                qosResult = qosCallResult;
                // setQosSettings can return an error value rather than throw it; this type test
                // decides which way the next block goes.
                isError = TypeChecker.checkIsType(qosResult, BTypes.typeError);
            }
            case 4:
            case 5:
                // Example: if setQosSettings returns an ErrorValue, isError is true and that error
                // is thrown from __init; a result that is not an error ends __init normally.
                if (isError) {
                    error = (ErrorValue) qosResult;
                    throw error;
                }
                return;
            case 6:
            case 7:
                throw error;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return;
            default:
                break;
        }
        // Saves every local with the state, 1 or 3 after a yield, so the next entry resumes at the
        // call that was left unfinished.
        Listener___initFrame frame = new Listener___initFrame();
        frame._2 = connectionOrConnectionConfig;
        frame._syn0 = connectionOrConnectionConfig$impl$;
        frame._3 = prefetchCount;
        frame._syn1 = prefetchCount$impl$;
        frame._6 = prefetchSize;
        frame._syn2 = prefetchSize$impl$;
        frame._4 = prefetchCount$impl$temp2;
        frame._5 = prefetchCount$impl$temp;
        frame._7 = prefetchSize$impl$temp2;
        frame._8 = prefetchSize$impl$temp;
        frame._9 = channelValue;
        frame._10 = channel;
        frame._11 = newChannel;
        frame._12 = initTarget;
        frame._13 = initArg;
        frame._14 = initSpare;
        frame._15 = channelRef;
        frame._16 = fieldOwner;
        frame._17 = fieldName;
        frame._18 = qosResult;
        frame._19 = qosTarget;
        frame._20 = qosPrefetchCount;
        frame._21 = qosPrefetchSize;
        frame._22 = qosCallResult;
        frame._23 = isError;
        frame._24 = spare24;
        frame._25 = error;
        frame._26 = spare26;
        frame._27 = spare27;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
    }

    /**
     * Dispatches a method by name, unpacking $args by position; each Boolean slot is unboxed, so
     * it must hold a non-null Boolean. For methods backed by nativeimpl helpers, a strand still
     * marked blocked on an external call gets strand.returnValue back and the flag is cleared,
     * instead of a second helper call. Unknown names throw BLangRuntimeException.
     */
    @Override
    public java.lang.Object call(Strand $strand, java.lang.String name, java.lang.Object[] $args) {
        switch (name) {
            case "__init":
                // __init returns nothing, so call returns null for it.
                __init($strand, $args[0], (java.lang.Boolean) $args[1], $args[2], (java.lang.Boolean) $args[3], $args[4], (java.lang.Boolean) $args[5]);
                return null;
            case "__start":
                return __start($strand);
            case "__stop":
                return __stop($strand);
            case "__attach":
                return __attach($strand, (ObjectValue) $args[0], (java.lang.Boolean) $args[1], $args[2], (java.lang.Boolean) $args[3]);
            case "getChannel":
                // This check is what lets a resumed __start, __stop or __attach pick up the stored
                // result when it repeats its call.
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return getChannel($strand);
            case "registerListener":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return registerListener($strand, (ObjectValue) $args[0], (java.lang.Boolean) $args[1]);
            case "stop":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return stop($strand);
            case "start":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return start($strand);
            case "setQosSettings":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return setQosSettings($strand, $args[0], (java.lang.Boolean) $args[1], $args[2], (java.lang.Boolean) $args[3]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * Only amqpChannel can be read by name; any other name throws.
     */
    @Override
    public java.lang.Object get(java.lang.String name) {
        switch (name) {
            case "amqpChannel":
                return amqpChannel;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * checkFieldUpdate runs before the switch, so if it throws, amqpChannel keeps its old value;
     * an unknown name is also checked first and then throws in the default branch.
     */
    @Override
    public void set(java.lang.String name, java.lang.Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "amqpChannel":
                amqpChannel = value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    /**
     * The object type goes to the superclass; amqpChannel stays null until __init stores the
     * channel.
     */
    public Listener(BObjectType type) {
        super(type);
    }
}
