/*
 * Forwards the Client's create and close calls to CreateClient and Close, and builds annotation
 * maps for four of Client's remote methods. Each $annot_func$ method clears the strand's channel
 * details, throws a cancelled-future error on a cancelled strand, and then fills a fresh map. In
 * that map "$param$.sqlQuery" points to an untainted flag, and two of the methods also point
 * "$returns$" to a tainted flag. The flag maps come from jdbc_client.flagAnnotation, so both
 * classes build them in one format.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.caltelin.jdbc.functions.Close;
import org.caltelin.jdbc.functions.CreateClient;

/**
 * The Client's endpoint functions: making and closing its pooled JdbcClient, and the annotations
 * of Client's remote methods (the sql text must be untainted; returned rows are tainted).
 */
public class client_endpoint {

    /**
     * configProvided and globalPoolOptionsProvided are not passed on. CreateClient receives config
     * and globalPoolOptions as given, even when a flag is false.
     */
    public static ObjectValue createClient(Strand strand, MapValue config, boolean configProvided,
                                           MapValue globalPoolOptions, boolean globalPoolOptionsProvided) {
        return CreateClient.createClient(strand, config, globalPoolOptions);
    }

    public static Object close(Strand strand, ObjectValue client, boolean clientProvided) {
        return Close.close(strand, client);
    }

    /**
     * The query parameter must be untainted and the return value is tainted. The content is
     * identical to $annot_func$14.
     */
    public static MapValue $annot_func$11(Strand strand) {
        // Channel details are cleared before the cancel check. On a cancelled strand nothing is
        // built and the error is thrown instead.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Keys are "$param$.<name>" for a parameter and "$returns$" for the return value, and each
        // value is a flag map from flagAnnotation.
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        MapUtils.handleMapStore(annotations, "$returns$", tainted(strand));
        return annotations;
    }

    public static MapValue $annot_func$14(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        MapUtils.handleMapStore(annotations, "$returns$", tainted(strand));
        return annotations;
    }

    /**
     * Only the sqlQuery parameter is marked here and in $annot_func$19. No "$returns$" entry is
     * stored, so the return carries no taint flag.
     */
    public static MapValue $annot_func$17(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        return annotations;
    }

    public static MapValue $annot_func$19(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        return annotations;
    }

    /**
     * Each call builds a new map, so no flag map is shared between entries or between annotation
     * maps.
     */
    private static MapValue untainted(Strand strand) {
        return jdbc_client.flagAnnotation(strand, "untainted");
    }

    private static MapValue tainted(Strand strand) {
        return jdbc_client.flagAnnotation(strand, "tainted");
    }
}
