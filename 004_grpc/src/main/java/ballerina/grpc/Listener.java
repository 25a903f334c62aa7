/*
 * Implements a gRPC service listener that holds a port and a config map and forwards its lifecycle
 * to native service-endpoint helpers. __init stores the port and a resolved configuration, then
 * calls initEndpoint through call and throws if that returns an error; __attach, __start and
 * __stop each make one call by name to register, start or stop and return its result. Each of
 * these four methods can pause when the strand yields: it saves its locals and a state number in
 * its own frame on the strand's frame stack, and on the next entry pops that frame and jumps back
 * to the saved state. get and set read and write the two fields by name.
 */
package ballerina.grpc;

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
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.serviceendpoint.InitEndpoint;
import org.belmezo.net.grpc.nativeimpl.serviceendpoint.Register;
import org.belmezo.net.grpc.nativeimpl.serviceendpoint.Start;
import org.belmezo.net.grpc.nativeimpl.serviceendpoint.Stop;

public class Listener extends AbstractObjectValue implements ObjectValue {
    /**
     * Listening port as a long; set converts any incoming value with TypeChecker.anyToInt.
     */
    long port;
    /**
     * Endpoint configuration; __init first stores a fresh default here and then replaces it with
     * the resolved argument.
     */
    MapValue config;
    public final BLock $lockport = new BLock();
    public final BLock $lockconfig = new BLock();

    public Listener(BObjectType type) {
        super(type);
    }

    /**
     * initEndpoint, register, start and stop each pass this listener to a native helper and return
     * its result unchanged; call dispatches to them by name.
     */
    public Object initEndpoint(Strand strand) {
        return InitEndpoint.initEndpoint(strand, this);
    }

    public Object register(Strand strand, ObjectValue service, boolean serviceSet, Object name, boolean nameSet) {
        return Register.register(strand, this, service, name);
    }

    public Object start(Strand strand) {
        return Start.start(strand, this);
    }

    public Object stop(Strand strand) {
        return Stop.stop(strand, this);
    }

