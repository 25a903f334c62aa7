/*
 * Builds a map-backed connection settings record and fills in its default entries during
 * construction. The constructor passes the instance and a new Strand to $init, which forwards to
 * ConnectionConfiguration__init_. That method updates the strand's channel details with an empty
 * array and throws if the strand is cancelled. It then either starts at state 0 or pops a saved
 * ConnectionConfiguration__init_Frame to restore its locals and state. State 0 stores the
 * defaults, while a state outside 0 to 5 pushes a frame and returns, so saves and restores pair up
 * through strand.frames and strand.resumeIndex.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ConnectionConfiguration extends MapValueImpl implements MapValue {
    public static void ConnectionConfiguration__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Cancellation is checked before any frame is restored or any key stored, so a cancelled
        // strand leaves self untouched by this method.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long num = 0L;
        MapValue map0 = null;
        String str0 = null;
        Object obj0 = null;
        Object obj1 = null;
        MapValue map1 = null;
        String str1 = null;
        Object obj2 = null;
        Object obj3 = null;
        MapValue map2 = null;
        String str2 = null;
        Object obj4 = null;
        Object obj5 = null;
        MapValue map3 = null;
        String str3 = null;
        Object obj6 = null;
        Object obj7 = null;
        MapValue map4 = null;
        String str4 = null;
        Object obj8 = null;
        Object obj9 = null;
        MapValue map5 = null;
        String str5 = null;
        Object obj10 = null;
        Object obj11 = null;
        MapValue map6 = null;
        String str6 = null;
        Object obj12 = null;
        Object obj13 = null;
        MapValue map7 = null;
        String str7 = null;
        Object obj14 = null;
        int state = 0;
        // Restore locals when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // Pre-decrementing pops the top frame, mirroring the post-increment push in the
            // default branch; the cast holds only if the last frame pushed on this strand came
            // from this method.
            ConnectionConfiguration__init_Frame frame = (ConnectionConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            Object returnValue = frame._1;
            self = frame.$_self;
            num = frame._2;
            map0 = frame._3;
            str0 = frame._4;
            obj0 = frame._5;
            obj1 = frame._6;
            map1 = frame._7;
            str1 = frame._8;
            obj2 = frame._9;
            obj3 = frame._10;
            map2 = frame._11;
            str2 = frame._12;
            obj4 = frame._13;
            obj5 = frame._14;
            map3 = frame._15;
            str3 = frame._16;
            obj6 = frame._17;
            obj7 = frame._18;
            map4 = frame._19;
            str4 = frame._20;
            obj8 = frame._21;
            obj9 = frame._22;
            map5 = frame._23;
            str5 = frame._24;
            obj10 = frame._25;
            obj11 = frame._26;
            map6 = frame._27;
            str6 = frame._28;
            obj12 = frame._29;
            obj13 = frame._30;
            map7 = frame._31;
            str7 = frame._32;
            obj14 = frame._33;
            state = frame.state;
        }
        Object returnValue = null;
        // Cases without break fall through: state 0 runs its stores, then case 1 breaks, so a
        // fresh call writes the defaults exactly once; a restored state of 2, 3, 4 or 5 reaches a
        // break without writing any key.
        switch (state) {
            case 0:
                {
                    // port gets the long 5672 and the other seven keys get null, each passed with
                    // self to MapUtils.handleMapStore in this order.
                    MapUtils.handleMapStore(self, "port", 5672L);
                    MapUtils.handleMapStore(self, "username", null);
                    MapUtils.handleMapStore(self, "password", null);
                    MapUtils.handleMapStore(self, "connectionTimeoutInMillis", null);
                    MapUtils.handleMapStore(self, "handshakeTimeoutMillis", null);
                    MapUtils.handleMapStore(self, "shutdownTimeoutInMillis", null);
                    MapUtils.handleMapStore(self, "heartbeatInSeconds", null);
                    MapUtils.handleMapStore(self, "secureSocket", null);
                    Object blockResult = null;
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
                    // Unknown state: save locals so the strand can resume later
                    ConnectionConfiguration__init_Frame frame = new ConnectionConfiguration__init_Frame();
                    frame._1 = returnValue;
                    frame.$_self = self;
                    frame._2 = num;
                    frame._3 = map0;
                    frame._4 = str0;
                    frame._5 = obj0;
                    frame._6 = obj1;
                    frame._7 = map1;
                    frame._8 = str1;
                    frame._9 = obj2;
                    frame._10 = obj3;
                    frame._11 = map2;
                    frame._12 = str2;
                    frame._13 = obj4;
                    frame._14 = obj5;
                    frame._15 = map3;
                    frame._16 = str3;
                    frame._17 = obj6;
                    frame._18 = obj7;
                    frame._19 = map4;
                    frame._20 = str4;
                    frame._21 = obj8;
                    frame._22 = obj9;
                    frame._23 = map5;
                    frame._24 = str5;
                    frame._25 = obj10;
                    frame._26 = obj11;
                    frame._27 = map6;
                    frame._28 = str6;
                    frame._29 = obj12;
                    frame._30 = obj13;
                    frame._31 = map7;
                    frame._32 = str7;
                    frame._33 = obj14;
                    frame.state = state;
                    // Post-increment pushes the frame, so a later call that sees resumeIndex above
                    // zero pops it back first.
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    public static void $init(Strand strand, MapValue value) {
        ConnectionConfiguration__init_(strand, value);
    }

    /**
     * super must run first so the map exists before $init writes into it; each construction
     * creates its own Strand and Scheduler(4, false) rather than taking a caller's.
     */
    public ConnectionConfiguration(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
}
