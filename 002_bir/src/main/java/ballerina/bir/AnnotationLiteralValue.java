/*
 * Initializes a record value whose init function sets no fields and returns straight away from
 * state 0. The constructor gives the type to the map superclass and then runs $init on a new
 * strand, which calls the init function. That function still clears channel details, checks for
 * cancellation and pops a pending frame before it switches on the state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class AnnotationLiteralValue extends MapValueImpl implements MapValue {
	public static  void AnnotationLiteralValue__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue AnnotationLiteralValue) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Pops the top frame and restores the one saved local and the state from it.
			AnnotationLiteralValue__init_Frame f = (AnnotationLiteralValue__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			AnnotationLiteralValue = f.$_self;
				objectValue = f._2;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
			// State 0 leaves without storing anything in the map.
			return;
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// A state from 6 upward or below 0 can come only from a popped frame, and it is pushed back
	// with the same locals.
	default:
		// Unknown state: save the locals on the strand and yield
		AnnotationLiteralValue__init_Frame frame = new AnnotationLiteralValue__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = AnnotationLiteralValue;
		frame._2 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	
	

	
		 public AnnotationLiteralValue (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}

	

	

	
	public static void $init(Strand _ballerinaStrand, MapValue AnnotationLiteralValue) {
		AnnotationLiteralValue__init_(_ballerinaStrand, AnnotationLiteralValue );
	}
}
