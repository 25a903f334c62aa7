/*
 * An object value with one ArrayValue field, callStack, which get and set read and write by name,
 * while call dispatches only the name __init. __init can be suspended and resumed through the
 * strand's frame stack. It throws if the strand is cancelled and restores its state from a popped
 * CallStack___initFrame. For a state outside 0 to 5, it pushes a new frame and returns.
 */
package ballerina.lang_error;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;

public class CallStack extends AbstractObjectValue implements ObjectValue {
    ArrayValue callStack;
    /**
     * One lock per instance for the callStack field; get and set in this class do not take it.
     */
    public final org.belmezo.jvm.BLock $lockcallStack = new BLock();

    public void __init(Strand strand) {
        strand.updateChannelDetails(new ChannelDetails[0]);

        // The cancel check comes before the restore, so a cancelled strand throws with resumeIndex
        // untouched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object temp = null;
        int state = 0;

        // Restore the saved frame when the strand is resumed.
        if (strand.resumeIndex > 0) {
            // resumeIndex counts pushed frames, so the pre-decrement reads the top one; a frame of
            // another class on top fails the cast.
            CallStack___initFrame currentFrame = (CallStack___initFrame) strand.frames[--strand.resumeIndex];
            temp = currentFrame._2;
            state = currentFrame.state;
        }

        Object local1 = null;
        // States 0 and 2 have no break and fall into 1 and 3, and each state from 0 to 5 leaves
        // the switch; e.g. state 2 runs cases 2 and 3, then breaks.
        switch (state) {
            case 0:
                {
                    Object returnValue = null;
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
            // Any other state is saved with temp in a new frame stored at resumeIndex, which is
            // then incremented, and the method returns before the end.
            default:
                {
                    CallStack___initFrame currentFrame = new CallStack___initFrame();
                    currentFrame._2 = temp;
                    currentFrame.state = state;
                    strand.frames[strand.resumeIndex++] = currentFrame;
                    return;
                }
        }
        int block = 5;
    }

    public CallStack(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Only "__init" is callable and yields null; any other name, field names included, throws.
        switch (name) {
            case "__init":
                this.__init(strand);
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "callStack":
                return this.callStack;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the name match; a value that is not an ArrayValue fails the
        // cast for callStack.
        checkFieldUpdate(fieldName, value);
        switch (fieldName) {
            case "callStack":
                this.callStack = (ArrayValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

}
