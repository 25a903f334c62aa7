/*
 * Builds the TLS settings record as a map and stores its defaults during construction. The
 * constructor runs $init on a new strand, which calls the static initializer. In state 0 it stores
 * new trust store and key store records built from the crypto module's types, the protocol name
 * "TLS" and hostname verification turned on. Later states only pass through a resumable switch
 * backed by SecureSocket__init_Frame.
 */
package ballerina.rabbitmq;

import ballerina.crypto.KeyStore;
import ballerina.crypto.TrustStore;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class SecureSocket extends MapValueImpl implements MapValue {
    /**
     * Seeds defaults into self; a resumed call takes self and every local from the popped frame
     * instead of from the arguments.
     */
    public static void SecureSocket__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw  BallerinaErrors.createCancelledFutureError();
        }
        MapValue mapValue = null;
        MapValue mapValue1 = null;
        String text = null;
        MapValue mapValue2 = null;
        MapValue mapValue3 = null;
        String text1 = null;
        String text2 = null;
        MapValue mapValue4 = null;
        String text3 = null;
        boolean flag = false;
        MapValue mapValue5 = null;
        String text4 = null;
        Object object = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            SecureSocket__init_Frame frame = (SecureSocket__init_Frame) strand.frames[--strand.resumeIndex];
            Object resumeValue = frame._1;
            self = frame.$_self;
            mapValue = frame._2;
            mapValue1 = frame._3;
            text = frame._4;
            mapValue2 = frame._5;
            mapValue3 = frame._6;
            text1 = frame._7;
            text2 = frame._8;
            mapValue4 = frame._9;
            text3 = frame._10;
            flag = frame._11;
            mapValue5 = frame._12;
            text4 = frame._13;
            object = frame._14;
            state = frame.state;
        }
        Object resumeValue = null;
        switch (state) {
        case 0:
            {
                // Each call builds its own TrustStore and KeyStore, so two SecureSocket maps built
                // here do not share a store object by default.
                MapUtils.handleMapStore(self,"trustStore", new TrustStore(ballerina.crypto.___init.$type$TrustStore));

                MapUtils.handleMapStore(self,"keyStore", new KeyStore(ballerina.crypto.___init.$type$KeyStore));

                // tlsVersion defaults to the generic "TLS" string and verifyHostname to true.
                MapUtils.handleMapStore(self,"tlsVersion", "TLS");

                MapUtils.handleMapStore(self,"verifyHostname", true);

                Object result = null;
                int block = 0;
            }
        // Reached by fall-through from case 0; the break ends the switch, so a fresh call returns
        // after the four stores.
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
                SecureSocket__init_Frame frame = new SecureSocket__init_Frame();
                frame._1 = resumeValue;
                frame.$_self = self;
                frame._2 = mapValue;
                frame._3 = mapValue1;
                frame._4 = text;
                frame._5 = mapValue2;
                frame._6 = mapValue3;
                frame._7 = text1;
                frame._8 = text2;
                frame._9 = mapValue4;
                frame._10 = text3;
                frame._11 = flag;
                frame._12 = mapValue5;
                frame._13 = text4;
                frame._14 = object;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
            }
        }
        int block = 5;
    }
    /**
     * Creates the map and initializes it on a fresh strand with its own scheduler, so construction
     * needs no caller strand.
     */
    public SecureSocket(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Only forwards to SecureSocket__init_; the constructor above is what calls it.
     */
    public static void $init(Strand strand, MapValue value0) {
        SecureSocket__init_(strand, value0);
    }
}