    /**
     * Runs the field defaults and then the body, in that order. For example, __init(strand, 9090,
     * true, null, false) leaves config nil, takes the nil branch, stores a new
     * ServiceEndpointConfiguration and then port 9090, and finally calls initEndpoint, throwing if
     * it returns an error.
     */
    public void __init(Strand strand, long port, boolean portSet, Object config, boolean configSet) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // As in the other methods, cancellation is checked before the frame restore, so a
        // cancelled strand throws without taking its frame off the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front so the whole set can be copied into and out of
        // Listener___initFrame; the int flags isNil, isConfigType and isError are stored there as
        // booleans.
        Object defaultConfig = null;
        Object defaultTemp = null;
        long initialPort = 0L;
        ObjectValue portTarget = null;
        String portField = null;
        MapValue defaultConfigValue = null;
        ObjectValue configTarget = null;
        String configField = null;
        MapValue resolvedConfig = null;
        Object configArg = null;
        Object configCopy = null;
        Object equalityOperand = null;
        Object nilValue = null;
        int isNil = 0;
        MapValue newConfig = null;
        int isConfigType = 0;
        Object typeCheckOperand = null;
        MapValue castConfig = null;
        MapValue castResult = null;
        Object castOperand = null;
        MapValue castCopy = null;
        MapValue finalConfig = null;
        ObjectValue finalConfigTarget = null;
        String finalConfigField = null;
        long portValue = 0L;
        ObjectValue finalPortTarget = null;
        String finalPortField = null;
        Object initResult = null;
        ObjectValue initTarget = null;
        Object initCallResult = null;
        int isError = 0;
        Object spare1 = null;
        ErrorValue initError = null;
        Object spare2 = null;
        Object spare3 = null;
        int state = 0;
        // Restore the locals saved when the strand was last suspended.
        if (strand.resumeIndex > 0) {
            // Frame fields _2 to _38 map to the locals in declaration order, with _syn0 and _syn1
            // carrying the set flags; port and config here are the parameters, which shadow the
            // fields of the same name, and the fields are changed only through set.
            Listener___initFrame frame = (Listener___initFrame) strand.frames[--strand.resumeIndex];
            port = frame._2;
            portSet = frame._syn0;
            config = frame._3;
            configSet = frame._syn1;
            defaultConfig = frame._4;
            defaultTemp = frame._5;
            initialPort = frame._6;
            portTarget = frame._7;
            portField = frame._8;
            defaultConfigValue = frame._9;
            configTarget = frame._10;
            configField = frame._11;
            resolvedConfig = frame._12;
            configArg = frame._13;
            configCopy = frame._14;
            equalityOperand = frame._15;
            nilValue = frame._16;
            isNil = frame._17 ? 1 : 0;
            newConfig = frame._18;
            isConfigType = frame._19 ? 1 : 0;
            typeCheckOperand = frame._20;
            castConfig = frame._21;
            castResult = frame._22;
            castOperand = frame._23;
            castCopy = frame._24;
            finalConfig = frame._25;
            finalConfigTarget = frame._26;
            finalConfigField = frame._27;
            portValue = frame._28;
            finalPortTarget = frame._29;
            finalPortField = frame._30;
            initResult = frame._31;
            initTarget = frame._32;
            initCallResult = frame._33;
            isError = frame._34 ? 1 : 0;
            spare1 = frame._35;
            initError = frame._36;
            spare2 = frame._37;
            spare3 = frame._38;
            state = frame.state;
        }
        Object result = null;
        // The optional config falls back to nil when it was not passed.
        if (!configSet) {
            // This also runs after a restore, so on resume with configSet false the parameter is
            // nulled again; only state 0 reads it, so later states are unaffected.
            defaultTemp = null;
            defaultConfig = defaultTemp;
            config = defaultConfig;
        }
        // The nested labels let a restored state skip code that already ran: 10 goes to the
        // initEndpoint call, 11 repeats that call, 12 and 13 go to the error test, 16 to 18 go to
        // the normal return, and default goes to saving the frame.
        toSuspend: {
            toBlock18: {
                toBlock17: {
                    toBlock13: {
                        toBlock12: {
                            toBlock11: {
                                toBlock10: {
                                    switch (state) {
                                        case 0:
                                            {
                                                // The field defaults come first: port becomes 0 and
                                                // config a new ServiceEndpointConfiguration, both
                                                // through set, so checkFieldUpdate sees them before
                                                // the argument is looked at.
                                                initialPort = 0L;
                                                portTarget = this;
                                                portField = "port";
                                                portTarget.set(portField, initialPort);
                                                defaultConfigValue = new ServiceEndpointConfiguration(
                                                        ___init.$type$ServiceEndpointConfiguration);
                                                configTarget = this;
                                                configField = "config";
                                                configTarget.set(configField, defaultConfigValue);
                                                configCopy = config;
                                                configArg = configCopy;
                                                equalityOperand = configArg;
                                                nilValue = null;
                                                // A config that was passed as nil or defaulted above
                                                // gives isNil 1; TypeChecker.isEqual compares it
                                                // against null.
                                                isNil = TypeChecker.isEqual(equalityOperand, nilValue) ? 1 : 0;
                                                int basicBlock = 0;
                                            }
                                        case 1:
                                            {
                                                int basicBlock = 1;
                                                // For a nil config, a new
                                                // ServiceEndpointConfiguration becomes the resolved
                                                // value, and the break skips the type test and lands
                                                // at the field stores after the switch.
                                                if (isNil > 0) {
                                                    newConfig = new ServiceEndpointConfiguration(
                                                            ___init.$type$ServiceEndpointConfiguration);
                                                    resolvedConfig = newConfig;
                                                    int nextBlock = 2;
                                                    int exitBlock = 3;
                                                    break;
                                                }
                                                typeCheckOperand = configArg;
                                                // A non-nil config is taken only if its runtime type
                                                // is ServiceEndpointConfiguration; the result falls
                                                // through cases 4 and 5 to the test below.
                                                isConfigType = TypeChecker.checkIsType(typeCheckOperand,
                                                        ___init.$type$ServiceEndpointConfiguration) ? 1 : 0;
                                            }
                                        case 4:
                                            {
                                                int basicBlock = 4;
                                            }
                                        case 5:
                                            {
                                                int basicBlock = 5;
                                                // When the type test fails, the break goes straight
                                                // to the field stores without assigning
                                                // resolvedConfig.
                                                if (isConfigType <= 0) {
                                                    int nextBlock = 8;
                                                    int exitBlock = 9;
                                                    break;
                                                }
                                                castOperand = configArg;
                                                // The cast is to MapValue, the declared type of the
                                                // config field, and is reached only after the type
                                                // test has passed.
                                                castResult = (MapValue) castOperand;
                                                castConfig = castResult;
                                                castCopy = castConfig;
                                                resolvedConfig = castCopy;
                                            }
                                        case 6:
                                            {
                                                int basicBlock = 6;
                                            }
                                        case 7:
                                            {
                                                int basicBlock = 7;
                                                int nextBlock = 8;
                                                int exitBlock = 9;
                                                break;
                                            }
                                        case 2:
                                            {
                                                int basicBlock = 2;
                                                int nextBlock = 3;
                                                break;
                                            }
                                        case 3:
                                            {
                                                int basicBlock = 3;
                                                break;
                                            }
                                        case 8:
                                            {
                                                int basicBlock = 8;
                                                int nextBlock = 9;
                                                break;
                                            }
                                        case 9:
                                            {
                                                int basicBlock = 9;
                                                break;
                                            }
                                        case 10:
                                            break toBlock10;
                                        case 11:
                                            break toBlock11;
                                        case 12:
                                            break toBlock12;
                                        case 13:
                                            break toBlock13;
                                        // States 14 and 15 rethrow the initError restored from the
                                        // frame.
                                        case 14:
                                            {
                                                int basicBlock = 14;
                                                int nextBlock = 15;
                                                throw initError;
                                            }
                                        case 15:
                                            {
                                                int basicBlock = 15;
                                                throw initError;
                                            }
                                        case 16:
                                            {
                                                int basicBlock = 16;
                                            }
                                        case 17:
                                            {
                                                int basicBlock = 17;
                                                break toBlock17;
                                            }
                                        case 18:
                                            break toBlock18;
                                        // States 19 to 23 return at once, since __init has no
                                        // result.
                                        case 19:
                                            {
                                                int basicBlock = 19;
                                                int nextBlock = 22;
                                                int exitBlock = 23;
                                                return;
                                            }
                                        case 20:
                                            {
                                                int basicBlock = 20;
                                            }
                                        case 21:
                                            {
                                                int basicBlock = 21;
                                                int nextBlock = 22;
                                                int exitBlock = 23;
                                                return;
                                            }
                                        case 22:
                                            {
                                                int basicBlock = 22;
                                                int nextBlock = 23;
                                                return;
                                            }
                                        case 23:
                                            {
                                                int basicBlock = 23;
                                                return;
                                            }
                                        // Any state outside 0 to 23 saves the frame unchanged and
                                        // returns.
                                        default:
                                            break toSuspend;
                                    }
                                    // Every branch that breaks out of the switch reaches here: the
                                    // resolved config replaces the default stored earlier, then
                                    // the port argument replaces 0, both through set, so the port
                                    // goes through anyToInt.
                                    finalConfig = resolvedConfig;
                                    finalConfigTarget = this;
                                    finalConfigField = "config";
                                    finalConfigTarget.set(finalConfigField, finalConfig);
                                    portValue = port;
                                    finalPortTarget = this;
                                    finalPortField = "port";
                                    finalPortTarget.set(finalPortField, portValue);
                                    initTarget = this;
                                }
                                int basicBlock = 10;
                            }
                            // state becomes 11 before the call, so if initEndpoint yields, the
                            // saved frame resumes at case 11, which breaks back to this line and
                            // calls again; call then finds the strand blocked on the extern and
                            // returns strand.returnValue instead of running InitEndpoint twice.
                            state = 11;
                            initCallResult = ((ObjectValue) initTarget).call(strand, "initEndpoint", new Object[0]);
                            if (strand.isYielded()) {
                                // On a yield, the rest waits for the resumed run, and the frame is
                                // saved at the end of the method.
                                break toSuspend;
                            }
                            initResult = initCallResult;
                            // A result whose runtime type is an error counts as failure; any other
                            // result lets __init return normally.
                            isError = TypeChecker.checkIsType(initResult, BTypes.typeError) ? 1 : 0;
                        }
                        int basicBlock = 12;
                    }
                    int basicBlock = 13;
                    if (isError > 0) {
                        initError = (ErrorValue) initResult;
                        int nextBlock = 14;
                        int exitBlock = 15;
                        // The error is thrown, not returned, so a failed initEndpoint ends __init
                        // with an exception after port and config have already been stored.
                        throw initError;
                    }
                }
                Object nilResult = null;
            }
            int basicBlock = 18;
            int nextBlock = 19;
            int exitBlock = 22;
            int finalBlock = 23;
            // Normal completion returns without pushing a frame.
            return;
        }
        // Save the locals so the strand can resume here.
        Listener___initFrame frame = new Listener___initFrame();
        // Locals go back into the same frame fields the restore reads, and each int flag is stored
        // as true when non-zero.
        frame._2 = port;
        frame._syn0 = portSet;
        frame._3 = config;
        frame._syn1 = configSet;
        frame._4 = defaultConfig;
        frame._5 = defaultTemp;
        frame._6 = initialPort;
        frame._7 = portTarget;
        frame._8 = portField;
        frame._9 = defaultConfigValue;
        frame._10 = configTarget;
        frame._11 = configField;
        frame._12 = resolvedConfig;
        frame._13 = configArg;
        frame._14 = configCopy;
        frame._15 = equalityOperand;
        frame._16 = nilValue;
        frame._17 = isNil != 0;
        frame._18 = newConfig;
        frame._19 = isConfigType != 0;
        frame._20 = typeCheckOperand;
        frame._21 = castConfig;
        frame._22 = castResult;
        frame._23 = castOperand;
        frame._24 = castCopy;
        frame._25 = finalConfig;
        frame._26 = finalConfigTarget;
        frame._27 = finalConfigField;
        frame._28 = portValue;
        frame._29 = finalPortTarget;
        frame._30 = finalPortField;
        frame._31 = initResult;
        frame._32 = initTarget;
        frame._33 = initCallResult;
        frame._34 = isError != 0;
        frame._35 = spare1;
        frame._36 = initError;
        frame._37 = spare2;
        frame._38 = spare3;
        frame.state = state;
        // The frame goes into the slot at resumeIndex and resumeIndex then advances, so the next
        // entry's pre-decrement finds it.
        strand.frames[strand.resumeIndex++] = frame;
    }

    /**
     * Attaches a service by calling register on this listener through call and returns whatever
     * register returns; name is optional and becomes nil when not passed, so __attach(strand, svc,
     * true, null, false) calls register with svc and nil.
     */
    public Object __attach(Strand strand, ObjectValue service, boolean serviceSet, Object name, boolean nameSet) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object defaultName = null;
        Object defaultTemp = null;
        ObjectValue receiver = null;
        ObjectValue serviceArg = null;
        Object nameArg = null;
        Object callResult = null;
        int state = 0;
        // Restore the locals saved when the strand was last suspended.
        if (strand.resumeIndex > 0) {
            Listener___attachFrame frame = (Listener___attachFrame) strand.frames[--strand.resumeIndex];
            service = frame._2;
            serviceSet = frame._syn0;
            name = frame._3;
            nameSet = frame._syn1;
            defaultName = frame._4;
            defaultTemp = frame._5;
            receiver = frame._6;
            serviceArg = frame._7;
            nameArg = frame._8;
            callResult = frame._9;
            state = frame.state;
        }
        Object returnValue = null;
        // The optional name falls back to nil when it was not passed.
        if (!nameSet) {
            defaultTemp = null;
            defaultName = defaultTemp;
            name = defaultName;
        }
        // State 0 copies the receiver and arguments into locals, and state 1 makes the call; a
        // resumed strand restores those copies and enters at case 1.
        switch (state) {
            case 0:
                {
                    receiver = this;
                    serviceArg = service;
                    nameArg = name;
                    int basicBlock = 0;
                }
            case 1:
                {
                    // state becomes 1 before the call, so a yield mid-call resumes here, and the
                    // repeated register call gets strand.returnValue back because call finds the
                    // strand blocked on the extern.
                    state = 1;
                    ObjectValue target = (ObjectValue) receiver;
                    Object[] args = new Object[4];
                    args[0] = serviceArg;
                    // args[1] and args[3] are the set flags for service and name; both are true
                    // because __attach always passes the two values, even when name is nil.
                    args[1] = true;
                    args[2] = nameArg;
                    args[3] = true;
                    callResult = target.call(strand, "register", args);
                    if (strand.isYielded()) {
                        // On a yield the switch is left with returnValue still null; the frame is
                        // saved below and null is returned for now.
                        break;
                    }
                    // The result falls through cases 2 and 3 and is returned there.
                    returnValue = callResult;
                }
            case 2:
                {
                    int basicBlock = 2;
                }
            case 3:
                {
                    int basicBlock = 3;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 4:
                {
                    int basicBlock = 4;
                }
            case 5:
                {
                    int basicBlock = 5;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 6:
                {
                    int basicBlock = 6;
                    int nextBlock = 7;
                    return returnValue;
                }
            case 7:
                {
                    int basicBlock = 7;
                    return returnValue;
                }
            // Any other restored state saves the frame again and returns null.
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        Listener___attachFrame frame = new Listener___attachFrame();
        frame._2 = service;
        frame._syn0 = serviceSet;
        frame._3 = name;
        frame._syn1 = nameSet;
        frame._4 = defaultName;
        frame._5 = defaultTemp;
        frame._6 = receiver;
        frame._7 = serviceArg;
        frame._8 = nameArg;
        frame._9 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Follows the same pattern as __attach with no arguments: it calls stop by name on this
     * listener and returns its result, and on a yield it saves receiver, callResult and state 1 in
     * Listener___stopFrame.
     */
    public Object __stop(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        Object callResult = null;
        int state = 0;
        // Restore the locals saved when the strand was last suspended.
        if (strand.resumeIndex > 0) {
            Listener___stopFrame frame = (Listener___stopFrame) strand.frames[--strand.resumeIndex];
            receiver = frame._2;
            callResult = frame._3;
            state = frame.state;
        }
        Object returnValue = null;
        switch (state) {
            case 0:
                {
                    receiver = this;
                    int basicBlock = 0;
                }
            case 1:
                // Setting state before the call lets a resumed strand come back to this call,
                // where call hands back strand.returnValue.
                state = 1;
                callResult = ((ObjectValue) receiver).call(strand, "stop", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                returnValue = callResult;
            case 2:
                {
                    int basicBlock = 2;
                }
            case 3:
                {
                    int basicBlock = 3;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 4:
                {
                    int basicBlock = 4;
                }
            case 5:
                {
                    int basicBlock = 5;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 6:
                {
                    int basicBlock = 6;
                    int nextBlock = 7;
                    return returnValue;
                }
            case 7:
                {
                    int basicBlock = 7;
                    return returnValue;
                }
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        Listener___stopFrame frame = new Listener___stopFrame();
        frame._2 = receiver;
        frame._3 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Mirrors __stop but calls start, saving into Listener___startFrame when the strand yields.
     */
    public Object __start(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue receiver = null;
        Object callResult = null;
        int state = 0;
        // Restore the locals saved when the strand was last suspended.
        if (strand.resumeIndex > 0) {
            Listener___startFrame frame = (Listener___startFrame) strand.frames[--strand.resumeIndex];
            receiver = frame._2;
            callResult = frame._3;
            state = frame.state;
        }
        Object returnValue = null;
        switch (state) {
            case 0:
                {
                    receiver = this;
                    int basicBlock = 0;
                }
            case 1:
                // As in __stop, state 1 is recorded first so that a resume repeats this call and
                // receives the stored result.
                state = 1;
                callResult = ((ObjectValue) receiver).call(strand, "start", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
                returnValue = callResult;
            case 2:
                {
                    int basicBlock = 2;
                }
            case 3:
                {
                    int basicBlock = 3;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 4:
                {
                    int basicBlock = 4;
                }
            case 5:
                {
                    int basicBlock = 5;
                    int nextBlock = 6;
                    int exitBlock = 7;
                    return returnValue;
                }
            case 6:
                {
                    int basicBlock = 6;
                    int nextBlock = 7;
                    return returnValue;
                }
            case 7:
                {
                    int basicBlock = 7;
                    return returnValue;
                }
            default:
                break;
        }
        // Save the locals so the strand can resume here.
        Listener___startFrame frame = new Listener___startFrame();
        frame._2 = receiver;
        frame._3 = callResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    @Override
    public Object call(Strand strand, String member, Object[] args) {
        switch (member) {
            case "__init":
                // The port may arrive as any integer-like Object and is converted with
                // TypeChecker.anyToInt; the Boolean flags are unboxed, so a null flag throws
                // NullPointerException.
                __init(strand, TypeChecker.anyToInt(args[0]), (Boolean) args[1], args[2], (Boolean) args[3]);
                return null;
            // __stop, __attach and __start are called directly with no blocked-on-extern check,
            // because they restore their own frames; only the native-backed register,
            // initEndpoint, stop and start short-circuit to strand.returnValue on resume.
            case "__stop":
                return __stop(strand);
            case "register":
                // After a blocking native call the flag is cleared and the stored result returned,
                // which is what __attach's repeated register call receives.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return register(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "__attach":
                return __attach(strand, (ObjectValue) args[0], (Boolean) args[1], args[2], (Boolean) args[3]);
            case "initEndpoint":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return initEndpoint(strand);
            case "stop":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return stop(strand);
            case "start":
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return start(strand);
            case "__start":
                return __start(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + member);
    }

    /**
     * get skips checkFieldUpdate; port comes back as a boxed Long.
     */
    @Override
    public Object get(String member) {
        switch (member) {
            case "config":
                return config;
            case "port":
                return port;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + member);
    }

    @Override
    public void set(String member, Object value) {
        // The update is checked before the name is matched; config is cast to MapValue, so a value
        // of another class throws ClassCastException.
        this.checkFieldUpdate(member, value);
        switch (member) {
            case "config":
                config = (MapValue) value;
                return;
            case "port":
                // port accepts any value that anyToInt can convert and stores it as a long.
                port = TypeChecker.anyToInt(value);
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + member);
    }
}
