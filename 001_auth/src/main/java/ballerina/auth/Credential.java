/*
 * Builds a map value of the given runtime type and, from the constructor, runs Credential__init_
 * on it with a new strand on a new scheduler. That routine starts at state 0, falls through cases
 * 1 to 4 into case 5 and leaves the loop. The map therefore keeps exactly what the superclass
 * constructor gave it.
 */
package ballerina.auth;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Credential extends MapValueImpl implements MapValue {
public static void Credential__init_(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object first = null;
java.lang.Object second = null;
int state = 0;
// On resume the frame at the top of strand.frames is popped, and the restored state picks the
// switch case. For example, state 3 falls through case 4 into case 5 and exits.
if (strand.resumeIndex > 0) {
Credential__init_Frame $frame = (Credential__init_Frame) strand.frames[--strand.resumeIndex];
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
Credential__init_Frame $frame = new Credential__init_Frame();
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
public Credential(org.belmezo.jvm.types.BType typ) {
super(typ);
org.belmezo.jvm.scheduling.Strand strand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
$init(strand, this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
Credential__init_(strand, self);
}
}
