package ballerina.module_pull;

import java.util.function.UnaryOperator;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.stdlib.module_pull.PullModule;

/**
 * The pull command. Its arguments are, in order: the module's URL in the repository, the folder
 * to write it to, the module's name as shown to the user, the proxy's host, port, user and
 * password (empty strings for none) and the terminal width. Every printed line goes through the
 * module's log formatter; a failed pull prints its error to stderr and panics with it.
 */
public class module_pull {

    public static void main(Strand strand, ArrayValue args, Boolean argsGiven) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue formatter = ___init.defaultFormatterInstance;
        UnaryOperator<String> format = msg -> (String) formatter.call(strand, "formatLog", msg, true);
        String[] pullArgs = args.getStringArray();
        String failure;
        if (pullArgs.length < 8) {
            failure = "error: expected <url> <dest-dir> <module> <proxy-host> <proxy-port> <proxy-user> "
                    + "<proxy-password> <terminal-width>";
        } else {
            failure = PullModule.pull(pullArgs[0], pullArgs[1], pullArgs[2], pullArgs[3], pullArgs[4], pullArgs[5],
                    pullArgs[6], pullArgs[7], format);
        }
        if (failure != null) {
            System.err.println(format.apply(failure));
            throw createError(strand, failure, true);
        }
        System.out.println(format.apply(pullArgs[2] + " pulled from the repository successfully"));
    }

    public static ErrorValue createError(Strand strand, String message, boolean messageGiven) {
        return BallerinaErrors.createError("{ballerina/module_pull}PullError", message);
    }
}
