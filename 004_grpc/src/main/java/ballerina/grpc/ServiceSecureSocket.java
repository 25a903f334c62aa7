/*
 * Fills a record map with the default value of each secure-socket field, run once from the
 * constructor on a new strand. The static init routine is a resumable state machine. It clears the
 * strand's channel details and stops if the strand is cancelled. When resumeIndex is positive it
 * pops a saved frame, then switches on the state. State 0 does all the default stores, states 1 to
 * 5 do nothing, and any other state pushes the frame back so a later resume sees the same state.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.Lists;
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
 * Record value whose defaults are written into its own map storage when it is constructed; $init
 * is the public static entry point, taking any strand and map.
 */
public class ServiceSecureSocket extends MapValueImpl implements MapValue {

    /**
     * Precondition: when $strand.resumeIndex is positive, the slot just below it must hold a
     * ServiceSecureSocket__init_Frame, or the cast throws ClassCastException.
     */
    public static void ServiceSecureSocket__init_(Strand $strand, MapValue $self) {
       $strand.updateChannelDetails(new ChannelDetails[]{});
        // Checked before any store, so a cancelled strand leaves $self unchanged and raises a
        // cancelled-future error instead.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ServiceSecureSocket__init_Frame resumedFrame = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Frames act as a stack: the index is decremented first, so with resumeIndex 1 the
            // frame in slot 0 is taken and resumeIndex becomes 0; the saved $_self then replaces
            // the argument map.
            resumedFrame = (ServiceSecureSocket__init_Frame) $strand.frames[--$strand.resumeIndex];
            $self = resumedFrame.$_self;
            state = resumedFrame.state;
        }
        switch (state) {
            // Reached on a first call (state stays 0) or when a resumed frame holds 0, in which
            // case every default is written again onto the frame's map. Stored values: null for
            // trustStore, keyStore, protocol, certValidation and ocspStapling; empty string for
            // certFile, keyFile, keyPassword, trustedCertFile and sslVerifyClient; true for
            // shareSession.
            case 0:
                /* trustStore */
                MapUtils.handleMapStore($self, "trustStore", null);

                /* keyStore */
                MapUtils.handleMapStore($self, "keyStore", null);

                /* certFile */
                MapUtils.handleMapStore($self, "certFile", "");

                /* keyFile */
                MapUtils.handleMapStore($self, "keyFile", "");

                /* keyPassword */
                MapUtils.handleMapStore($self, "keyPassword", "");

                /* trustedCertFile*/
                MapUtils.handleMapStore($self, "trustedCertFile", "");

                /* protocol */
                MapUtils.handleMapStore($self, "protocol", null);

                /* certValidation */
                MapUtils.handleMapStore($self, "certValidation", null);

                /* ciphers */
                ArrayValue cipherArray = new ArrayValue(new BArrayType(BTypes.typeString, (int) 4294967295L), -1L);
                // The array built just above has a string element type; the size argument
                // 4294967295L narrowed to int becomes -1 by two's-complement truncation, and the
                // initial length argument is -1L. The nine suite names are added each at the index
                // given, 0 through 8, so the list holds them in the order written.
                Lists.add(cipherArray, 0L, "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256");
                Lists.add(cipherArray, 1L, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256");
                Lists.add(cipherArray, 2L, "TLS_DHE_RSA_WITH_AES_128_CBC_SHA256");
                Lists.add(cipherArray, 3L, "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA");
                Lists.add(cipherArray, 4L, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
                Lists.add(cipherArray, 5L, "TLS_DHE_RSA_WITH_AES_128_CBC_SHA");
                Lists.add(cipherArray, 6L, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
                Lists.add(cipherArray, 7L, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
                Lists.add(cipherArray, 8L, "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256");
                // Stored under "ciphers" only after all nine elements have been added.
                MapUtils.handleMapStore($self, "ciphers", cipherArray);

                /* sslVerifyClient */
                MapUtils.handleMapStore($self, "sslVerifyClient", "");

                /* shareSession */
                MapUtils.handleMapStore($self, "shareSession", true);

                /* ocspStapling */
                MapUtils.handleMapStore($self, "ocspStapling", null);
                // Leaves the switch and returns without pushing a frame, so if a frame was popped
                // on entry, the strand's frame stack ends one shorter.
                break;
            // States 1 to 5 have no work: a resumed frame in one of these states is consumed, and
            // the method returns with nothing stored.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // A fresh call always has state 0, so resumedFrame is non-null here and its fields are
            // read without a null check.
            default:
                // only reachable after resuming: save the state again and yield
                ServiceSecureSocket__init_Frame frame = new ServiceSecureSocket__init_Frame();
                frame.$_self = $self;
                frame._2 = resumedFrame._2;
                frame._3 = resumedFrame._3;
                frame._4 = resumedFrame._4;
                frame._5 = resumedFrame._5;
                frame._6 = resumedFrame._6;
                frame._7 = resumedFrame._7;
                frame._8 = resumedFrame._8;
                frame._9 = resumedFrame._9;
                frame._10 = resumedFrame._10;
                frame._11 = resumedFrame._11;
                frame._12 = resumedFrame._12;
                frame._13 = resumedFrame._13;
                frame._14 = resumedFrame._14;
                frame._15 = resumedFrame._15;
                frame._16 = resumedFrame._16;
                frame._17 = resumedFrame._17;
                frame._18 = resumedFrame._18;
                frame._19 = resumedFrame._19;
                frame._20 = resumedFrame._20;
                frame._21 = resumedFrame._21;
                frame._22 = resumedFrame._22;
                frame._23 = resumedFrame._23;
                frame._24 = resumedFrame._24;
                frame._25 = resumedFrame._25;
                frame._26 = resumedFrame._26;
                frame._27 = resumedFrame._27;
                frame._28 = resumedFrame._28;
                frame._29 = resumedFrame._29;
                frame._30 = resumedFrame._30;
                frame._31 = resumedFrame._31;
                frame._32 = resumedFrame._32;
                frame._33 = resumedFrame._33;
                frame._34 = resumedFrame._34;
                frame._35 = resumedFrame._35;
                frame._36 = resumedFrame._36;
                frame._37 = resumedFrame._37;
                frame._38 = resumedFrame._38;
                frame._39 = resumedFrame._39;
                frame._40 = resumedFrame._40;
                frame._41 = resumedFrame._41;
                frame._42 = resumedFrame._42;
                frame._43 = resumedFrame._43;
                frame._44 = resumedFrame._44;
                frame._45 = resumedFrame._45;
                frame._46 = resumedFrame._46;
                frame._47 = resumedFrame._47;
                frame._48 = resumedFrame._48;
                frame._49 = resumedFrame._49;
                frame._50 = resumedFrame._50;
                frame._51 = resumedFrame._51;
                frame._52 = resumedFrame._52;
                frame._53 = resumedFrame._53;
                frame._54 = resumedFrame._54;
                frame._55 = resumedFrame._55;
                frame._56 = resumedFrame._56;
                frame._57 = resumedFrame._57;
                frame._58 = resumedFrame._58;
                frame._59 = resumedFrame._59;
                frame._60 = resumedFrame._60;
                frame._61 = resumedFrame._61;
                frame._62 = resumedFrame._62;
                frame.state = state;
                // Pushes at the current index, then increments, undoing the earlier pop: with
                // resumeIndex 0 the frame goes to slot 0 and the index returns to 1, so the next
                // resume reads this frame and the same state again.
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }

        return;
    }

    /**
     * Each construction creates a new Strand over a new Scheduler(4, false) and runs $init on this
     * map, so the defaults are stored before the constructor returns.
     */
    public  ServiceSecureSocket(BType type) {
        super(type);
        ServiceSecureSocket.$init(new Strand(new Scheduler(4, false)), this);
    }

    /* utility function for record initialization */
    public static void $init (Strand $strand, MapValue $self) {
        // Delegates directly, using the caller's strand and its frame stack as given.
        ServiceSecureSocket__init_($strand, $self);
    }
}
