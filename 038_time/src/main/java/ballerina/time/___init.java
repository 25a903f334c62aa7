/*
 * Builds the Time and TimeZone record types of ballerina/time when the module init runs, then lets
 * init and start check for cancellation. Both records are created empty first and their fields are
 * filled in afterwards. Each record keeps its declared fields in insertion order and accepts extra
 * fields of type anydata. The start function builds no types and only refreshes channel details
 * and checks for cancellation.
 */
package ballerina.time;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ChannelDetails;

/**
 * Module entry for ballerina/time. Other modules run its init and start functions and use its Time
 * record type: the milliseconds since the epoch and the time zone.
 */
public class ___init {

    public static BType $type$Time;
    public static BType $type$TimeZone;

    public static void $createTypes() {
        $type$TimeZone = new BRecordType("TimeZone", new BPackage("ballerina", "time", ""), 1, false);
        $type$Time = new BRecordType("Time", new BPackage("ballerina", "time", ""), 1, false);
        Map<String, BField> zoneFields = new LinkedHashMap<>();
        zoneFields.put("id", new BField(BTypes.typeString, "id", 257));
        ((BRecordType) $type$TimeZone).setFields(zoneFields);
        ((BRecordType) $type$TimeZone).restFieldType = BTypes.typeAnydata;
        Map<String, BField> timeFields = new LinkedHashMap<>();
        timeFields.put("time", new BField(BTypes.typeInt, "time", 257));
        // Reads $type$TimeZone, so the TimeZone shell must be created above this line; creating it
        // later would give the zone field a null type.
        timeFields.put("zone", new BField($type$TimeZone, "zone", 257));
        ((BRecordType) $type$Time).setFields(timeFields);
        ((BRecordType) $type$Time).restFieldType = BTypes.typeAnydata;
    }

    public static void ballerina_time__init_(Strand strand) {
        // Types are built before the cancellation check, so they exist even when a cancelled
        // strand makes this call throw.
        $createTypes();
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }

    public static void ballerina_time__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
    }
}
