package ballerina.filepath;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ChannelDetails;

/**
 * Module entry for ballerina/filepath. Importing modules run its init and start functions; it has
 * no types or module variables of its own to set up.
 */
public class ___init {

    public static void ballerina_filepath__init_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }

    public static void ballerina_filepath__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
