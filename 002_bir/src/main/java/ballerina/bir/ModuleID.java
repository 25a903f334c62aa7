/*
 * Creates a ModuleID map value and runs ModuleID__init_ on a strand of its own so the record
 * starts with default fields. When state is 0 the initialiser stores empty strings under org,
 * name, modVersion and sourceFilename and false under isUnnamed. It also follows the pause
 * protocol: a saved ModuleID__init_Frame is popped and its sixteen locals and state restored, and
 * for any state outside 0 to 5 all of them are pushed back in a new frame.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * {@code ModuleID} record value, set up by {@code ModuleID__init_}.
 *
 */
public class ModuleID extends MapValueImpl implements MapValue {

    public ModuleID(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        ModuleID.$init(strand,this);
    }

    public static void $init(Strand strand,MapValue $self) {
        ModuleID.ModuleID__init_(strand,$self);
    }

    public static void ModuleID__init_(Strand strand,MapValue $self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any default is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These fifteen value, target and key locals are only ever set from a restored frame and
        // saved back into one; no shown step reads them otherwise.
        String orgValue = null;
        MapValue orgTarget = null;
        String orgKey = null;
        String nameValue = null;
        MapValue nameTarget = null;
        String nameKey = null;
        String modVersionValue = null;
        MapValue modVersionTarget = null;
        String modVersionKey = null;
        boolean isUnnamedValue = false;
        MapValue isUnnamedTarget = null;
        String isUnnamedKey = null;
        String sourceFilenameValue = null;
        MapValue sourceFilenameTarget = null;
        String sourceFilenameKey = null;
        Object last = null;

        int state = 0;
        if (strand.resumeIndex > 0) {
            ModuleID__init_Frame frame = (ModuleID__init_Frame) strand.frames[--strand.resumeIndex];
            $self = frame.$_self;
            orgValue = frame._2;
            orgTarget = frame._3;
            orgKey = frame._4;
            nameValue = frame._5;
            nameTarget = frame._6;
            nameKey = frame._7;
            modVersionValue = frame._8;
            modVersionTarget = frame._9;
            modVersionKey = frame._10;
            isUnnamedValue = frame._11;
            isUnnamedTarget = frame._12;
            isUnnamedKey = frame._13;
            sourceFilenameValue = frame._14;
            sourceFilenameTarget = frame._15;
            sourceFilenameKey = frame._16;
            last = frame._17;
            state = frame.state;
        }
        // the first slot is never carried over from a previous pause
        Object first = null;
        switch (state) {
            case 0:
                // Defaults are written only when state is 0, then control falls through to the
                // shared break; a resume with state 1 to 5 stores nothing, so the map keeps
                // whatever it already had.
                MapUtils.handleMapStore($self, "org", "");
                MapUtils.handleMapStore($self, "name", "");
                MapUtils.handleMapStore($self, "modVersion", "");
                MapUtils.handleMapStore($self, "isUnnamed", false);
                MapUtils.handleMapStore($self, "sourceFilename", "");
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                // Example: entering with resumeIndex 1 and a saved state of 6 pops to 0, skips the
                // defaults, and this push returns resumeIndex to 1 with state 6 kept.
                ModuleID__init_Frame frame = new ModuleID__init_Frame();
                frame._1 = first;
                frame.$_self = $self;
                frame._2 = orgValue;
                frame._3 = orgTarget;
                frame._4 = orgKey;
                frame._5 = nameValue;
                frame._6 = nameTarget;
                frame._7 = nameKey;
                frame._8 = modVersionValue;
                frame._9 = modVersionTarget;
                frame._10 = modVersionKey;
                frame._11 = isUnnamedValue;
                frame._12 = isUnnamedTarget;
                frame._13 = isUnnamedKey;
                frame._14 = sourceFilenameValue;
                frame._15 = sourceFilenameTarget;
                frame._16 = sourceFilenameKey;
                frame._17 = last;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
    }
}
