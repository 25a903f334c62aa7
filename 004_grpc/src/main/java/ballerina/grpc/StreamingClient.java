/*
 * Wraps a native gRPC streaming client as a runtime object with three extern operations, send,
 * complete and sendError, plus an init routine that does no work. Each extern method opens a
 * callable observation on the strand, calls the matching native function and returns its result.
 * If the native call throws, the observation is stopped and the throwable rethrown. Dynamic calls
 * go through call, which dispatches on the method name. For the extern methods, a strand flagged
 * as blocked on an extern gets its stored return value back instead of a fresh call. The object
 * exposes no fields: get and set always throw.
 */
package ballerina.grpc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.grpc.nativeimpl.streamingclient.Complete;
import org.belmezo.net.grpc.nativeimpl.streamingclient.Send;
import org.belmezo.net.grpc.nativeimpl.streamingclient.SendError;

public class StreamingClient extends AbstractObjectValue implements ObjectValue {

    /**
     * Extern function ballerina/grpc:StreamingClient.send.
     */
    public Object send(Strand $strand, Object response, boolean responseProvided) {
        // stopObservation is reached in this method only on the exception path; a normal return
        // leaves the observation started below as it is.
        try {
            ObserveUtils.startCallableObservation($strand, "", "send");
            return Send.send($strand, this, response);
        } catch (Throwable $ex) {
            ObserveUtils.stopObservation($strand);
            // Rethrows the same throwable unchanged, so callers see the native failure type.
            throw $ex;
        }
    }

    /**
     * Extern function ballerina/grpc:StreamingClient.complete.
     */
    public Object complete(Strand $strand) {
        try {
            ObserveUtils.startCallableObservation($strand, "", "complete");
            return Complete.complete($strand, this);
        } catch (Throwable $ex) {
            ObserveUtils.stopObservation($strand);
            throw $ex;
        }
    }

    /**
     * Extern function ballerina/grpc:StreamingClient.sendError.
     */
    public Object sendError(Strand $strand, long statusCode, boolean statusCodeProvided, String message,
                            boolean messageProvided) {
        try {
            ObserveUtils.startCallableObservation($strand, "", "sendError");
            return SendError.sendError($strand, this, statusCode, message);
        } catch (Throwable $ex) {
            ObserveUtils.stopObservation($strand);
            throw $ex;
        }
    }

    /**
     * States 0 to 5 all break straight out, so an init with no saved frame does nothing beyond the
     * cancel check; only a resumed frame with another state is pushed back.
     */
    public void __init(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[]{});
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamingClient___initFrame resumedFrame = null;
        int state = 0;
        if ($strand.resumeIndex > 0) {
            // Pops the top frame as the record init routines do, but there is no $self to restore
            // here.
            resumedFrame = (StreamingClient___initFrame) $strand.frames[--$strand.resumeIndex];
            state = resumedFrame.state;
        }
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // only reachable after resuming: save the state again and yield
                StreamingClient___initFrame frame = new StreamingClient___initFrame();
                // Only slot _2 and the state are carried into the new frame.
                frame._2 = resumedFrame._2;
                frame.state = state;
                // Pushes back at the index just popped, so a later resume sees the same frame and
                // state.
                $strand.frames[$strand.resumeIndex++] = frame;
                return;
        }
        return;
    }

    public  StreamingClient(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand $strand, String $methodName, Object[] $args) {
        switch ($methodName) {
            case "__init":
                __init($strand);
                return null;
            case "complete":
                // When the strand is flagged as blocked on an extern, the flag is cleared and
                // $strand.returnValue is returned instead of calling the native function again.
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return complete($strand);
            case "sendError":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                // Argument layout: [0] is the status code, converted by TypeChecker.anyToInt; [1]
                // and [3] are booleans; [2] is the message string. A wrong runtime type fails with
                // ClassCastException on the casts.
                return sendError($strand, TypeChecker.anyToInt($args[0]), (boolean) $args[1], (String) $args[2],
                        (boolean) $args[3]);
            case "send":
                if ($strand.isBlockedOnExtern()) {
                    $strand.blockedOnExtern = false;
                    return $strand.returnValue;
                }
                return send($strand, $args[0], (boolean) $args[1]);
        }
        // Any name not matched above ends here, including field names.
        throw new BLangRuntimeException("No such field or method: " +
                                                                                      $methodName);
    }

    @Override
    public Object get(String $fieldName) {
        // The switch has no cases, so every field name falls through to the exception.
        switch ($fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " +
                                                                                      $fieldName);
    }

    @Override
    public void set(String $fieldName, Object $value) {
        // checkFieldUpdate runs before the empty switch, so any error it raises comes first;
        // otherwise the call always throws below.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName.hashCode()) {
        }
        throw new BLangRuntimeException("No such field or method: " +
                                                                                      $fieldName);
    }
}
