/*
 * PartitionOffset is a map value whose constructor runs its record initializer on a fresh strand
 * backed by its own scheduler. The initializer clears channel details, throws a cancelled-future
 * error if the strand is cancelled, and restores self and state from a PartitionOffset__init_Frame
 * when resuming. It adds no entries.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class PartitionOffset extends MapValueImpl implements MapValue {

	public PartitionOffset(BType type) {
		super(type);
		$init(new Strand(new Scheduler(4, false)), this);
	}

	public static void $init(Strand strand, MapValue self) {
		PartitionOffset__init_(strand, self);
	}

	public static void PartitionOffset__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		int state = 0;
		Object temp = null;
		// Resume from the frame saved when the strand last yielded
		if (strand.resumeIndex > 0) {
			PartitionOffset__init_Frame frame = (PartitionOffset__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			temp = frame._2;
			state = frame.state;
		}
		// States 0 to 5 return. Any other state is saved unchanged in a new frame at resumeIndex,
		// which then advances by one.
		switch (state) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			return;
		default:
			PartitionOffset__init_Frame __init_frame = new PartitionOffset__init_Frame();
			__init_frame.$_self = self;
			__init_frame._2 = temp;
			__init_frame.state = state;
			strand.frames[strand.resumeIndex++] = __init_frame;
			return;
		}
	}

}
