/*
 * Builds a TopicPartition map and runs its init, which writes no entries of its own into the map.
 * The init keeps the same cancel check, frame restore and state switch as the other init methods
 * here. When the state is outside 0 to 5, it saves self and its one local in a
 * TopicPartition__init_Frame.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class TopicPartition extends MapValueImpl implements MapValue{
public static void TopicPartition__init_(Strand strand, MapValue self) {
strand.updateChannelDetails(new ChannelDetails[] {});
// Throws before anything else runs if the strand is cancelled, which also aborts the constructor.
if (strand.cancel) {
throw BallerinaErrors.createCancelledFutureError();
}
Object object1 = null;

int state = 0;
// resume from a previously saved frame
if (strand.resumeIndex > 0) {
// Takes the top frame and decrements resumeIndex; the restored state then decides the branch.
TopicPartition__init_Frame frame = (TopicPartition__init_Frame) strand.frames[--strand.resumeIndex];
Object object2 = frame._1;
self = frame.$_self;
object1 = frame._2;
state = frame.state;
}

Object object2 = null;
switch (state) {
case 0:
	{
	// The only work in a fresh call; control then falls into case 1 and leaves the switch.
	object1 = null;
	int nextState = 0;
	}
case 1:
	{
	int nextState = 1;
	int targetState = 4;
	break;
	}
case 2:
	{
	int nextState = 2;
	}
case 3:
	{
	int nextState = 3;
	int targetState = 4;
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
	// unknown state: save the locals on the strand and yield
	TopicPartition__init_Frame frame = new TopicPartition__init_Frame();
	frame._1 = object2;
	frame.$_self = self;
	frame._2 = object1;
	frame.state = state;
	strand.frames[strand.resumeIndex++] = frame;
	return;
	}
}
int nextState = 5;
}

public TopicPartition(BType type) {
super(type);
// Each new instance gets its own Strand and Scheduler for this run.
$init(new Strand(new Scheduler(4, false)), this);
}

public static void $init(Strand strand0, MapValue self) {
TopicPartition.TopicPartition__init_(strand0, self);
}
}
