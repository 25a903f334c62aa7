/*
 * A map value of the $anonType$2 record type that runs its record init function as soon as it is
 * constructed. The constructor hands the new map to $init on a fresh Strand with its own
 * Scheduler. $anonType$2__init_ follows the same resumable state layout as the module init
 * functions and saves $_self and its locals in a $anonType$2__init_Frame when it stops early.
 */
package ballerina.lang_xml;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_2 extends  MapValueImpl implements MapValue {

	public static void $anonType$2__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
						if (strand.cancel) {
							throw BallerinaErrors.createCancelledFutureError();
						}
        Object value = null;
						int state = 0;

						// Resume from a saved frame when the strand was yielded
						if (strand.resumeIndex > 0) {
							$anonType$2__init_Frame frame = ($anonType$2__init_Frame) strand.frames[--strand.resumeIndex];
      Object savedValue = frame._1;
      // On resume, the saved $_self replaces the argument, so the frame decides which map is
      // initialised.
      $_self = frame.$_self;
      value = frame._2;
      state = frame.state;
						}
        Object temp = null;
        // State 0 falls into 1 and breaks, so a fresh call ends without changing $_self; only a
        // state outside 0 to 5 takes the save branch.
        switch (state) {
							case 0:
								{
									Object pending = null;
									int nextState = 0;
								}
							case 1:
								{
									int nextState = 1;
									int returnState = 4;
									break;
								}
							case 2:
								{
									int nextState = 2;
								}
							case 3:
								{
									int nextState = 3;
									int returnState = 4;
									break;
								}
							case 4:
								{
									int nextState = 4;
									break;
								}
							case 5:
								break;
							default:
								{
									// Save the frame so the strand can resume here
									$anonType$2__init_Frame frame = new $anonType$2__init_Frame();
      frame._1 = temp;
      frame.$_self = $_self;
      frame._2 = value;
      frame.state = state;
									strand.frames[strand.resumeIndex++] = frame;
									return;
								}
        }
        int nextState = 5;
    }

    public _anonType_2(BType type) {
        	super(type); 
        			// The map is initialised on a new Strand backed by a new Scheduler, not the
        			// caller's, right after the superclass has stored the type.
        			$init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand strand, MapValue value) {
        	$anonType$2__init_(strand, value);
    }

}
