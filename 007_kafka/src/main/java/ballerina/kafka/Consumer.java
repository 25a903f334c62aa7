/*
 * Exposes consumer operations to Ballerina code as a runtime object value, with one field,
 * consumerConfig, that is read and written by name through get and set. Lifecycle methods (__init,
 * init, __start, __stop, __attach) are resumable state machines: on entry with a positive
 * strand.resumeIndex they pop their saved frame and continue from its state, and when a nested
 * call yields they push a new frame and return. __init stores the config and then runs init
 * through call. init connects when bootstrapServers is a string, subscribes when topics is a
 * string array, and throws any error either step returns. The other operations delegate to native
 * classes, and most are wrapped in an observation that is stopped on any Throwable.
 */
package ballerina.kafka;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Ballerina Kafka module consumer implementation.
 */
public class Consumer extends AbstractObjectValue implements ObjectValue {

    /**
     * Holds the configuration map given to __init. It starts as null and is written only through
     * set("consumerConfig", ...), so the inherited field-update check sees each write; get reads
     * it back by the same name.
     */
    Object consumerConfig;
    /**
     * One final BLock is created per consumer object and kept next to consumerConfig, so the same
     * lock instance exists for the object's whole life.
     */
    public final BLock $lockconsumerConfig = new BLock();

    /**
     * Forwards to start through call, written so it can suspend and resume. On a resumed entry the
     * popped Consumer___startFrame restores self, result and state, and state 1 then issues the
     * call to start again. The result of start is returned unchanged once the call completes
     * without yielding.
     */
    public Object __start(Strand strand) {
        // Records an empty set of channel details on the strand before any other step.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand fails here with a cancelled-future error before any frame is popped,
        // so resumeIndex is left as it was.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue self = null;
        Object result = null;
        int state = 0;
        // resumeIndex counts frames pushed by suspended calls. A positive value means this entry
        // is a resumption, so the top frame is taken with a pre-decrement, the mirror of the
        // post-increment push further down.
        if (strand.resumeIndex > 0) {
            Consumer___startFrame frame = (Consumer___startFrame) strand.frames[--strand.resumeIndex];
            self = frame._2;
            result = frame._3;
            state = frame.state;
        }
        Object retval = null;
        // The cases fall through on purpose. State 0 sets self and runs into case 1, which makes
        // the call. States 2 to 7 return retval, which is still null on that path. Any other state
        // reaches default and leaves the switch to save a frame.
        switch (state) {
            case 0:
                self = this;
            case 1:
                // state is set to 1 before the call. A frame saved on yield then resumes at this
                // same call, which is issued again from the start.
                state = 1;
                result = self.call(strand, "start", new Object[0]);
                // On a yield, break skips the assignment and the return and lands on the
                // frame-saving code with state 1.
                if (strand.isYielded()) {
                    break;
                }
                retval = result;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return retval;
            default:
                break;
        }
        // Suspended: keep the state so the call can be resumed.
        Consumer___startFrame frame = new Consumer___startFrame();
        frame._2 = self;
        frame._3 = result;
        frame.state = state;
        // The push uses a post-increment, matching the pre-decrement pop on resume. The method
        // returns null here because the call has not finished.
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }

