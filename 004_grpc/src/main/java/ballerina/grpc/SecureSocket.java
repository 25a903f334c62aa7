/*
 * Fills a map-backed record with defaults for thirteen keys, running once from the constructor on
 * a new strand. The init method has a resumable shape. If the strand holds saved frames, it pops
 * one and restores every local and the switch state. Otherwise it starts at state 0, writes each
 * default, falls through to case 1 and leaves the switch. A state outside 0–5 does the reverse of
 * the restore step: it packs all locals into a SecureSocket__init_Frame, pushes it on
 * strand.frames and returns. Restore and save share strand.resumeIndex as a stack pointer.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Because the constructor runs init on the instance itself, every SecureSocket starts with all
 * thirteen keys present.
 */
public class SecureSocket extends MapValueImpl implements MapValue {

    /**
     * Gets its effect only through writes into $_self and returns nothing. Which writes happen
     * depends on the state picked by the switch: state 0 writes every default, and the other
     * handled states write nothing.
     */
    public static void SecureSocket__init_(Strand strand, MapValue $_self) {
        // An empty ChannelDetails array is passed because this method neither sends nor receives
        // on any channel.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The cancellation check runs before any map write, so a cancelled strand leaves $_self
        // untouched by this call.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local maps one-to-one onto a frame field (disableValue to _2 and so on, up to
        // lastResult to _46). The restore and save blocks are the only code that reads or writes
        // them, so none affects the defaults stored at state 0.
        boolean disableValue = false;
        MapValue disableTarget = null;
        String disableKey = null;
        Object trustStoreValue = null;
        Object trustStoreConverted = null;
        MapValue trustStoreTarget = null;
        String trustStoreKey = null;
        Object keyStoreValue = null;
        Object keyStoreConverted = null;
        MapValue keyStoreTarget = null;
        String keyStoreKey = null;
        String certFileValue = null;
        MapValue certFileTarget = null;
        String certFileKey = null;
        String keyFileValue = null;
        MapValue keyFileTarget = null;
        String keyFileKey = null;
        String keyPasswordValue = null;
        MapValue keyPasswordTarget = null;
        String keyPasswordKey = null;
        String trustedCertFileValue = null;
        MapValue trustedCertFileTarget = null;
        String trustedCertFileKey = null;
        Object protocolValue = null;
        Object protocolConverted = null;
        MapValue protocolTarget = null;
        String protocolKey = null;
        Object certValidationValue = null;
        Object certValidationConverted = null;
        MapValue certValidationTarget = null;
        String certValidationKey = null;
        ArrayValue ciphersValue = null;
        long ciphersSize = 0L;
        MapValue ciphersTarget = null;
        String ciphersKey = null;
        boolean verifyHostnameValue = false;
        MapValue verifyHostnameTarget = null;
        String verifyHostnameKey = null;
        boolean shareSessionValue = false;
        MapValue shareSessionTarget = null;
        String shareSessionKey = null;
        boolean ocspStaplingValue = false;
        MapValue ocspStaplingTarget = null;
        String ocspStaplingKey = null;
        Object lastResult = null;
        int state = 0;
        // Resume from a previously yielded frame
        if (strand.resumeIndex > 0) {
            SecureSocket__init_Frame frame = (SecureSocket__init_Frame) strand.frames[--strand.resumeIndex];
            // frame._1 goes into a variable scoped to this block, so the frameResult declared
            // after the block starts as null again.
            Object frameResult = frame._1;
            $_self = frame.$_self;
            disableValue = frame._2;
            disableTarget = frame._3;
            disableKey = frame._4;
            trustStoreValue = frame._5;
            trustStoreConverted = frame._6;
            trustStoreTarget = frame._7;
            trustStoreKey = frame._8;
            keyStoreValue = frame._9;
            keyStoreConverted = frame._10;
            keyStoreTarget = frame._11;
            keyStoreKey = frame._12;
            certFileValue = frame._13;
            certFileTarget = frame._14;
            certFileKey = frame._15;
            keyFileValue = frame._16;
            keyFileTarget = frame._17;
            keyFileKey = frame._18;
            keyPasswordValue = frame._19;
            keyPasswordTarget = frame._20;
            keyPasswordKey = frame._21;
            trustedCertFileValue = frame._22;
            trustedCertFileTarget = frame._23;
            trustedCertFileKey = frame._24;
            protocolValue = frame._25;
            protocolConverted = frame._26;
            protocolTarget = frame._27;
            protocolKey = frame._28;
            certValidationValue = frame._29;
            certValidationConverted = frame._30;
            certValidationTarget = frame._31;
            certValidationKey = frame._32;
            ciphersValue = frame._33;
            ciphersSize = frame._34;
            ciphersTarget = frame._35;
            ciphersKey = frame._36;
            verifyHostnameValue = frame._37;
            verifyHostnameTarget = frame._38;
            verifyHostnameKey = frame._39;
            shareSessionValue = frame._40;
            shareSessionTarget = frame._41;
            shareSessionKey = frame._42;
            ocspStaplingValue = frame._43;
            ocspStaplingTarget = frame._44;
            ocspStaplingKey = frame._45;
            lastResult = frame._46;
            // The restored state chooses the case the switch enters. For example, a saved state of
            // 4 resumes straight at the case that only breaks.
            state = frame.state;
        }
        Object frameResult = null;
        // Trace of a fresh call: state 0 writes the thirteen defaults, falls into case 1 and
        // breaks to the end. A resumed state of 2 falls into case 3 and breaks without writing.
        // States 4 and 5 break at once. Any other value reaches default and suspends.
        switch (state) {
            case 0:
                {
                    // Each key is written exactly once, and any value already under these keys is
                    // replaced. The defaults are: disable false; trustStore, keyStore, protocol
                    // and certValidation null; the four file and password strings empty.
                    MapUtils.handleMapStore($_self, "disable", false);
                    MapUtils.handleMapStore($_self, "trustStore", null);
                    MapUtils.handleMapStore($_self, "keyStore", null);
                    MapUtils.handleMapStore($_self, "certFile", "");
                    MapUtils.handleMapStore($_self, "keyFile", "");
                    MapUtils.handleMapStore($_self, "keyPassword", "");
                    MapUtils.handleMapStore($_self, "trustedCertFile", "");
                    MapUtils.handleMapStore($_self, "protocol", null);
                    MapUtils.handleMapStore($_self, "certValidation", null);
                    // A new array is built on every call, so instances never share one ciphers
                    // list.
                    MapUtils.handleMapStore($_self, "ciphers",
                            new ArrayValue(new BArrayType(BTypes.typeString, -1), -1L));
                    // verifyHostname and shareSession default to true, while the other two boolean
                    // keys default to false.
                    MapUtils.handleMapStore($_self, "verifyHostname", true);
                    MapUtils.handleMapStore($_self, "shareSession", true);
                    MapUtils.handleMapStore($_self, "ocspStapling", false);
                    Object returnValue = null;
                    int nextState = 0;
                }
            // Reached by falling through from case 0 or by resuming at 1. The break ends the
            // switch, so no state change or save follows.
            case 1:
                {
                    int nextState = 1;
                    int targetState = 4;
                    break;
                }
            // There is no break here, so control runs on into case 3 and breaks there.
            case 2:
                {
                    int nextState = 2;
                }
            case 3:
                {
                    int nextState = 3;
                    int targetState = 4;
                    break;
                }
            case 4:
                {
                    int nextState = 4;
                    break;
                }
            case 5:
                break;
            // Only states outside 0–5 arrive here. Every local is saved before returning, so a
            // later call can rebuild this exact point.
            default:
                {
                    // Save the current locals so the strand can resume later
                    SecureSocket__init_Frame frame = new SecureSocket__init_Frame();
                    frame._1 = frameResult;
                    frame.$_self = $_self;
                    frame._2 = disableValue;
                    frame._3 = disableTarget;
                    frame._4 = disableKey;
                    frame._5 = trustStoreValue;
                    frame._6 = trustStoreConverted;
                    frame._7 = trustStoreTarget;
                    frame._8 = trustStoreKey;
                    frame._9 = keyStoreValue;
                    frame._10 = keyStoreConverted;
                    frame._11 = keyStoreTarget;
                    frame._12 = keyStoreKey;
                    frame._13 = certFileValue;
                    frame._14 = certFileTarget;
                    frame._15 = certFileKey;
                    frame._16 = keyFileValue;
                    frame._17 = keyFileTarget;
                    frame._18 = keyFileKey;
                    frame._19 = keyPasswordValue;
                    frame._20 = keyPasswordTarget;
                    frame._21 = keyPasswordKey;
                    frame._22 = trustedCertFileValue;
                    frame._23 = trustedCertFileTarget;
                    frame._24 = trustedCertFileKey;
                    frame._25 = protocolValue;
                    frame._26 = protocolConverted;
                    frame._27 = protocolTarget;
                    frame._28 = protocolKey;
                    frame._29 = certValidationValue;
                    frame._30 = certValidationConverted;
                    frame._31 = certValidationTarget;
                    frame._32 = certValidationKey;
                    frame._33 = ciphersValue;
                    frame._34 = ciphersSize;
                    frame._35 = ciphersTarget;
                    frame._36 = ciphersKey;
                    frame._37 = verifyHostnameValue;
                    frame._38 = verifyHostnameTarget;
                    frame._39 = verifyHostnameKey;
                    frame._40 = shareSessionValue;
                    frame._41 = shareSessionTarget;
                    frame._42 = shareSessionKey;
                    frame._43 = ocspStaplingValue;
                    frame._44 = ocspStaplingTarget;
                    frame._45 = ocspStaplingKey;
                    frame._46 = lastResult;
                    frame.state = state;
                    // The post-increment mirrors the restore step's pre-decrement. A later call
                    // that sees resumeIndex > 0 pops this same frame.
                    strand.frames[strand.resumeIndex++] = frame;
                    // The early return skips the code after the switch, leaving the call suspended
                    // rather than finished.
                    return;
                }
        }
        int nextState = 5;
    }

    /**
     * super(type) runs first so the map exists before the init writes into it. The init then runs
     * on a new Strand that serves this construction alone.
     */
    public SecureSocket(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Static entry point that lets a caller with its own strand run the same default-filling on
     * any MapValue.
     */
    public static void $init(Strand strand, MapValue value) {
        SecureSocket__init_(strand, value);
    }
}
