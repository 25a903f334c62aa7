package ballerina.auth;

import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Helpers shared by the auth providers.
 */
public class utils {

    /**
     * Builds an auth:Error with reason "{ballerina/auth}Error" and a Detail holding the message and,
     * when given, the cause.
     */
    public static ErrorValue prepareError(Strand strand, String message, boolean message$isolated, Object err,
                                          boolean err$isolated) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
        }
        if (!err$isolated) {
            err = null;
        }
        MapValue detail = new Detail(___init.$type$Detail);
        MapUtils.handleMapStore(detail, "message", message);
        if (err != null) {
            MapUtils.handleMapStore(detail, "cause", err);
        }
        return new ErrorValue(___init.$type$Error, ___init.AUTH_ERROR_REASON, detail);
    }
}
