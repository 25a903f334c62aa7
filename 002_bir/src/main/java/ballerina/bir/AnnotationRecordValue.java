/*
 * Builds a record value whose init function stores a new, empty map under "annotValueMap" when it
 * runs from state 0. The map's values may be literal, record or array annotation values, and
 * unlike the array fields in this package the union leaves out nil. Here $init comes before the
 * constructor, which passes the type upward and then calls $init on a new strand. The init
 * function resets channel details, fails with a cancelled-future error on a cancelled strand and
 * restores its locals from a popped frame when one is pending.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class AnnotationRecordValue extends MapValueImpl implements MapValue {
	public static  void AnnotationRecordValue__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue AnnotationRecordValue) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			MapValue mapValue = null;
			MapValue otherMapValue = null;
			String stringValue = null;
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Reads the newest pending frame and shrinks resumeIndex by one, matching the push
			// below.
			AnnotationRecordValue__init_Frame f = (AnnotationRecordValue__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			AnnotationRecordValue = f.$_self;
				mapValue = f._2;
				otherMapValue = f._3;
				stringValue = f._4;
				objectValue = f._5;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
	MapUtils.handleMapStore(AnnotationRecordValue
	, "annotValueMap", new MapValueImpl(new org.belmezo.jvm.types.BMapType(
				new org.belmezo.jvm.types.BUnionType(
					new org.belmezo.jvm.types.BType[]
					{___init.$type$AnnotationLiteralValue
						, ___init.$type$AnnotationRecordValue
						, ___init.$type$AnnotationArrayValue
					}
				)))

		);

			return;
	// States 1 to 5 break out of the switch and the method ends with the map left unchanged.
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// Reached only with a restored state outside 0 to 5; the locals and state are pushed back
	// unchanged for the next call.
	default:
		// Unknown state: save the locals on the strand and yield
		AnnotationRecordValue__init_Frame frame = new AnnotationRecordValue__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = AnnotationRecordValue;
		frame._2 = mapValue;
		frame._3 = otherMapValue;
		frame._4 = stringValue;
		frame._5 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	public static void $init(Strand _ballerinaStrand, MapValue AnnotationRecordValue) {
		AnnotationRecordValue__init_(_ballerinaStrand, AnnotationRecordValue );
	}

	

	
		 public AnnotationRecordValue (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}
}
