/*
 * Each of JdbcClient's four natives drops its *Provided flags and passes the strand, client, query
 * and remaining arguments straight to NativeCall, NativeSelect, NativeUpdate or NativeBatchUpdate,
 * returning the callee's result unchanged. The four $annot_func$ methods share one pattern: reset
 * the strand's channel details, throw a cancelled-future error if the strand is cancelled, then
 * map "$param$.sqlQuery" to an untainted flag and, for two of them, "$returns$" to a tainted flag.
 * flagAnnotation has package visibility so that client_endpoint builds the same flag maps.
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
import org.caltelin.jdbc.functions.NativeBatchUpdate;
import org.caltelin.jdbc.functions.NativeCall;
import org.caltelin.jdbc.functions.NativeSelect;
import org.caltelin.jdbc.functions.NativeUpdate;

/**
 * JdbcClient's natives, forwarding to org.caltelin.jdbc.functions, and the annotations of its
 * remote methods.
 */
public class jdbc_client {

    /**
     * recordType is typed as Object and handed to NativeCall untouched, whatever its runtime
     * class. The three *Provided flags are not read.
     */
    public static Object nativeCall(Strand strand, ObjectValue client, boolean clientProvided, String sqlQuery,
                                    boolean sqlQueryProvided, Object recordType, boolean recordTypeProvided,
                                    ArrayValue parameters, boolean parametersProvided) {
        return NativeCall.nativeCall(strand, client, sqlQuery, recordType, parameters);
    }

    /**
     * Same forwarding as nativeCall, but to NativeSelect. Neither the client nor the query is
     * checked here.
     */
    public static Object nativeSelect(Strand strand, ObjectValue client, boolean clientProvided, String sqlQuery,
                                      boolean sqlQueryProvided, Object recordType, boolean recordTypeProvided,
                                      ArrayValue parameters, boolean parametersProvided) {
        return NativeSelect.nativeSelect(strand, client, sqlQuery, recordType, parameters);
    }

    /**
     * This native takes no recordType, so only the parameters follow the query.
     */
    public static Object nativeUpdate(Strand strand, ObjectValue client, boolean clientProvided, String sqlQuery,
                                      boolean sqlQueryProvided, ArrayValue parameters, boolean parametersProvided) {
        return NativeUpdate.nativeUpdate(strand, client, sqlQuery, parameters);
    }

    /**
     * Declared to return MapValue, unlike the other three natives, which return Object. The
     * rollbackProvided flag is dropped and rollbackAllInFailure is passed as received.
     */
    public static MapValue nativeBatchUpdate(Strand strand, ObjectValue client, boolean clientProvided,
                                             String sqlQuery, boolean sqlQueryProvided, boolean rollbackAllInFailure,
                                             boolean rollbackProvided, ArrayValue parameters,
                                             boolean parametersProvided) {
        return NativeBatchUpdate.nativeBatchUpdate(strand, client, sqlQuery, rollbackAllInFailure, parameters);
    }

    /**
     * Same content as $annot_func$24: an untainted query parameter and a tainted return value.
     */
    public static MapValue $annot_func$21(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            // The cancel check comes after the channel reset and before any map is created, so a
            // cancelled strand allocates nothing.
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        MapUtils.handleMapStore(annotations, "$returns$", tainted(strand));
        return annotations;
    }

    public static MapValue $annot_func$24(Strand strand) {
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
     * Only the parameter is annotated. This map, like the one from $annot_func$29, has no
     * "$returns$" key.
     */
    public static MapValue $annot_func$27(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        return annotations;
    }

    public static MapValue $annot_func$29(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(annotations, "$param$.sqlQuery", untainted(strand));
        return annotations;
    }

    /** {"ballerina/lang.annotations:<name>": true}, the value of one parameter or return annotation. */
    static MapValue flagAnnotation(Strand strand, String name) {
        // The map is typed as a map of any, so it can hold the boolean flag value.
        MapValue annotation = new MapValueImpl(new BMapType(BTypes.typeAny));
        // The module prefix and the name are joined with a colon. The strand argument is not read.
        MapUtils.handleMapStore(annotation, "ballerina/lang.annotations" + ":" + name, true);
        return annotation;
    }

    /**
     * Private twins of client_endpoint's helpers. Both delegate to flagAnnotation and return a new
     * map per call.
     */
    private static MapValue untainted(Strand strand) {
        return flagAnnotation(strand, "untainted");
    }

    private static MapValue tainted(Strand strand) {
        return flagAnnotation(strand, "tainted");
    }
}
