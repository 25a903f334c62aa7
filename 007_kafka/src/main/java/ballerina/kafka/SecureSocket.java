/*
 * Builds a SecureSocket map whose init stores no keys and only sets its single local to null. It
 * keeps the shared init shape anyway: a cancel check, a restore of self and that local from a
 * SecureSocket__init_Frame on the strand, and a frame push for any state outside 0 to 5.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class SecureSocket extends MapValueImpl implements MapValue{
public static void SecureSocket__init_(Strand strand, MapValue self) {
strand.updateChannelDetails(new ChannelDetails[] {});
// A cancelled strand makes construction throw here, so no object is produced.
if (strand.cancel) {
throw BallerinaErrors.createCancelledFutureError();
}
Object object1 = null;

int state = 0;
// resume from a previously saved frame
if (strand.resumeIndex > 0) {
SecureSocket__init_Frame frame = (SecureSocket__init_Frame) strand.frames[--strand.resumeIndex];
Object object2 = frame._1;
self = frame.$_self;
object1 = frame._2;
state = frame.state;
}

Object object2 = null;
switch (state) {
case 0:
	{
	// Nothing is written to self; a fresh call falls through to case 1 and leaves.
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
	SecureSocket__init_Frame frame = new SecureSocket__init_Frame();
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

public SecureSocket(BType type) {
super(type);
// The init runs right after the superclass has been set up with the type, on a strand created for
// this object alone.
$init(new Strand(new Scheduler(4, false)), this);
}

public static void $init(Strand strand0, MapValue self) {
SecureSocket.SecureSocket__init_(strand0, self);
}
}
