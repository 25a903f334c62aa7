/*
 * Builds a record value whose init function, run from state 0, stores a new Name value under
 * "name". The Name is made with ___init.$type$Name as its type. The constructor gives the type to
 * the map superclass and then calls $init on a fresh strand, and $init forwards to the init
 * function. That function clears channel details, throws a cancelled-future error if the strand is
 * cancelled, and pops a pending frame to restore its locals and state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BAttachedFunction extends MapValueImpl implements MapValue {
	public static  void BAttachedFunction__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue BAttachedFunction) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			MapValue mapValue = null;
			MapValue otherMapValue = null;
			String stringValue = null;
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Takes the frame on top of the strand's stack; resumeIndex drops by one so a later
			// push reuses the slot.
			BAttachedFunction__init_Frame f = (BAttachedFunction__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			BAttachedFunction = f.$_self;
				mapValue = f._2;
				otherMapValue = f._3;
				stringValue = f._4;
				objectValue = f._5;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
	
	MapUtils.handleMapStore(BAttachedFunction
	, "name", new Name( ___init.$type$Name ));

			return;
	// These states leave the switch and return with "name" still unset.
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// Reached only when a popped frame supplies a state outside 0 to 5; the same locals go back on
	// the strand.
	default:
		// Unknown state: save the locals on the strand and yield
		BAttachedFunction__init_Frame frame = new BAttachedFunction__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = BAttachedFunction;
		frame._2 = mapValue;
		frame._3 = otherMapValue;
		frame._4 = stringValue;
		frame._5 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	
	

	
		 public BAttachedFunction (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}

	

	

	
	public static void $init(Strand _ballerinaStrand, MapValue BAttachedFunction) {
		BAttachedFunction__init_(_ballerinaStrand, BAttachedFunction );
	}
}
