/*
 * Record value for $anonType$0: a map whose construction runs the record's field initializer on a
 * fresh strand backed by its own new scheduler. $init forwards to $anonType$0__init_, which
 * restores $_self and its locals from a popped frame when resuming. It does nothing for states 0
 * to 5 and saves a frame for any other state.
 */
package ballerina.lang_string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_0 extends MapValueImpl implements MapValue {
    public _anonType_0(BType type) {
        super(type);
        // Each construction builds a new Scheduler and Strand, so the initializer never runs on
        // the caller's strand.
        $init(new Strand(new Scheduler(4, false)), this);
    }


    public static void $anonType$0__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
        }
Object extra = null;
int state = 0;
if (strand.resumeIndex > 0) {
    $anonType$0__init_Frame frame = ($anonType$0__init_Frame) strand.frames[--strand.resumeIndex];
    $_self = frame.$_self;
    extra = frame.extra;
    state = frame.state;
}
java.lang.Object result = null;
switch (state) {
case 0:
case 1:state =1;
case 2:state =2;
case 3:state =3;
case 4:state =4;
case 5:state =5;
        break;
default: $anonType$0__init_Frame frame = new $anonType$0__init_Frame();
frame.result = result;
frame.$_self = $_self;
frame.extra = extra;
frame.state = state;
strand.frames[strand.resumeIndex++] = frame;
return;
}
        return;
    }

    public static void $init(Strand strand, MapValue value) {
        $anonType$0__init_(strand, value);
    }
}
