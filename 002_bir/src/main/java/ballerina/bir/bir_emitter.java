package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.StringUtils;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;

public class bir_emitter {

    /**
     * Writes the string form of each value to standard output, one after another, with no
     * separator and no line end.
     */
    public static void print(Strand strand, ArrayValue values, boolean valuesSet) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            out.append(StringUtils.getStringValue(values.get(i)));
        }
        System.out.print(out);
        System.out.flush();
    }
}