    /**
     * Follows the same resumable pattern as __start, but forwards to stop. Consumer___stopFrame
     * keeps self, result and state across a suspension, and state 1 re-issues the stop call on
     * resume.
     */
    public Object __stop(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue self = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___stopFrame frame = (Consumer___stopFrame) strand.frames[--strand.resumeIndex];
            self = frame._2;
            result = frame._3;
            state = frame.state;
        }
        Object retval = null;
        // State 0 falls into case 1 to make the call. States 2 to 7 return retval. Any other state
        // saves a frame unchanged.
        switch (state) {
            case 0:
                self = this;
            case 1:
                state = 1;
                result = self.call(strand, "stop", new Object[0]);
                // A yield breaks out with state 1 still set, so the code below records where to
                // resume.
                if (strand.isYielded()) {
                    break;
                }
                retval = result;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return retval;
            default:
                break;
        }
        // Reached only when the stop call yielded or the state was outside 0 to 7. The frame
        // stores the current state so the next entry can continue from it.
        Consumer___stopFrame frame = new Consumer___stopFrame();
        frame._2 = self;
        frame._3 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }

    /**
     * Attaches a service by forwarding it and the name to register through call. On resume, every
     * argument is overwritten from Consumer___attachFrame, including both presence flags. A
     * resumed call therefore works with the values from its first entry, not with the arguments of
     * the current one.
     */
    public Object __attach(Strand strand, ObjectValue service, boolean servicePresent, Object name,
            boolean namePresent) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object serviceType = null;
        Object serviceName = null;
        ObjectValue self = null;
        ObjectValue registerService = null;
        Object registerName = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___attachFrame frame = (Consumer___attachFrame) strand.frames[--strand.resumeIndex];
            service = frame._2;
            servicePresent = frame._syn0;
            name = frame._3;
            namePresent = frame._syn1;
            serviceType = frame._4;
            serviceName = frame._5;
            self = frame._6;
            registerService = frame._7;
            registerName = frame._8;
            result = frame._9;
            state = frame.state;
        }
        Object retval = null;
        // When no name was supplied, name and two helper locals are forced to null. This runs on
        // every entry, resumptions included, where namePresent comes from the saved frame.
        if (!namePresent) {
            serviceType = null;
            serviceName = serviceType;
            name = serviceName;
        }
        switch (state) {
            case 0:
                self = this;
                // These copies are taken only on a fresh entry (state 0). If namePresent was
                // false, registerName is null here.
                registerService = service;
                registerName = name;
            case 1:
                state = 1;
                // Both presence flags sent to register are hard-coded to true. register ignores
                // its flags and passes only service and name on to the native Register.register.
                result = self.call(strand, "register", new Object[] {
                        registerService,
                        Boolean.valueOf(true),
                        registerName,
                        Boolean.valueOf(true) });
                // A yield leaves the switch with state 1, so the frame below makes the next entry
                // call register again.
                if (strand.isYielded()) {
                    break;
                }
                retval = result;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return retval;
            default:
                break;
        }
        // Every argument and local is saved, with the boolean presence flags in their own _syn
        // fields. The next entry can then rebuild the exact state before it re-calls register.
        Consumer___attachFrame frame = new Consumer___attachFrame();
        frame._2 = service;
        frame._syn0 = servicePresent;
        frame._3 = name;
        frame._syn1 = namePresent;
        frame._4 = serviceType;
        frame._5 = serviceName;
        frame._6 = self;
        frame._7 = registerService;
        frame._8 = registerName;
        frame._9 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }

    /**
     * Runs connect and subscribe based on the config map and returns null when both steps are
     * done. Both bootstrapServers and topics are read from config. A connect or subscribe result
     * of the error type is thrown rather than returned. Numbered states let a resumed entry jump
     * back into the middle of this sequence through labeled breaks.
     */
    public Object init(Strand strand, MapValue config, boolean configPresent) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean bootstrapIsString = false;
        Object bootstrapServers = null;
        MapValue bootstrapConfig = null;
        String bootstrapKey = null;
        Object connectResult = null;
        ObjectValue connectTarget = null;
        Object connectReturn = null;
        boolean connectFailed = false;
        Object connectCheck = null;
        ErrorValue connectError = null;
        Object topics = null;
        Object topicsValue = null;
        MapValue topicsConfig = null;
        String topicsKey = null;
        boolean topicsIsArray = false;
        Object topicsCheck = null;
        Object subscribeResult = null;
        ObjectValue subscribeTarget = null;
        ArrayValue topicArray = null;
        Object topicsArg = null;
        Object subscribeReturn = null;
        boolean subscribeFailed = false;
        ErrorValue subscribeError = null;
        int state = 0;
        // On resume, every local is restored from Consumer_initFrame, including the error values.
        // That lets states 6, 7, 18 and 19 rethrow an error saved earlier.
        if (strand.resumeIndex > 0) {
            Consumer_initFrame frame = (Consumer_initFrame) strand.frames[--strand.resumeIndex];
            config = frame._2;
            configPresent = frame._syn0;
            bootstrapIsString = frame._3;
            bootstrapServers = frame._4;
            bootstrapConfig = frame._5;
            bootstrapKey = frame._6;
            connectResult = frame._7;
            connectTarget = frame._8;
            connectReturn = frame._9;
            connectFailed = frame._10;
            connectCheck = frame._11;
            connectError = frame._12;
            topics = frame._14;
            topicsValue = frame._15;
            topicsConfig = frame._16;
            topicsKey = frame._17;
            topicsIsArray = frame._18;
            topicsCheck = frame._19;
            subscribeResult = frame._20;
            subscribeTarget = frame._21;
            topicArray = frame._22;
            topicsArg = frame._23;
            subscribeReturn = frame._24;
            subscribeFailed = frame._25;
            subscribeError = frame._27;
            state = frame.state;
        }
        Object retval = null;
        // The labels nest from suspend, outermost, to checkTopics, innermost, and a break
        // continues right after its block. break checkTopics goes to the topics-array test, break
        // doSubscribe goes to the subscribe call, and break checkSubscribe goes to the subscribe
        // error test. break done goes to the null return, and break suspend goes to frame saving.
        suspend: {
            done: {
                checkSubscribe: {
                    doSubscribe: {
                        checkTopics: {
                            switch (state) {
                                case 0:
                                    // config is used without a null check, so init needs a
                                    // non-null map. configPresent is only saved and restored and
                                    // is never tested.
                                    bootstrapConfig = config;
                                    bootstrapKey = "bootstrapServers";
                                    bootstrapServers = bootstrapConfig.get(bootstrapKey);
                                    // Only a string-typed bootstrapServers leads to a connect. Any
                                    // other value skips the connect step and goes on to the topics
                                    // lookup.
                                    bootstrapIsString = TypeChecker.checkIsType(bootstrapServers, BTypes.typeString);
                                case 1:
                                    // This break leaves only the switch, not a labeled block. A
                                    // non-string bootstrapServers therefore continues straight to
                                    // the topics lookup below.
                                    if (!bootstrapIsString) {
                                        break;
                                    }
                                    connectTarget = this;
                                case 2:
                                case 3:
                                    // state 3 is stored before connect. A yield then saves a frame
                                    // that resumes at case 3 and issues connect again. Case 2
                                    // falls into the same code.
                                    state = 3;
                                    connectReturn = connectTarget.call(strand, "connect", new Object[0]);
                                    if (strand.isYielded()) {
                                        // A yield during connect jumps past every other block to
                                        // save the frame.
                                        break suspend;
                                    }
                                    connectResult = connectReturn;
                                    connectCheck = connectResult;
                                    // Only a connect result of the error type counts as a failure.
                                    // Any other value, null included, lets init go on.
                                    connectFailed = TypeChecker.checkIsType(connectCheck, BTypes.typeError);
                                case 4:
                                case 5:
                                    // An error from connect is thrown straight away, so no topics
                                    // are read or subscribed after a failed connect.
                                    if (connectFailed) {
                                        connectError = (ErrorValue) connectResult;
                                        throw connectError;
                                    }
                                    // After a successful connect, this plain break leaves the
                                    // switch and joins the non-string bootstrapServers path at the
                                    // topics lookup.
                                    break;
                                // States 6 and 7 rethrow the saved connect error. States 8 to 11
                                // leave the switch and redo the topics lookup, as a fresh pass
                                // would.
                                case 6:
                                case 7:
                                    throw connectError;
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                    break;
                                // States 12 to 19 re-enter later steps. 12 and 13 go to the
                                // topics-array test, 14 and 15 go to the subscribe call, 16 and 17
                                // go to the subscribe error test, and 18 and 19 rethrow the saved
                                // subscribe error.
                                case 12:
                                case 13:
                                    break checkTopics;
                                case 14:
                                case 15:
                                    break doSubscribe;
                                case 16:
                                case 17:
                                    break checkSubscribe;
                                case 18:
                                case 19:
                                    throw subscribeError;
                                // States 20 to 24 finish with null, states 25 to 29 return retval,
                                // and any larger state saves a frame without doing any work.
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                    break done;
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                    return retval;
                                default:
                                    break suspend;
                            }
                            topicsConfig = config;
                            topicsKey = "topics";
                            // topics is read from the same config map on every path that gets
                            // here. A value that is not a string array, such as a single string,
                            // makes init return null without subscribing.
                            topicsValue = topicsConfig.get(topicsKey);
                            topics = topicsValue;
                            topicsCheck = topics;
                            // size -1: unbounded string array
                            topicsIsArray = TypeChecker.checkIsType(topicsCheck,
                                    new BArrayType(BTypes.typeString, -1));
                        }
                        // Without a string array, break done returns null, and subscribeFailed is
                        // never looked at.
                        if (!topicsIsArray) {
                            break done;
                        }
                        subscribeTarget = this;
                        topicsArg = topics;
                        // The cast relies on the string-array check just above having passed.
                        topicArray = (ArrayValue) topicsArg;
                    }
                    // state 15 marks the subscribe call. A frame saved on yield comes back through
                    // case 15, whose break doSubscribe lands here and calls subscribe again.
                    state = 15;
                    // The topic array goes out with presence flag true. subscribe forwards it to
                    // the native Subscribe.subscribe under an observation.
                    subscribeReturn = subscribeTarget.call(strand, "subscribe", new Object[] { topicArray,
                            Boolean.valueOf(true) });
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    subscribeResult = subscribeReturn;
                    // As with connect, only an error-typed result counts as a failure, and null
                    // counts as success.
                    subscribeFailed = TypeChecker.checkIsType(subscribeResult, BTypes.typeError);
                }
                // An error from subscribe is thrown. init therefore returns only null when it
                // finishes, and returns from the frame-saving path when it suspends.
                if (subscribeFailed) {
                    subscribeError = (ErrorValue) subscribeResult;
                    throw subscribeError;
                }
            }
            retval = null;
            return retval;
        }
        // Reached only through break suspend, that is, after a yield in connect or subscribe, or
        // for a state above 29. Every local is saved so the matching case can continue on the next
        // entry.
        Consumer_initFrame frame = new Consumer_initFrame();
        frame._2 = config;
        frame._syn0 = configPresent;
        frame._3 = bootstrapIsString;
        frame._4 = bootstrapServers;
        frame._5 = bootstrapConfig;
        frame._6 = bootstrapKey;
        frame._7 = connectResult;
        frame._8 = connectTarget;
        frame._9 = connectReturn;
        frame._10 = connectFailed;
        frame._11 = connectCheck;
        frame._12 = connectError;
        frame._14 = topics;
        frame._15 = topicsValue;
        frame._16 = topicsConfig;
        frame._17 = topicsKey;
        frame._18 = topicsIsArray;
        frame._19 = topicsCheck;
        frame._20 = subscribeResult;
        frame._21 = subscribeTarget;
        frame._22 = topicArray;
        frame._23 = topicsArg;
        frame._24 = subscribeReturn;
        frame._25 = subscribeFailed;
        frame._27 = subscribeError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }

    public Object register(Strand strand, ObjectValue service, boolean servicePresent, Object name,
            boolean namePresent) {
        // Passes this consumer, the service and the name to the native Register.register. The
        // presence flags are dropped, and no observation is started around this call.
        return org.belmezo.messaging.kafka.service.Register.register(strand, this, service, name);
    }

    public Object start(Strand strand) {
        // Delegates straight to the native Start.start with no observation; __start reaches this
        // method through call.
        return org.belmezo.messaging.kafka.service.Start.start(strand, this);
    }

    public Object stop(Strand strand) {
        // Delegates straight to the native Stop.stop with no observation; __stop reaches this
        // method through call.
        return org.belmezo.messaging.kafka.service.Stop.stop(strand, this);
    }

    /**
     * The wrapped native operations share one pattern. An observation named after the method is
     * started, the native class is called with this consumer, and any Throwable stops the
     * observation and is then rethrown unchanged. On a normal return the observation is not
     * stopped here.
     */
    public Object assign(Strand strand, ArrayValue partitions, boolean partitionsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "assign" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Assign.assign(strand, this, partitions);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * An absent duration is replaced by -1 before the observation starts, so the native close
     * always receives a number. A supplied duration is passed on unchanged.
     */
    public Object close(Strand strand, long duration, boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "close" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Close.close(strand, this, duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Takes no arguments besides the strand and forwards only this consumer to the native
     * Commit.commit.
     */
    public Object commit(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "commit" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Commit.commit(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Only the duration has a fallback (-1 when absent). The partitions array and its flag are
     * handled differently: the array is forwarded as given, and the flag is not passed on.
     */
    public Object commitOffset(Strand strand, ArrayValue partitions, boolean partitionsPresent, long duration,
            boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "commitOffset" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.CommitOffset.commitOffset(strand, this,
                                                                                                   partitions,
                                                                                                   duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Called from init when bootstrapServers is a string. An error value it returns makes init
     * throw that error.
     */
    public Object connect(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "connect" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Connect.connect(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards only this consumer, and the native result is returned as is.
     */
    public Object getAssignment(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "getAssignment" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetAssignment.getAssignment(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * The duration falls back to -1 when absent, as in the other duration-taking operations.
     */
    public Object getAvailableTopics(Strand strand, long duration, boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getAvailableTopics" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetAvailableTopics.getAvailableTopics(strand, this,
                                                                                                         duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Like getEndOffsets, this takes a partitions array and a duration that falls back to -1 when
     * absent.
     */
    public Object getBeginningOffsets(Strand strand, ArrayValue partitions, boolean partitionsPresent,
            long duration, boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getBeginningOffsets" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetBeginningOffsets.getBeginningOffsets(strand,
                                                                                                                this,
                                                                                                                partitions,
                                                                                                                duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Takes a single partition map rather than an array. The duration falls back to -1 when
     * absent.
     */
    public Object getCommittedOffset(Strand strand, MapValue partition, boolean partitionPresent, long duration,
            boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getCommittedOffset" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetCommittedOffset.getCommittedOffset(strand,
                                                                                                               this,
                                                                                                               partition,
                                                                                                               duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * The partitions array is forwarded unchanged, and an absent duration becomes -1.
     */
    public Object getEndOffsets(Strand strand, ArrayValue partitions, boolean partitionsPresent, long duration,
            boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getEndOffsets" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetEndOffsets.getEndOffsets(strand, this, partitions,
                                                                                                  duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards only this consumer; there are no arguments to default.
     */
    public Object getPausedPartitions(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "getPausedPartitions" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetPausedPartitions.getPausedPartitions(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Takes a single partition map, like getCommittedOffset. An absent duration becomes -1.
     */
    public Object getPositionOffset(Strand strand, MapValue partition, boolean partitionPresent, long duration,
            boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getPositionOffset" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetPositionOffset.getPositionOffset(strand, this,
                                                                                                           partition,
                                                                                                           duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Returns whatever the native GetSubscription produces for this consumer.
     */
    public Object getSubscription(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "getSubscription" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetSubscription.getSubscription(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * The topic is a plain String and is forwarded as given. An absent duration becomes -1.
     */
    public Object getTopicPartitions(Strand strand, String topic, boolean topicPresent, long duration,
            boolean durationPresent) {
        try {
            if (!durationPresent) {
                duration = -1;
            }
            ObserveUtils.startCallableObservation(strand, "", "getTopicPartitions" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.GetTopicPartitions.getTopicPartitions(strand, this,
                                                                                                           topic,
                                                                                                           duration);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards the partitions array to the native Pause.pause; partitionsPresent is not passed on.
     */
    public Object pause(Strand strand, ArrayValue partitions, boolean partitionsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "pause" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Pause.pause(strand, this, partitions);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Unlike the duration-taking methods, timeout gets no fallback. timeoutPresent is not read,
     * and the received value is forwarded as is.
     */
    public Object poll(Strand strand, long timeout, boolean timeoutPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "poll" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Poll.poll(strand, this, timeout);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards the partitions array to the native Resume.resume; partitionsPresent is not passed
     * on.
     */
    public Object resume(Strand strand, ArrayValue partitions, boolean partitionsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "resume" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Resume.resume(strand, this, partitions);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Takes one partition-offset map and forwards it unchanged to the native Seek.seek.
     */
    public Object seek(Strand strand, MapValue partitionOffset, boolean partitionOffsetPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "seek" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Seek.seek(strand, this, partitionOffset);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards the partitions array unchanged to the native SeekToBeginning.
     */
    public Object seekToBeginning(Strand strand, ArrayValue partitions, boolean partitionsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "seekToBeginning" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.SeekToBeginning.seekToBeginning(strand, this,
                                                                                                       partitions);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards the partitions array unchanged to the native SeekToEnd.
     */
    public Object seekToEnd(Strand strand, ArrayValue partitions, boolean partitionsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "seekToEnd" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.SeekToEnd.seekToEnd(strand, this, partitions);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Called from init with the topics array once that array passed the string-array check.
     */
    public Object subscribe(Strand strand, ArrayValue topics, boolean topicsPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "subscribe" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Subscribe.subscribe(strand, this, topics);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * The pattern string is forwarded as given; patternPresent is not passed on.
     */
    public Object subscribeToPattern(Strand strand, String pattern, boolean patternPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "subscribeToPattern" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.SubscribeToPattern.subscribeToPattern(strand, this,
                                                                                                             pattern);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards the topics and the two function values for revoked and assigned partitions. All
     * three presence flags are dropped.
     */
    public Object subscribeWithPartitionRebalance(Strand strand, ArrayValue topics, boolean topicsPresent,
                                                  FPValue onPartitionsRevoked, boolean onPartitionsRevokedPresent,
                                                  FPValue onPartitionsAssigned, boolean onPartitionsAssignedPresent) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "subscribeWithPartitionRebalance" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.SubscribeWithPartitionRebalance.subscribeWithPartitionRebalance(strand,
                                                                                                                                   this,
                                                                                                                                   topics,
                                                                                                                                   onPartitionsRevoked,
                                                                                                                                   onPartitionsAssigned);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Forwards only this consumer to the native Unsubscribe.unsubscribe.
     */
    public Object unsubscribe(Strand strand) {
        try {
            ObserveUtils.startCallableObservation(strand, "", "unsubscribe" );
            return org.belmezo.messaging.kafka.nativeimpl.consumer.Unsubscribe.unsubscribe(strand, this);
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
    }

    /**
     * Initializes the object. It sets consumerConfig first to null and then to config, each time
     * through set, and then calls init through call with config and a true presence flag. An error
     * returned by init is thrown; otherwise the method returns with no value. Suspension and
     * resumption use Consumer___initFrame in the same way as the other lifecycle methods.
     */
    public void __init(Strand strand, MapValue config, boolean configPresent) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object initialValue = null;
        Object nullValue = null;
        ObjectValue self = null;
        String fieldName = null;
        Object configValue = null;
        MapValue configMap = null;
        ObjectValue target = null;
        String targetField = null;
        Object initResult = null;
        ObjectValue initTarget = null;
        MapValue initArg = null;
        Object initReturn = null;
        boolean initFailed = false;
        ErrorValue initError = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Consumer___initFrame frame = (Consumer___initFrame) strand.frames[--strand.resumeIndex];
            config = frame._2;
            configPresent = frame._syn0;
            initialValue = frame._3;
            nullValue = frame._4;
            self = frame._5;
            fieldName = frame._6;
            configValue = frame._7;
            configMap = frame._8;
            target = frame._9;
            targetField = frame._10;
            initResult = frame._11;
            initTarget = frame._12;
            initArg = frame._13;
            initReturn = frame._14;
            initFailed = frame._15;
            initError = frame._17;
            state = frame.state;
        }
        switch (state) {
            case 0:
                nullValue = null;
                initialValue = nullValue;
                self = this;
                fieldName = "consumerConfig";
                // The field is cleared before it is assigned, and both writes go through set, so
                // the inherited field-update check runs twice.
                self.set(fieldName, initialValue);
                configMap = config;
                configValue = configMap;
                target = this;
                targetField = "consumerConfig";
                target.set(targetField, configValue);
                initTarget = this;
                initArg = config;
            case 1:
                // state 1 is stored before init is called. A yield then resumes at this call and
                // issues it again, after the field writes already done in state 0.
                state = 1;
                // Boolean.TRUE is passed whatever configPresent was, so init always sees the
                // config as supplied.
                initReturn = initTarget.call(strand, "init", new Object[] { initArg, Boolean.TRUE });
                if (strand.isYielded()) {
                    break;
                }
                initResult = initReturn;
                initFailed = TypeChecker.checkIsType(initResult, BTypes.typeError);
            // A non-error result from init ends __init normally. An error value is cast and thrown
            // to the caller.
            case 2:
            case 3:
                if (initFailed) {
                    initError = (ErrorValue) initResult;
                    throw initError;
                }
                return;
            // States 4 and 5 rethrow the saved error. States 6 to 13 return without doing
            // anything, and larger states fall to default and save a frame.
            case 4:
            case 5:
                throw initError;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return;
            default:
                break;
        }
        // Reached after init yields, or for a state outside 0 to 13. The frame keeps every local
        // for the next entry.
        Consumer___initFrame frame = new Consumer___initFrame();
        frame._2 = config;
        frame._syn0 = configPresent;
        frame._3 = initialValue;
        frame._4 = nullValue;
        frame._5 = self;
        frame._6 = fieldName;
        frame._7 = configValue;
        frame._8 = configMap;
        frame._9 = target;
        frame._10 = targetField;
        frame._11 = initResult;
        frame._12 = initTarget;
        frame._13 = initArg;
        frame._14 = initReturn;
        frame._15 = initFailed;
        frame._17 = initError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * The superclass keeps the object type. Fields keep their Java defaults, so consumerConfig
     * stays null until __init sets it.
     */
    public Consumer(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method by name, with its arguments packed into args. Each declared parameter is
     * followed by its Boolean presence flag, and integer parameters are converted with
     * TypeChecker.anyToInt. A name with no case here throws a runtime exception.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "getPositionOffset":
                // If the strand was blocked on an external call, the flag is cleared and the
                // stored returnValue is handed back instead of running the method again.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // Slots 0 to 3 hold the partition map, its flag, the duration converted by
                // anyToInt, and the duration flag.
                return getPositionOffset(strand, (MapValue) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getCommittedOffset":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getCommittedOffset(strand, (MapValue) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "getEndOffsets":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getEndOffsets(strand, (ArrayValue) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            // The lifecycle methods skip the blocked-on-extern check because they restore
            // themselves from frames. __init returns nothing, so null is returned here.
            case "__init":
                __init(strand, (MapValue) args[0], (Boolean) args[1]);
                return null;
            case "__stop":
                return __stop(strand);
            case "assign":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return assign(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "commit":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return commit(strand);
            case "resume":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return resume(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "seekToBeginning":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return seekToBeginning(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "commitOffset":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return commitOffset(strand, (ArrayValue) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "register":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return register(strand, (ObjectValue) args[0], (Boolean) args[1], args[2],
                        (Boolean) args[3]);
            // The slot order matches register: service, its flag, name, and its flag.
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2],
                        (Boolean) args[3]);
            case "subscribeToPattern":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return subscribeToPattern(strand, (String) args[0], (Boolean) args[1]);
            case "subscribeWithPartitionRebalance":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return subscribeWithPartitionRebalance(strand, (ArrayValue) args[0], (Boolean) args[1],
                        (FPValue) args[2], (Boolean) args[3], (FPValue) args[4], (Boolean) args[5]);
            case "getAvailableTopics":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                // A single-value call keeps the duration in slot 0 and its flag in slot 1.
                return getAvailableTopics(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "poll":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return poll(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "seek":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return seek(strand, (MapValue) args[0], (Boolean) args[1]);
            case "stop":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return stop(strand);
            case "close":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return close(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1]);
            case "pause":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return pause(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "start":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return start(strand);
            case "getTopicPartitions":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getTopicPartitions(strand, (String) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "subscribe":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return subscribe(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "unsubscribe":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return unsubscribe(strand);
            case "getAssignment":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getAssignment(strand);
            case "getBeginningOffsets":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getBeginningOffsets(strand, (ArrayValue) args[0], (Boolean) args[1],
                        TypeChecker.anyToInt(args[2]), (Boolean) args[3]);
            case "seekToEnd":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return seekToEnd(strand, (ArrayValue) args[0], (Boolean) args[1]);
            case "connect":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return connect(strand);
            case "__start":
                return __start(strand);
            case "getPausedPartitions":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getPausedPartitions(strand);
            case "getSubscription":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return getSubscription(strand);
            default:
                break;
        }
        // Any name that no case matched ends here, including field names such as consumerConfig.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Reads a field by name. Only consumerConfig is defined, and any other name throws.
     */
    public Object get(String name) {
        switch (name) {
            case "consumerConfig":
                return consumerConfig;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * checkFieldUpdate runs before the name is matched, so it is applied even to a name that then
     * throws. Only consumerConfig can be written.
     */
    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "consumerConfig":
                this.consumerConfig = value;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
