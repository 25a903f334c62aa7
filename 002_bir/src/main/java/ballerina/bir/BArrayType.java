/*
 * Builds a record value whose init function, run from state 0, stores the string "array" under
 * "typeName" after casting it to a finite type. The finite type is named "$anonType$110" and has
 * "array" as its only member. The constructor passes the type to the map superclass and then runs
 * $init on a newly made strand, which calls the init function. That function clears channel
 * details, raises a cancelled-future error on a cancelled strand and restores its locals from a
 * popped frame if one is pending.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BArrayType extends MapValueImpl implements MapValue {
	public static  void BArrayType__init_ ( org.belmezo.jvm.scheduling.Strand _ballerinaStrand, MapValue BArrayType) {
		_ballerinaStrand.updateChannelDetails(new ChannelDetails[0]);

		if (_ballerinaStrand.cancel) throw BallerinaErrors.createCancelledFutureError();
		
			Object value = null;
			String name = null;
			MapValue mapValue = null;
			String stringValue = null;
			Object objectValue = null;
		
				int state = 0;
		
		if (_ballerinaStrand.resumeIndex > 0) {
			// Pops the newest frame, lowering resumeIndex by one before indexing into frames.
			BArrayType__init_Frame f = (BArrayType__init_Frame) _ballerinaStrand.frames[--_ballerinaStrand.resumeIndex];
			Object pendingJvmMethodCallFuture = f._1;
			BArrayType = f.$_self;
				value = f._2;
				name = f._3;
				mapValue = f._4;
				stringValue = f._5;
				objectValue = f._6;
			
			
				state = f.state;
		}
		
		Object paramFutureResult = null;
		
		switch(state) {
		case 0:
	// Finite type whose only member is "array"
	Set<Object> typeNameValues = new LinkedHashSet<>();
	typeNameValues.add("array");
	// The value being cast is the finite type's only member, so the checked cast passes and the
	// stored field is "array".
	MapUtils.handleMapStore(BArrayType
	, "typeName", TypeChecker.checkCast(
	
	"array" ,
	new org.belmezo.jvm.types.BFiniteType("$anonType$110", typeNameValues)

		));

			return;
	// States 1 to 5 break out and the method returns with no field set.
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
		break;
	// A state outside 0 to 5 can come only from a restored frame; it is saved again with all five
	// locals.
	default:
		// Unknown state: save the locals on the strand and yield
		BArrayType__init_Frame frame = new BArrayType__init_Frame();
		frame._1 = paramFutureResult;
		frame.$_self = BArrayType;
		frame._2 = value;
		frame._3 = name;
		frame._4 = mapValue;
		frame._5 = stringValue;
		frame._6 = objectValue;
		frame.state = state;
		_ballerinaStrand.frames[_ballerinaStrand.resumeIndex++] = frame;
		return;
	}
}

	
	

	
		 public BArrayType (BType type) {
		super(type);
		$init(new org.belmezo.jvm.scheduling.Strand(new org.belmezo.jvm.scheduling.Scheduler(4, false)), this);
	}

	

	

	
	public static void $init(Strand _ballerinaStrand, MapValue BArrayType) {
		BArrayType__init_(_ballerinaStrand, BArrayType );
	}
}
