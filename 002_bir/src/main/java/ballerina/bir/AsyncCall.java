/*
 * Builds a record value whose init function marks it asynchronous by storing true under "isAsync"
 * when run from state 0. The constructor hands the type to the map superclass and calls $init on a
 * fresh strand, and $init calls the init function. Before the switch, that function clears channel
 * details, checks for cancellation and, if frames are stacked, pops the newest one to restore its
 * locals and state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class AsyncCall extends MapValueImpl implements MapValue {
	public static  void AsyncCall__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue AsyncCall) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			boolean flag = false;
			MapValue mapValue = null;
			String stringValue = null;
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Pre-decrement selects the frame pushed last, mirroring the post-increment in the
			// default branch.
			AsyncCall__init_Frame f = (AsyncCall__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			AsyncCall = f.$_self;
				flag = f._2;
				mapValue = f._3;
				stringValue = f._4;
				objectValue = f._5;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
	
	MapUtils.handleMapStore(AsyncCall
	, "isAsync", true

		);

			return;
	// These states exit the switch and return without setting "isAsync".
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// Only a restored state outside 0 to 5 gets here, since state starts at 0.
	default:
		// Unknown state: save the locals on the strand and yield
		AsyncCall__init_Frame frame = new AsyncCall__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = AsyncCall;
		frame._2 = flag;
		frame._3 = mapValue;
		frame._4 = stringValue;
		frame._5 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	
	

	
		 public AsyncCall (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}

	

	

	
	public static void $init(Strand _ballerinaStrand, MapValue AsyncCall) {
		AsyncCall__init_(_ballerinaStrand, AsyncCall );
	}
}
