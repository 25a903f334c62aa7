/*
 * KeyStore is a map value that runs its record initializer on a new strand, with its own
 * scheduler, when it is constructed. The initializer clears channel details and throws a
 * cancelled-future error on a cancelled strand. When resuming, it restores self and state from a
 * saved KeyStore__init_Frame. From state 0 it fills in the record's default entries.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class KeyStore extends MapValueImpl implements MapValue {

	public KeyStore(BType type) {
		super(type);
		$init(new Strand(new Scheduler(4, false)), this);
	}

	public static void $init(Strand strand, MapValue self) {
		KeyStore__init_(strand, self);
	}

	public static void KeyStore__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		int state = 0;
		Object temp = null;
		// Resume from the frame saved when the strand last yielded
		if (strand.resumeIndex > 0) {
			KeyStore__init_Frame frame = (KeyStore__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			temp = frame._8;
			state = frame.state;
		}
		switch (state) {
		case 0:
			// Both defaults go through MapUtils.handleMapStore, then control falls through to
			// return. A resume at states 1 to 5 returns without storing them.
			MapUtils.handleMapStore(self, "location", "");
			MapUtils.handleMapStore(self, "password", "");
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			return;
		default:
			KeyStore__init_Frame __init_frame = new KeyStore__init_Frame();
			__init_frame.$_self = self;
			__init_frame._8 = temp;
			__init_frame.state = state;
			strand.frames[strand.resumeIndex++] = __init_frame;
			return;
		}
	}

}
