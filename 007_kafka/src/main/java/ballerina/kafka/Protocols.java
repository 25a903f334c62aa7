/*
 * Gives a Protocols map three default entries at construction: securityProtocol, sslProtocol and
 * sslProtocolVersions, each set to an empty string. It follows the same resumable shape as the
 * other init methods here. There is a cancel check, then an optional restore from a
 * Protocols__init_Frame popped off the strand, then a state switch whose out-of-range default
 * pushes a frame and returns.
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

public class Protocols extends MapValueImpl implements MapValue{
/**
 * Only case 0 writes anything; a resume with a state from 1 to 5 leaves the three keys untouched.
 */
public static void Protocols__init_(Strand strand, MapValue self) {
strand.updateChannelDetails(new ChannelDetails[] {});
if (strand.cancel) {
throw BallerinaErrors.createCancelledFutureError();
}
String string1 = null;
MapValue mapValue1 = null;
String string2 = null;
String string3 = null;
MapValue mapValue2 = null;
String string4 = null;
String string5 = null;
MapValue mapValue3 = null;
String string6 = null;
Object object1 = null;

int state = 0;
// resume from a previously saved frame
if (strand.resumeIndex > 0) {
// Pops the top frame; with resumeIndex 1 it reads frames[0] and lowers the index to 0.
Protocols__init_Frame frame = (Protocols__init_Frame) strand.frames[--strand.resumeIndex];
Object object2 = frame._1;
self = frame.$_self;
string1 = frame._2;
mapValue1 = frame._3;
string2 = frame._4;
string3 = frame._5;
mapValue2 = frame._6;
string4 = frame._7;
string5 = frame._8;
mapValue3 = frame._9;
string6 = frame._10;
object1 = frame._11;
state = frame.state;
}

Object object2 = null;
switch (state) {
case 0:
	{
	// The keys are stored through string3, string4 and string5, which are saved to frame slots _5,
	// _7 and _8.
	string3 = "";
	MapUtils.handleMapStore(self, "securityProtocol", string3);
	string4 = "";
	MapUtils.handleMapStore(self, "sslProtocol", string4);
	string5 = "";
	MapUtils.handleMapStore(self, "sslProtocolVersions", string5);
	object1 = null;
	// No break here: case 0 falls into case 1, which leaves the switch.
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
	Protocols__init_Frame frame = new Protocols__init_Frame();
	frame._1 = object2;
	frame.$_self = self;
	frame._2 = string1;
	frame._3 = mapValue1;
	frame._4 = string2;
	frame._5 = string3;
	frame._6 = mapValue2;
	frame._7 = string4;
	frame._8 = string5;
	frame._9 = mapValue3;
	frame._10 = string6;
	frame._11 = object1;
	frame.state = state;
	strand.frames[strand.resumeIndex++] = frame;
	return;
	}
}
int nextState = 5;
}

public Protocols(BType type) {
super(type);
// Construction writes the defaults at once on a fresh Strand and Scheduler, after MapValueImpl has
// been set up with the type.
$init(new Strand(new Scheduler(4, false)), this);
}

public static void $init(Strand strand0, MapValue self) {
Protocols.Protocols__init_(strand0, self);
}
}
