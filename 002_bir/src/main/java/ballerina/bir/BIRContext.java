/*
 * BIRContext is an object value whose lookupBIRModule turns a module id into a Package map. It
 * first fetches the module binary through bir_context.getBIRModuleBinary, then builds the package
 * with bir_context.populateBIRModuleFromBinary. Either call can yield the strand. When that
 * happens the method saves its locals into a BIRContext_lookupBIRModuleFrame, recording state 1 or
 * 3, and a later call resumes at the step that yielded. The methods can also be invoked by name
 * through call, while get and set reject every field name.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class BIRContext extends AbstractObjectValue implements ObjectValue {
    /**
     * Returns the Package built from moduleId's binary, or null when the strand yielded and the
     * locals were saved for resumption.
     */
    public MapValue lookupBIRModule(Strand strand, MapValue moduleId, boolean notUsed) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        ArrayValue binary = null;
        ObjectValue self = null;
        MapValue normModuleId = null;
        ArrayValue fetchedBinary = null;
        MapValue tmpModule = null;
        ArrayValue moduleBinary = null;
        boolean populateChildren = false;
        MapValue birPackage = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            // Restores the locals, including the arguments, from the newest frame; resumeIndex is
            // decremented first, so frames[resumeIndex] is the one read.
            BIRContext_lookupBIRModuleFrame frame = (BIRContext_lookupBIRModuleFrame) strand.frames[--strand.resumeIndex];
            moduleId = frame._2;
            notUsed = frame._syn0;
            binary = frame._3;
            self = frame._4;
            normModuleId = frame._5;
            fetchedBinary = frame._6;
            tmpModule = frame._7;
            moduleBinary = frame._8;
            populateChildren = frame._9;
            birPackage = frame._10;
            state = frame.state;
        }

        // result is assigned only after the populate call completes, so every suspension path
        // returns null.
        MapValue result = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    self = this;
                    normModuleId = moduleId;
                    int block = 0;
                }
            case 1:
                // Setting state before the call means a yield here is saved as 1, and resumption
                // re-enters this fetch step.
                state = 1;
                // When the strand was blocked on an extern call, the fetched binary is already in
                // strand.returnValue. The flag is cleared so that a later entry calls the fetch
                // again.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    fetchedBinary = ((ArrayValue) strand.returnValue);
                } else {
                    fetchedBinary = bir_context.getBIRModuleBinary(strand, self, true, normModuleId, true);
                }
                // On a yield, fetchedBinary is not yet usable; the break jumps to the save code
                // after the switch.
                if (strand.isYielded()) {
                    break;
                }
                binary = fetchedBinary;
                moduleBinary = binary;
                // false is what the populate call in case 3 receives as its populateChildren
                // argument.
                populateChildren = false;
            case 2:
                {
                    int block = 2;
                }
            case 3:
                // State 3 is saved before the call, so a yield resumes here with moduleBinary and
                // populateChildren restored from the frame.
                state = 3;
                birPackage = bir_context.populateBIRModuleFromBinary(strand, moduleBinary, true, populateChildren, true);
                if (strand.isYielded()) {
                    break;
                }
                // The built module is cast to the Package record type held in ___init before it
                // becomes the result.
                result = (MapValue) TypeChecker.checkCast(birPackage, ___init.$type$Package);
            case 4:
                {
                    int block = 4;
                }
            // Normal completion falls through to this case and returns the package.
            case 5:
                {
                    int block = 5;
                    int nextBlock = 8;
                    int lastBlock = 9;
                    return result;
                }
            case 6:
                {
                    int block = 6;
                }
            case 7:
                {
                    int block = 7;
                    int nextBlock = 8;
                    int lastBlock = 9;
                    return result;
                }
            case 8:
                {
                    int block = 8;
                    int nextBlock = 9;
                    return result;
                }
            case 9:
                {
                    int block = 9;
                    return result;
                }
            // A state outside 0 to 9 leaves the switch and reaches the save code below without
            // running any step.
            default:
                break;
        }
        // Suspend: save the locals for a later resume
        BIRContext_lookupBIRModuleFrame frame = new BIRContext_lookupBIRModuleFrame();
        frame._2 = moduleId;
        frame._syn0 = notUsed;
        frame._3 = binary;
        frame._4 = self;
        frame._5 = normModuleId;
        frame._6 = fetchedBinary;
        frame._7 = tmpModule;
        frame._8 = moduleBinary;
        frame._9 = populateChildren;
        frame._10 = birPackage;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The init body has no statements. It keeps the same cancellation check, resume and suspend
     * structure as the other methods and sets no fields.
     */
    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object temp2 = null;
        int state = 0;
        // Restore locals when resuming a suspended call
        if (strand.resumeIndex > 0) {
            BIRContext___initFrame frame = (BIRContext___initFrame) strand.frames[--strand.resumeIndex];
            temp2 = frame._2;
            state = frame.state;
        }

        Object waitVal = null;
        switch (state) {
            case 0:
                {
                    // Function body
                    Object noResult = null;
                    int block = 0;
                }
            case 1:
                {
                    int block = 1;
                    int nextBlock = 4;
                    break;
                }
            case 2:
                {
                    int block = 2;
                }
            case 3:
                {
                    int block = 3;
                    int nextBlock = 4;
                    break;
                }
            case 4:
                {
                    int block = 4;
                    break;
                }
            case 5:
                break;
            default:
                {
                    // Suspend: save the locals for a later resume
                    BIRContext___initFrame frame = new BIRContext___initFrame();
                    frame._2 = temp2;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return;
                }
        }
        int block = 5;
    }

    public BIRContext(org.belmezo.jvm.types.BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name. args[1] is cast to Boolean and unboxed, so a missing, null or
     * non-Boolean second argument throws before lookupBIRModule runs. An unmatched name throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "__init":
                __init(strand);
                return null;
            case "lookupBIRModule":
                return lookupBIRModule(strand, (MapValue) args[0], ((Boolean) args[1]).booleanValue());
        }

        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * The switch has no cases, so every field name reaches the exception.
     */
    @Override
    public Object get(String fieldName) {


        switch (fieldName) {

        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * checkFieldUpdate runs first; after that, any name throws because the object declares no
     * fields.
     */
    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);


        switch (fieldName) {

        }

        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
