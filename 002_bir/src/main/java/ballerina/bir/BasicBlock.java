/*
 * Builds a default basic-block record: BasicBlock is a map value whose constructor runs
 * BasicBlock__init_ on a new Strand. That routine stores an "id" Name, an "instructions" array and
 * a RETURN terminator into the map. It can also resume from, or save itself to, a
 * BasicBlock__init_Frame on the strand's frame stack, so its locals and a state number outlive a
 * suspension. Control enters through $init, which only delegates, and the state number decides
 * which part of the body runs.
 */
package ballerina.bir;

import java.util.LinkedHashSet;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BasicBlock extends MapValueImpl implements MapValue {

    /**
     * Runs in a fixed order: set the strand's channel details, check for cancellation, restore a
     * pending frame, then dispatch on state. For example, when resumeIndex is 0, state stays 0, so
     * the three map stores run once and the call returns normally.
     */
    public static void BasicBlock__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[]{});
        // The cancellation check comes before any store, so a cancelled strand leaves self
        // untouched and the caller gets the error thrown here.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue $temp$2 = null;
        MapValue $temp$3 = null;
        String $temp$4 = null;
        ArrayValue $temp$5 = null;
        long $temp$6 = 0L;
        MapValue $temp$7 = null;
        String $temp$8 = null;
        MapValue $temp$9 = null;
        String $temp$10 = null;
        MapValue $temp$11 = null;
        String $temp$12 = null;
        Object $temp$13 = null;
        String $temp$14 = null;
        MapValue $temp$15 = null;
        String $temp$16 = null;
        Object $temp$17 = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier. The index is decremented before
        // the read, so the top frame is popped. The cast means that a different frame type on top
        // fails with ClassCastException.
        if (strand.resumeIndex > 0) {
            BasicBlock__init_Frame frame = (BasicBlock__init_Frame) strand.frames[--strand.resumeIndex];
            self = frame.$_self;
            $temp$2 = frame._2;
            $temp$3 = frame._3;
            $temp$4 = frame._4;
            $temp$5 = frame._5;
            $temp$6 = frame._6;
            $temp$7 = frame._7;
            $temp$8 = frame._8;
            $temp$9 = frame._9;
            $temp$10 = frame._10;
            $temp$11 = frame._11;
            $temp$12 = frame._12;
            $temp$13 = frame._13;
            $temp$14 = frame._14;
            $temp$15 = frame._15;
            $temp$16 = frame._16;
            $temp$17 = frame._17;
            state = frame.state;
        }
        // $temp$1 is declared after the restore, so on resume it starts as null rather than taking
        // a value from the frame.
        Object $temp$1 = null;
        int next = 0;
        // State 0 performs the stores and falls through into case 1. States 1 to 4 skip the
        // stores, state 5 does nothing, and any other value takes the default branch.
        switch (state) {
            case 0: 
                // Each store goes through MapUtils.handleMapStore on self, so the keys are written
                // in the order id, instructions, terminator.
                MapUtils.handleMapStore(self, "id", new Name(___init.$type$Name));
                // The array's element type is the union of Instruction and nil, so the array can
                // hold either.
                MapUtils.handleMapStore(self, "instructions", new ArrayValue(new BArrayType(new BUnionType(new BType[] { ___init.$type$Instruction, BTypes.typeNull }), -1), -1L));
                // The terminator is a separate map that gets pos and kind before it is stored, so
                // when it reaches self it already carries both fields.
                Terminator terminator = new Terminator(___init.$type$Terminator);
                MapUtils.handleMapStore(terminator, "pos", new DiagnosticPos(___init.$type$DiagnosticPos));
                // kind is "RETURN", checked against a union of single-value finite types, one of
                // which holds "RETURN", so the value is a member of the union.
                MapUtils.handleMapStore(terminator, "kind", TypeChecker.checkCast("RETURN", new BUnionType(new BType[] { new BFiniteType("$anonType$57", new LinkedHashSet<Object>() {{this.add("GOTO"); }}), new BFiniteType("$anonType$58", new LinkedHashSet<Object>() {{this.add("CALL"); }}), new BFiniteType("$anonType$60", new LinkedHashSet<Object>() {{this.add("BRANCH"); }}), new BFiniteType("$anonType$61", new LinkedHashSet<Object>() {{this.add("RETURN"); }}), new BFiniteType("$anonType$59", new LinkedHashSet<Object>() {{this.add("ASYNC_CALL"); }}), new BFiniteType("$anonType$62", new LinkedHashSet<Object>() {{this.add("PANIC"); }}), new BFiniteType("$anonType$63", new LinkedHashSet<Object>() {{this.add("WAIT"); }}), new BFiniteType("$anonType$65", new LinkedHashSet<Object>() {{this.add("FP_CALL"); }}), new BFiniteType("$anonType$66", new LinkedHashSet<Object>() {{this.add("WK_RECEIVE"); }}), new BFiniteType("$anonType$67", new LinkedHashSet<Object>() {{this.add("WK_SEND"); }}), new BFiniteType("$anonType$68", new LinkedHashSet<Object>() {{this.add("FLUSH"); }}), new BFiniteType("$anonType$69", new LinkedHashSet<Object>() {{this.add("LOCK"); }}), new BFiniteType("$anonType$70", new LinkedHashSet<Object>() {{this.add("FIELD_LOCK"); }}), new BFiniteType("$anonType$71", new LinkedHashSet<Object>() {{this.add("UNLOCK"); }}), new BFiniteType("$anonType$64", new LinkedHashSet<Object>() {{this.add("WAIT_ALL"); }}) })));
                MapUtils.handleMapStore(self, "terminator", terminator);
                // There is no break here, so after the stores control falls into case 1 and leaves
                // the switch there.
                next = 0;
            case 1: 
                next = 1;
                next = 4;
                break;
            case 2: 
                next = 2;
            case 3: 
                next = 3;
                next = 4;
                break;
            case 4: 
                next = 4;
                break;
            case 5: 
                break;
            default: 
                // For a state outside 0 to 5, the locals and state are copied into a new frame.
                // The frame is pushed at resumeIndex, the index is then incremented, and the
                // method returns without touching self. A later call that sees resumeIndex above 0
                // pops this frame.
                BasicBlock__init_Frame frame = new BasicBlock__init_Frame();
                frame._1 = $temp$1;
                frame.$_self = self;
                frame._2 = $temp$2;
                frame._3 = $temp$3;
                frame._4 = $temp$4;
                frame._5 = $temp$5;
                frame._6 = $temp$6;
                frame._7 = $temp$7;
                frame._8 = $temp$8;
                frame._9 = $temp$9;
                frame._10 = $temp$10;
                frame._11 = $temp$11;
                frame._12 = $temp$12;
                frame._13 = $temp$13;
                frame._14 = $temp$14;
                frame._15 = $temp$15;
                frame._16 = $temp$16;
                frame._17 = $temp$17;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return;
        }
        next = 5;
    }

    /**
     * Constructing a BasicBlock runs init at once, on its own new Strand and Scheduler, so the
     * constructed map already holds id, instructions and terminator.
     */
    public BasicBlock(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    /**
     * Public entry point that passes the given strand and self straight to BasicBlock__init_.
     */
    public static void $init(Strand strand, MapValue self) {
        BasicBlock__init_(strand, self);
    }
}
