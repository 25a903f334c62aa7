/*
 * Fills a ProducerConfig map with default values at construction time. The constructor hands the
 * map to $init, which runs ProducerConfig__init_ on a strand; that method writes 28 keys through
 * MapUtils.handleMapStore. Nine reference keys get null, eighteen numeric keys get -1, and
 * enableIdempotence gets false. The method is built as a resumable state machine: on entry it can
 * pop a ProducerConfig__init_Frame off the strand and restore every local from it, and for an
 * out-of-range state it pushes such a frame and returns. The strand's frames array and resumeIndex
 * are the only state shared between a save and a later resume.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class ProducerConfig extends MapValueImpl implements MapValue{
/**
 * Order on every call: channel update, cancel check, optional frame restore, then the state
 * switch. A fresh call with state 0 stores every default, falls through into case 1 and leaves the
 * switch. It returns nothing and signals failure only by throwing.
 */
public static void ProducerConfig__init_(Strand strand, MapValue self) {
// Registers an empty ChannelDetails array, and does so before the cancel check, so it runs even on
// a cancelled strand.
strand.updateChannelDetails(new ChannelDetails[] {});
// A cancelled strand stops the method here with a cancelled-future error before any key is
// written, so self keeps whatever it already held.
if (strand.cancel) {
throw BallerinaErrors.createCancelledFutureError();
}
// These locals match the frame slots one for one in declaration order, and a local's number does
// not follow the key it carries. For example, long11 holds bufferMemory and is saved to slot _68,
// while long1 holds reconnectBackoffMaxTimeInMillis and goes to _38.
Object object1 = null;
Object object2 = null;
MapValue mapValue1 = null;
String string1 = null;
Object object3 = null;
Object object4 = null;
MapValue mapValue2 = null;
String string2 = null;
Object object5 = null;
Object object6 = null;
MapValue mapValue3 = null;
String string3 = null;
Object object7 = null;
Object object8 = null;
MapValue mapValue4 = null;
String string4 = null;
Object object9 = null;
Object object10 = null;
MapValue mapValue5 = null;
String string5 = null;
Object object11 = null;
Object object12 = null;
MapValue mapValue6 = null;
String string6 = null;
Object object13 = null;
Object object14 = null;
MapValue mapValue7 = null;
String string7 = null;
Object object15 = null;
Object object16 = null;
MapValue mapValue8 = null;
String string8 = null;
Object object17 = null;
Object object18 = null;
MapValue mapValue9 = null;
String string9 = null;
long long1 = 0;
MapValue mapValue10 = null;
String string10 = null;
long long2 = 0;
MapValue mapValue11 = null;
String string11 = null;
long long3 = 0;
MapValue mapValue12 = null;
String string12 = null;
long long4 = 0;
MapValue mapValue13 = null;
String string13 = null;
long long5 = 0;
MapValue mapValue14 = null;
String string14 = null;
long long6 = 0;
MapValue mapValue15 = null;
String string15 = null;
long long7 = 0;
MapValue mapValue16 = null;
String string16 = null;
long long8 = 0;
MapValue mapValue17 = null;
String string17 = null;
long long9 = 0;
MapValue mapValue18 = null;
String string18 = null;
long long10 = 0;
MapValue mapValue19 = null;
String string19 = null;
long long11 = 0;
MapValue mapValue20 = null;
String string20 = null;
long long12 = 0;
MapValue mapValue21 = null;
String string21 = null;
long long13 = 0;
MapValue mapValue22 = null;
String string22 = null;
long long14 = 0;
MapValue mapValue23 = null;
String string23 = null;
long long15 = 0;
MapValue mapValue24 = null;
String string24 = null;
long long16 = 0;
MapValue mapValue25 = null;
String string25 = null;
long long17 = 0;
MapValue mapValue26 = null;
String string26 = null;
long long18 = 0;
MapValue mapValue27 = null;
String string27 = null;
boolean flag = false;
MapValue mapValue28 = null;
String string28 = null;
Object object19 = null;

// State 0 selects the branch that writes the defaults; only a restored frame can change it before
// the switch.
int state = 0;
// resume from a previously saved frame
if (strand.resumeIndex > 0) {
// Frames form a stack: resumeIndex is decremented before this read and incremented after the write
// in the default branch. With resumeIndex 1, this reads frames[0] and leaves the index at 0. The
// cast throws ClassCastException if the top frame was pushed by another method.
ProducerConfig__init_Frame frame = (ProducerConfig__init_Frame) strand.frames[--strand.resumeIndex];
Object object20 = frame._1;
// On resume, the map stored in the frame replaces the self argument, so the writes go to the map
// the call was suspended on.
self = frame.$_self;
object1 = frame._2;
object2 = frame._3;
mapValue1 = frame._4;
string1 = frame._5;
object3 = frame._6;
object4 = frame._7;
mapValue2 = frame._8;
string2 = frame._9;
object5 = frame._10;
object6 = frame._11;
mapValue3 = frame._12;
string3 = frame._13;
object7 = frame._14;
object8 = frame._15;
mapValue4 = frame._16;
string4 = frame._17;
object9 = frame._18;
object10 = frame._19;
mapValue5 = frame._20;
string5 = frame._21;
object11 = frame._22;
object12 = frame._23;
mapValue6 = frame._24;
string6 = frame._25;
object13 = frame._26;
object14 = frame._27;
mapValue7 = frame._28;
string7 = frame._29;
object15 = frame._30;
object16 = frame._31;
mapValue8 = frame._32;
string8 = frame._33;
object17 = frame._34;
object18 = frame._35;
mapValue9 = frame._36;
string9 = frame._37;
long1 = frame._38;
mapValue10 = frame._39;
string10 = frame._40;
long2 = frame._41;
mapValue11 = frame._42;
string11 = frame._43;
long3 = frame._44;
mapValue12 = frame._45;
string12 = frame._46;
long4 = frame._47;
mapValue13 = frame._48;
string13 = frame._49;
long5 = frame._50;
mapValue14 = frame._51;
string14 = frame._52;
long6 = frame._53;
mapValue15 = frame._54;
string15 = frame._55;
long7 = frame._56;
mapValue16 = frame._57;
string16 = frame._58;
long8 = frame._59;
mapValue17 = frame._60;
string17 = frame._61;
long9 = frame._62;
mapValue18 = frame._63;
string18 = frame._64;
long10 = frame._65;
mapValue19 = frame._66;
string19 = frame._67;
long11 = frame._68;
mapValue20 = frame._69;
string20 = frame._70;
long12 = frame._71;
mapValue21 = frame._72;
string21 = frame._73;
long13 = frame._74;
mapValue22 = frame._75;
string22 = frame._76;
long14 = frame._77;
mapValue23 = frame._78;
string23 = frame._79;
long15 = frame._80;
mapValue24 = frame._81;
string24 = frame._82;
long16 = frame._83;
mapValue25 = frame._84;
string25 = frame._85;
long17 = frame._86;
mapValue26 = frame._87;
string26 = frame._88;
long18 = frame._89;
mapValue27 = frame._90;
string27 = frame._91;
flag = frame._92;
mapValue28 = frame._93;
string28 = frame._94;
object19 = frame._95;
// The restored state picks the branch. Any state from 1 to 5 skips case 0, so a resumed call with
// state 3 leaves the switch at case 3 without writing a single default.
state = frame.state;
}

Object object20 = null;
switch (state) {
case 0:
	{
	// Keys are written one at a time in this order; if a store throws, the earlier keys stay set
	// and the later ones are never written.
	object2 = null;
		MapUtils.handleMapStore(self, "bootstrapServers", object2);
	object3 = null;
		MapUtils.handleMapStore(self, "acks", object3);
	object4 = null;
		MapUtils.handleMapStore(self, "compressionType", object4);
	object5 = null;
		MapUtils.handleMapStore(self, "clientId", object5);
	object6 = null;
		MapUtils.handleMapStore(self, "metricsRecordingLevel", object6);
	object7 = null;
		MapUtils.handleMapStore(self, "metricReporterClasses", object7);
	object8 = null;
		MapUtils.handleMapStore(self, "partitionerClass", object8);
	object9 = null;
		MapUtils.handleMapStore(self, "interceptorClasses", object9);
	object10 = null;
		MapUtils.handleMapStore(self, "transactionalId", object10);
	// The eighteen numeric keys each get -1; the locals used run from long11 to long18 and then
	// from long1 to long10.
	long11 = -1;
		MapUtils.handleMapStore(self, "bufferMemory", long11);
	long12 = -1;
		MapUtils.handleMapStore(self, "noRetries", long12);
	long13 = -1;
		MapUtils.handleMapStore(self, "batchSize", long13);
	long14 = -1;
		MapUtils.handleMapStore(self, "linger", long14);
	long15 = -1;
		MapUtils.handleMapStore(self, "sendBuffer", long15);
	long16 = -1;
		MapUtils.handleMapStore(self, "receiveBuffer", long16);
	long17 = -1;
		MapUtils.handleMapStore(self, "maxRequestSize", long17);
	long18 = -1;
		MapUtils.handleMapStore(self, "reconnectBackoffTimeInMillis", long18);
	long1 = -1;
		MapUtils.handleMapStore(self, "reconnectBackoffMaxTimeInMillis", long1);
	long2 = -1;
		MapUtils.handleMapStore(self, "retryBackoffTimeInMillis", long2);
	long3 = -1;
		MapUtils.handleMapStore(self, "maxBlock", long3);
	long4 = -1;
		MapUtils.handleMapStore(self, "requestTimeoutInMillis", long4);
	long5 = -1;
		MapUtils.handleMapStore(self, "metadataMaxAgeInMillis", long5);
	long6 = -1;
		MapUtils.handleMapStore(self, "metricsSampleWindowInMillis", long6);
	long7 = -1;
		MapUtils.handleMapStore(self, "metricsNumSamples", long7);
	long8 = -1;
		MapUtils.handleMapStore(self, "maxInFlightRequestsPerConnection", long8);
	long9 = -1;
		MapUtils.handleMapStore(self, "connectionsMaxIdleTimeInMillis", long9);
	long10 = -1;
		MapUtils.handleMapStore(self, "transactionTimeoutInMillis", long10);
	// enableIdempotence is the only key whose default is a boolean.
	flag = false;
		MapUtils.handleMapStore(self, "enableIdempotence", flag);
	object19 = null;
	// No break follows, so control falls through into case 1, whose break ends the switch; this is
	// how a fresh call leaves.
	int nextState = 0;
	}
case 1:
	{
	int nextState = 1;
	int targetState = 4;
	break;
	}
// Case 2 has no break either and falls into case 3, which breaks.
case 2:
	{
	int nextState = 2;
	}
case 3:
	{
	int nextState = 3;
	int targetState = 4;
	break;
	}
case 4:
	{
	int nextState = 4;
	break;
	}
// State 5 leaves the switch at once, as state 4 does.
case 5:
	break;
// Reached only for a state outside 0 to 5, and such a state can come only from a restored frame.
default:
	{
	// unknown state: save the locals on the strand and yield
	ProducerConfig__init_Frame frame = new ProducerConfig__init_Frame();
	// Slots are filled in the same order the restore block reads them, so the two blocks must stay
	// in step. A new local needs a field in ProducerConfig__init_Frame and a line in both blocks.
	frame._1 = object20;
	frame.$_self = self;
	frame._2 = object1;
	frame._3 = object2;
	frame._4 = mapValue1;
	frame._5 = string1;
	frame._6 = object3;
	frame._7 = object4;
	frame._8 = mapValue2;
	frame._9 = string2;
	frame._10 = object5;
	frame._11 = object6;
	frame._12 = mapValue3;
	frame._13 = string3;
	frame._14 = object7;
	frame._15 = object8;
	frame._16 = mapValue4;
	frame._17 = string4;
	frame._18 = object9;
	frame._19 = object10;
	frame._20 = mapValue5;
	frame._21 = string5;
	frame._22 = object11;
	frame._23 = object12;
	frame._24 = mapValue6;
	frame._25 = string6;
	frame._26 = object13;
	frame._27 = object14;
	frame._28 = mapValue7;
	frame._29 = string7;
	frame._30 = object15;
	frame._31 = object16;
	frame._32 = mapValue8;
	frame._33 = string8;
	frame._34 = object17;
	frame._35 = object18;
	frame._36 = mapValue9;
	frame._37 = string9;
	frame._38 = long1;
	frame._39 = mapValue10;
	frame._40 = string10;
	frame._41 = long2;
	frame._42 = mapValue11;
	frame._43 = string11;
	frame._44 = long3;
	frame._45 = mapValue12;
	frame._46 = string12;
	frame._47 = long4;
	frame._48 = mapValue13;
	frame._49 = string13;
	frame._50 = long5;
	frame._51 = mapValue14;
	frame._52 = string14;
	frame._53 = long6;
	frame._54 = mapValue15;
	frame._55 = string15;
	frame._56 = long7;
	frame._57 = mapValue16;
	frame._58 = string16;
	frame._59 = long8;
	frame._60 = mapValue17;
	frame._61 = string17;
	frame._62 = long9;
	frame._63 = mapValue18;
	frame._64 = string18;
	frame._65 = long10;
	frame._66 = mapValue19;
	frame._67 = string19;
	frame._68 = long11;
	frame._69 = mapValue20;
	frame._70 = string20;
	frame._71 = long12;
	frame._72 = mapValue21;
	frame._73 = string21;
	frame._74 = long13;
	frame._75 = mapValue22;
	frame._76 = string22;
	frame._77 = long14;
	frame._78 = mapValue23;
	frame._79 = string23;
	frame._80 = long15;
	frame._81 = mapValue24;
	frame._82 = string24;
	frame._83 = long16;
	frame._84 = mapValue25;
	frame._85 = string25;
	frame._86 = long17;
	frame._87 = mapValue26;
	frame._88 = string26;
	frame._89 = long18;
	frame._90 = mapValue27;
	frame._91 = string27;
	frame._92 = flag;
	frame._93 = mapValue28;
	frame._94 = string28;
	frame._95 = object19;
	// The current state is stored with the locals so that the next restore sends control back to
	// the same branch.
	frame.state = state;
	// The push leaves resumeIndex one higher, which is the condition the restore block tests on
	// the next call.
	strand.frames[strand.resumeIndex++] = frame;
	return;
	}
}
// Reached after every case except default, which has already returned.
int nextState = 5;
}

/**
 * MapValueImpl is set up with the type first, and the defaults are written afterwards. The new
 * object holds all 28 keys when the constructor returns, provided the fresh strand has no saved
 * frames, is not cancelled, and no store throws.
 */
public ProducerConfig(BType type) {
super(type);
// Each construction builds its own Scheduler and Strand, so instances share no frames or cancel
// flag through this path.
$init(new Strand(new Scheduler(4, false)), this);
}

/**
 * Runs the init on a strand the caller supplies; calling it again on an existing map with state 0
 * overwrites the 28 keys with their defaults.
 */
public static void $init(Strand strand0, MapValue self) {
ProducerConfig.ProducerConfig__init_(strand0, self);
}
}
