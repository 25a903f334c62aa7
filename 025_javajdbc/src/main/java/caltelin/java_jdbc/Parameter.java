/*
 * Builds a map-backed record whose constructor fills in defaults: value is stored as null and
 * direction as the string "IN". The direction is checked against a finite type with "IN" as its
 * single member. The init routine follows the same resumable-frame pattern as the client methods
 * and saves its locals in a Parameter__init_Frame when it reaches a state it does not know, though
 * its own steps never yield.
 */
package caltelin.java_jdbc;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class Parameter extends MapValueImpl implements MapValue {
public static void Parameter__init_(Strand _strand, MapValue p) {
  _strand.updateChannelDetails(new ChannelDetails[]{});
  if (_strand.cancel) throw BallerinaErrors.createCancelledFutureError();
  Object vresult_0 = null;
  Object vresult_1 = null;
  MapValue $t2 = null;
  String $t3 = null;
  Object $t5 = null;
  Object $t6 = null;
  String $t7 = null;
  MapValue $t8 = null;
  String $t9 = null;
  Object $t10 = null;
  int state = 0;
  if (_strand.resumeIndex > 0) {
  Parameter__init_Frame data = (Parameter__init_Frame) _strand.frames[--_strand.resumeIndex];
  Object unlock = data.unlock;
  p = data.p;
  vresult_0 = data.vresult_0;
  vresult_1 = data.vresult_1;
  $t2 = data.$t2;
  $t3 = data.$t3;
  $t5 = data.$t5;
  $t6 = data.$t6;
  $t7 = data.$t7;
  $t8 = data.$t8;
  $t9 = data.$t9;
  $t10 = data.$t10;
  state = data.state;
  }
  Object unlock = null;
  switch (state) {
   case EXEC:
  // default field values: no value, direction "IN"
  MapUtils.handleMapStore(p, "value", null);
  $t3 = "IN";
  Set anonType$44 = new LinkedHashSet<>();
  anonType$44.add("IN");
  // The finite type's set holds only "IN", so checkCast on $t3 = "IN" passes and the string is
  // stored unchanged.
  MapUtils.handleMapStore(p, "direction", TypeChecker.checkCast($t3, new BFiniteType("$anonType$44", anonType$44)));
  vresult_0 = null;
  state = EXEC;
  case 1:
  state = 1;
  case 2:
  state = 2;
  case 3:
  state = 3;
  case 4:
  state = 4;
  case 5:
  state = 5;
  break;
  // Only a restored state outside 0 to 5 lands here.
  default:
  Parameter__init_Frame data = new Parameter__init_Frame();
  data.unlock = unlock;
  data.p = p;
  data.vresult_0 = vresult_0;
  data.vresult_1 = vresult_1;
  data.$t2 = $t2;
  data.$t3 = $t3;
  data.$t5 = $t5;
  data.$t6 = $t6;
  data.$t7 = $t7;
  data.$t8 = $t8;
  data.$t9 = $t9;
  data.$t10 = $t10;
  data.state = state;
  _strand.frames[_strand.resumeIndex++] = data;
   return;
  }
  }
	public Parameter(BType type){
		super(type);
         // Init runs on a strand created here rather than a caller's, so the default entries are
         // in place before the constructor returns.
         Parameter.$init(new Strand(new Scheduler(4, false)), this);
  }
   public static void $init(Strand _strand, MapValue p) {
     Parameter__init_(_strand, p);
  }
 private static final int EXEC = 0;
}
