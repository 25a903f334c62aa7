/*
 * Defines a map-backed value whose constructor runs a resumable initializer on a newly made
 * strand. The initializer stores nothing. It throws if the strand is cancelled, pops a saved frame
 * when one is pending, then runs a state switch that ends at state 4 and returns. The frame class
 * in the next file holds its locals while it is suspended.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class TypeCast extends MapValueImpl  implements org.belmezo.jvm.values.MapValue{
    public static void TypeCast__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[] {});
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object object2 = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            TypeCast__init_Frame frame = (TypeCast__init_Frame) strand.frames[--strand.resumeIndex];
			Object objandretvalue1 = frame._1;
			self = frame.$_self;
			object2 = frame._2;
			state = frame.state;
        }
        Object objandretvalue1 = null;
        switch (state) {
			case 0:
				
			case 1:
				state = 1;
				state = 4;
				break;
			case 4:
				state = 4;
				break;
			case 2:
				state = 2;
				
			case 3:
				state = 3;
				state = 4;
				break;
			case 5:
				break;
			// Only a state outside 0 to 5 lands here.
			default:
				// Save locals so the strand can resume later
				TypeCast__init_Frame frame = new TypeCast__init_Frame();
				frame._1 = objandretvalue1;
				frame.$_self = self;
				frame._2 = object2;
				frame.state = state;
				strand.frames[strand.resumeIndex++] = frame;
				return;
        }
        return ;
    }
    
    public TypeCast(org.belmezo.jvm.types.BType typeParam) {
        super(typeParam);
		Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand,MapValue self) {
    	TypeCast__init_(strand, self);
	}
}
