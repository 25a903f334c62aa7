/*
 * Builds a record value and fills in its default field: when its init function runs from state 0
 * it stores a new, empty array under "annotValueArray". The constructor hands the type to the map
 * superclass, then calls $init on a newly made strand, and $init forwards to the init function.
 * That function first resets the strand's channel details and throws a cancelled-future error if
 * the strand is cancelled. If frames are pending, it pops the top one to restore its locals and
 * state before switching on the state.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class AnnotationArrayValue extends MapValueImpl implements MapValue {
	public static  void AnnotationArrayValue__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue AnnotationArrayValue) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			ArrayValue arrayValue = null;
			long count = 0;
			MapValue mapValue = null;
			String stringValue = null;
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Pre-decrement pops the frame pushed last, which pairs with the post-increment push
			// in the default branch.
			AnnotationArrayValue__init_Frame f = (AnnotationArrayValue__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			AnnotationArrayValue = f.$_self;
				arrayValue = f._2;
				count = f._3;
				mapValue = f._4;
				stringValue = f._5;
				objectValue = f._6;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
	// Elements may be any of the three annotation value types or nil.
	org.belmezo.jvm.types.BArrayType annotValueArrayType = new org.belmezo.jvm.types.BArrayType(
				new org.belmezo.jvm.types.BUnionType(
					new org.belmezo.jvm.types.BType[]
					{___init.$type$AnnotationLiteralValue
						, ___init.$type$AnnotationRecordValue
						, ___init.$type$AnnotationArrayValue
						, BTypes.typeNull
					}
				)
		, (int) -1l
	)
	;
	MapUtils.handleMapStore(AnnotationArrayValue
	, "annotValueArray", new ArrayValue(annotValueArrayType, -1L)

		);

			return;
	// States 1 to 5 leave the switch and return without storing a field or saving a frame.
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// State starts at 0, so this branch is reached only with a value outside 0 to 5 restored from
	// a popped frame.
	default:
		// Unknown state: save the locals on the strand and yield
		AnnotationArrayValue__init_Frame frame = new AnnotationArrayValue__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = AnnotationArrayValue;
		frame._2 = arrayValue;
		frame._3 = count;
		frame._4 = mapValue;
		frame._5 = stringValue;
		frame._6 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	
	

	
		 public AnnotationArrayValue (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}

	

	

	
	public static void $init(Strand _ballerinaStrand, MapValue AnnotationArrayValue) {
		AnnotationArrayValue__init_(_ballerinaStrand, AnnotationArrayValue );
	}
}
