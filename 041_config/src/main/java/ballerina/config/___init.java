/*
 * Runs the ballerina/config module as a program: main schedules the init function, then the start
 * function, on one scheduler and rethrows any panic either leaves. Init registers an instance as
 * the value creator under "ballerina/config" and creates the empty annotation map. Start does
 * nothing beyond the cancellation check. Both functions resume from a parked frame's state, and
 * any state other than 0 or 1 parks a new frame on the strand. The value creator rejects every
 * record and object name.
 */
package ballerina.config;

import java.util.Map;
import java.util.function.Consumer;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

/**
 * Module entry point for "ballerina/config": runs module init, then start, and acts as this
 * module's value creator. The settings themselves are read on first use.
 */
public class ___init extends ValueCreator {

    /**
     * Filled with an empty map of any during init state 0.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue createRecordValue(String recordName) {
        // This module declares no records.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand,
                                         Map<String, Object> globalProps, Object[] args) {
        // This module declares no objects.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    public static void main(String[] args) {
        try {
            LaunchUtils.startListeners(false);
            Scheduler scheduler = new Scheduler(4, false);
            // Init must finish without a panic before start is scheduled, so start always runs
            // with the value creator registered and the annotation map in place.
            FutureValue initFuture = scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_config__init_$, null), null);
            initFuture.strand.scheduler.start();
            if (initFuture.panic != null) {
                throw initFuture.panic;
            }
            FutureValue startFuture = scheduler.scheduleConsumer(new Object[1],
                    new FPValue((Consumer<Object[]>) ___init::$lambda$ballerina_config__start_$, null), null);
            // Only the start strand is given an explicit frame array, with 100 slots for parked
            // frames.
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                throw startFuture.panic;
            }
            LaunchUtils.stopListeners(false);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave main, which declares no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    public static void $lambda$ballerina_config__init_$(Object[] args) {
        ballerina_config__init_((Strand) args[0]);
    }

    public static void $lambda$ballerina_config__start_$(Object[] args) {
        ballerina_config__start_((Strand) args[0]);
    }

    public static void $createTypes() {
    }

    public static void ballerina_config__init_(Strand strand) {
        $createTypes();
        // Registration happens before the cancellation check, so the creator stays registered even
        // when this call then throws.
        ValueCreator.addValueCreator("ballerina/config", new ___init());
        strand.updateChannelDetails(new ChannelDetails[] { });
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        // A positive resumeIndex means an earlier pass parked a frame; popping it restores that
        // state, while a fresh call starts at state 0.
        if (strand.resumeIndex > 0) {
            ballerina_config__init_Frame frame = (ballerina_config__init_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        Object value = null;
        switch (state) {
        case 0:
            // Falls through into case 1, so state 0 creates the map and then ends like state 1; a
            // resume in state 1 does not create it again.
            $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
        case 1:
            break;
        default:
            // Reached only when a popped frame holds some other state; it parks a new frame with
            // that state and a null value.
            ballerina_config__init_Frame frame = new ballerina_config__init_Frame();
            frame._0 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
        }
    }

    public static void ballerina_config__start_(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[] { });
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_config__start_Frame frame = (ballerina_config__start_Frame) strand.frames[--strand.resumeIndex];
            state = frame.state;
        }
        Object value = null;
        switch (state) {
        case 0:
        case 1:
            break;
        default:
            ballerina_config__start_Frame frame = new ballerina_config__start_Frame();
            frame._0 = value;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
