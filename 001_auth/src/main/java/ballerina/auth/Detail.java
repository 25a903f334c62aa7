/*
 * Builds a map value of the given runtime type and, from the constructor, runs Detail__init_ on it
 * with a strand of its own. The routine falls through states 0 to 5 and exits without changing the
 * map. Any other state value saves its locals into a Detail__init_Frame on the strand.
 */
package ballerina.auth;

import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Detail extends MapValueImpl implements MapValue {
public static void Detail__init_(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
strand.updateChannelDetails(new org.belmezo.jvm.values.ChannelDetails[0]);
if (strand.cancel) {
throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
}
java.lang.Object first = null;
java.lang.Object second = null;
int state = 0;
if (strand.resumeIndex > 0) {
Detail__init_Frame $frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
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
Detail__init_Frame $frame = new Detail__init_Frame();
$frame._1 = first;
$frame.$_self = self;
$frame._2 = second;
$frame.state = state;
// resumeIndex is incremented after the store, so the next resume reads this same slot through
// --resumeIndex.
strand.frames[strand.resumeIndex++] = $frame;
return;
}
}
}
}
public Detail(org.belmezo.jvm.types.BType typ) {
super(typ);
org.belmezo.jvm.scheduling.Strand strand = new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false));
$init(strand, this);
}
public static void $init(org.belmezo.jvm.scheduling.Strand strand, org.belmezo.jvm.values.MapValue self) {
Detail__init_(strand, self);
}
}
