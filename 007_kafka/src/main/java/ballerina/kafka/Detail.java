/*
 * Detail is a map value that runs its record initializer on a new strand, with its own scheduler,
 * as soon as it is constructed. The initializer clears the strand's channel details and throws a
 * cancelled-future error if the strand is cancelled. When resuming, it pops a saved
 * Detail__init_Frame to restore self and state. It stores no entries of its own.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Detail extends MapValueImpl implements MapValue {

	public Detail(BType type) {
		super(type);
		$init(new Strand(new Scheduler(4, false)), this);
	}

	public static void $init(Strand strand, MapValue self) {
		Detail__init_(strand, self);
	}

	public static void Detail__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		int state = 0;
		Object temp = null;
		// Resume from the frame saved when the strand last yielded
		if (strand.resumeIndex > 0) {
			Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			temp = frame._2;
			state = frame.state;
		}
		// States 0 to 5 return at once. Any other state is pushed back onto strand.frames as a new
		// frame and resumeIndex advances, so the next resume pops it again.
		switch (state) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			return;
		default:
			Detail__init_Frame __init_frame = new Detail__init_Frame();
			__init_frame.$_self = self;
			__init_frame._2 = temp;
			__init_frame.state = state;
			strand.frames[strand.resumeIndex++] = __init_frame;
			return;
		}
	}

}
