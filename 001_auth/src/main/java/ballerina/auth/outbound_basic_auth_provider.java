/*
 * Turns an outbound credential map into a Basic auth token. It uses the strand resume pattern:
 * when resumeIndex > 0 the locals are restored from a parked frame, and if prepareError yields
 * they are parked again with state 1.
 */
package ballerina.auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;

/**
 * Module-level functions of the outbound Basic auth provider.
 */
public class outbound_basic_auth_provider {

    /**
     * Returns the Basic token of the credential (RFC 7617): base64 of "username:password", or an
     * auth:Error when either is empty. For alice/123 the token is "YWxpY2U6MTIz".
     */
    public static Object getAuthTokenForBasicAuth(Strand strand, MapValue credential, boolean credential$isolated) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        String username = null;
        String password = null;
        String errorMessage = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            getAuthTokenForBasicAuthFrame $frame = (getAuthTokenForBasicAuthFrame) strand.frames[--strand.resumeIndex];
            result = $frame._0;
            credential = $frame._1;
            credential$isolated = $frame._syn0;
            username = $frame._2;
            password = $frame._5;
            errorMessage = $frame._35;
            state = $frame.state;
        }
        switch (state) {
            case 0:
                username = (String) credential.get("username");
                password = (String) credential.get("password");
                // Both keys must be present and non-empty. A user alice with an empty password
                // fails here rather than encoding "alice:" to "YWxpY2U6".
                if (username != null && !username.isEmpty() && password != null && !password.isEmpty()) {
                    String str = username + ":" + password;
                    return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
                }
                errorMessage = "Username or password cannot be empty.";
            // Case 0 falls into case 1, so a fresh call and a resumed one share the error step.
            // State is set to 1 before prepareError, so a yield there resumes at this case.
            case 1:
                state = 1;
                result = utils.prepareError(strand, errorMessage, true, null, false);
                if (!strand.isYielded()) {
                    return result;
                }
        }
        // Reached when prepareError yielded, or when a resumed state is neither 0 nor 1. The
        // locals are parked and result is returned while the strand is marked as yielded.
        getAuthTokenForBasicAuthFrame $frame = new getAuthTokenForBasicAuthFrame();
        $frame._0 = result;
        $frame._1 = credential;
        $frame._syn0 = credential$isolated;
        $frame._2 = username;
        $frame._5 = password;
        $frame._35 = errorMessage;
        $frame.state = state;
        strand.frames[strand.resumeIndex++] = $frame;
        return result;
    }
}
