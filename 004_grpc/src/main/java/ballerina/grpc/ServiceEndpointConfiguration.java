/*
 * Fills a map-backed endpoint record with five defaults: host, secureSocket, httpVersion,
 * requestLimits and timeoutInMillis. The constructor builds the map and runs the init once on a
 * new strand. The init restores locals from a popped ServiceEndpointConfiguration__init_Frame when
 * strand.resumeIndex is positive, and otherwise starts at state 0. State 0 writes the defaults and
 * falls through to case 1, which ends the switch. Any state outside 0–5 saves all locals to a new
 * frame, pushes it and returns.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ServiceEndpointConfiguration extends MapValueImpl implements MapValue {

    public static void ServiceEndpointConfiguration__init_(Strand strand, MapValue $_self) {
        // An empty ChannelDetails array is passed because no channel is used during this init.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Because the cancellation check comes first, a cancelled strand gets none of the five
        // defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String hostValue = null;
        MapValue hostTarget = null;
        String hostKey = null;
        Object secureSocketValue = null;
        Object secureSocketConverted = null;
        MapValue secureSocketTarget = null;
        String secureSocketKey = null;
        String httpVersionValue = null;
        MapValue httpVersionTarget = null;
        String httpVersionKey = null;
        Object requestLimitsValue = null;
        Object requestLimitsConverted = null;
        MapValue requestLimitsTarget = null;
        String requestLimitsKey = null;
        long timeoutValue = 0L;
        MapValue timeoutTarget = null;
        String timeoutKey = null;
        Object lastResult = null;
        int state = 0;
        // Resume from a previously yielded frame
        if (strand.resumeIndex > 0) {
            ServiceEndpointConfiguration__init_Frame frame = (ServiceEndpointConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            Object frameResult = frame._1;
            $_self = frame.$_self;
            hostValue = frame._2;
            hostTarget = frame._3;
            hostKey = frame._4;
            secureSocketValue = frame._5;
            secureSocketConverted = frame._6;
            secureSocketTarget = frame._7;
            secureSocketKey = frame._8;
            httpVersionValue = frame._9;
            httpVersionTarget = frame._10;
            httpVersionKey = frame._11;
            requestLimitsValue = frame._12;
            requestLimitsConverted = frame._13;
            requestLimitsTarget = frame._14;
            requestLimitsKey = frame._15;
            timeoutValue = frame._16;
            timeoutTarget = frame._17;
            timeoutKey = frame._18;
            lastResult = frame._19;
            state = frame.state;
        }
        Object frameResult = null;
        switch (state) {
            case 0:
                {
                    MapUtils.handleMapStore($_self, "host", "0.0.0.0");
                    // secureSocket and requestLimits start as null, so readers must handle an
                    // absent nested record.
                    MapUtils.handleMapStore($_self, "secureSocket", null);
                    MapUtils.handleMapStore($_self, "httpVersion", "2.0");
                    MapUtils.handleMapStore($_self, "requestLimits", null);
                    // The timeout is a long in milliseconds: 120000L is 120 seconds, and the L
                    // suffix stores a long rather than an int.
                    MapUtils.handleMapStore($_self, "timeoutInMillis", 120000L);
                    Object returnValue = null;
                    int nextState = 0;
                }
            // Reached after case 0 falls through, or on resume at 1. The break finishes the call
            // without saving a frame.
            case 1:
                {
                    int nextState = 1;
                    int targetState = 4;
                    break;
                }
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
            // Only unhandled states arrive here. Each local goes into its matching frame slot, the
            // frame is pushed with resumeIndex++ and the call returns suspended.
            default:
                {
                    // Save the current locals so the strand can resume later
                    ServiceEndpointConfiguration__init_Frame frame = new ServiceEndpointConfiguration__init_Frame();
                    frame._1 = frameResult;
                    frame.$_self = $_self;
                    frame._2 = hostValue;
                    frame._3 = hostTarget;
                    frame._4 = hostKey;
                    frame._5 = secureSocketValue;
                    frame._6 = secureSocketConverted;
                    frame._7 = secureSocketTarget;
                    frame._8 = secureSocketKey;
                    frame._9 = httpVersionValue;
                    frame._10 = httpVersionTarget;
                    frame._11 = httpVersionKey;
                    frame._12 = requestLimitsValue;
                    frame._13 = requestLimitsConverted;
                    frame._14 = requestLimitsTarget;
                    frame._15 = requestLimitsKey;
                    frame._16 = timeoutValue;
                    frame._17 = timeoutTarget;
                    frame._18 = timeoutKey;
                    frame._19 = lastResult;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int nextState = 5;
    }

    /**
     * super(type) sets up the map before $init stores the defaults into it.
     */
    public ServiceEndpointConfiguration(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        ServiceEndpointConfiguration__init_(strand, value);
    }
}
