/*
 * Builds a map value of the given runtime type and, from the constructor, runs an init routine on
 * it with a strand made just for that call. The routine walks states 0 to 5 by falling through the
 * switch and leaves the loop without writing to the map. Only a state outside 0 to 5 makes it copy
 * its locals into a BasicAuthConfig__init_Frame, push that frame on the strand and return.
 */
package ballerina.auth;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BasicAuthConfig extends MapValueImpl implements MapValue {
public static void BasicAuthConfig__init_(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object first = null;
java.lang.Object second = null;
int state = 0;
// A positive resumeIndex means a frame was parked earlier, so it is popped and self, second and
// state are restored from it before the switch runs.
if (strand.resumeIndex > 0) {
BasicAuthConfig__init_Frame $frame = (BasicAuthConfig__init_Frame) strand.frames[--strand.resumeIndex];
self = $frame.$_self;
second = $frame._2;
state = $frame.state;
}

infinite:
while (true) {
switch (state) {
case 0:
first = null;
state = 1;
case 1:
case 2:
state = 2;
case 3:
state = 3;
case 4:
state = 4;
case 5:
break infinite;
default:
{
// unknown state: park the frame on the strand
BasicAuthConfig__init_Frame $frame = new BasicAuthConfig__init_Frame();
$frame._1 = first;
$frame.$_self = self;
$frame._2 = second;
$frame.state = state;
strand.frames[strand.resumeIndex++] = $frame;
return;
}
}
}
}
public BasicAuthConfig(org.belmezo.jvm.types.BType typ) {
super(typ);
org.belmezo.jvm.scheduling.Strand strand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
$init(strand, this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
BasicAuthConfig__init_(strand, self);
}
}
