/*
 * Defines a map-backed value whose constructor fills four entries through a resumable initializer
 * run on a newly made strand. On a fresh run, state 0 stores a name, a flags number, a type value
 * made by casting a string to a 28-member union, and a null attachedFuncs, then falls through to
 * state 4. A pending frame on the strand replaces self, the locals and state before the switch. A
 * state outside 0 to 5 pushes them back and returns early.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class TypeDef extends MapValueImpl  implements org.belmezo.jvm.values.MapValue{
    public static void TypeDef__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[] {});
        // The cancellation check comes first, so a cancelled strand throws before any frame is
        // popped or any entry is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Each local below pairs with the frame slot of the same number, and both the restore
        // block and the save block must list every pair.
        MapValue map2 = null;
        MapValue map3 = null;
        String string4 = null;
        long number5 = 0;
        MapValue map6 = null;
        String string7 = null;
        Object object8 = null;
        String string9 = null;
        MapValue map10 = null;
        String string11 = null;
        Object object12 = null;
        Object object13 = null;
        MapValue map14 = null;
        String string15 = null;
        Object object16 = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            TypeDef__init_Frame frame = (TypeDef__init_Frame) strand.frames[--strand.resumeIndex];
			Object objandretvalue1 = frame._1;
			self = frame.$_self;
			map2 = frame._2;
			map3 = frame._3;
			string4 = frame._4;
			number5 = frame._5;
			map6 = frame._6;
			string7 = frame._7;
			object8 = frame._8;
			string9 = frame._9;
			map10 = frame._10;
			string11 = frame._11;
			object12 = frame._12;
			object13 = frame._13;
			map14 = frame._14;
			string15 = frame._15;
			object16 = frame._16;
			state = frame.state;
        }
        Object objandretvalue1 = null;
        switch (state) {
			case 0:
				MapUtils.handleMapStore(self, "name", new Name(___init.$type$Name));
				// The cast makes the stored number a long, which autoboxes to Long rather than
				// Integer.
				MapUtils.handleMapStore(self, "flags", (long)1024);
				// "()" is the single value of the finite type at index 3, so the union built below
				// has a member holding it.
				String castValue = "()";
				// 28 slots, each filled once below: 12 single-value finite types built here and 16
				// types read from ___init static fields.
				BType[] memberTypes = new BType[28];
				// Each finite type gets its own one-element LinkedHashSet whose only entry is its
				// value; the first constructor argument is its type name.
				Set<Object> intSet = new LinkedHashSet<>();
				intSet.add("int");
				memberTypes[0] = new org.belmezo.jvm.types.BFiniteType("$anonType$97", intSet);
				Set<Object> booleanSet = new LinkedHashSet<>();
				booleanSet.add("boolean");
				memberTypes[1] = new org.belmezo.jvm.types.BFiniteType("$anonType$100", booleanSet);
				Set<Object> anySet = new LinkedHashSet<>();
				anySet.add("any");
				memberTypes[2] = new org.belmezo.jvm.types.BFiniteType("$anonType$93", anySet);
				Set<Object> nilSet = new LinkedHashSet<>();
				nilSet.add("()");
				memberTypes[3] = new org.belmezo.jvm.types.BFiniteType("$anonType$96", nilSet);
				Set<Object> byteSet = new LinkedHashSet<>();
				byteSet.add("byte");
				memberTypes[4] = new org.belmezo.jvm.types.BFiniteType("$anonType$102", byteSet);
				Set<Object> floatSet = new LinkedHashSet<>();
				floatSet.add("float");
				memberTypes[5] = new org.belmezo.jvm.types.BFiniteType("$anonType$99", floatSet);
				Set<Object> stringSet = new LinkedHashSet<>();
				stringSet.add("string");
				memberTypes[6] = new org.belmezo.jvm.types.BFiniteType("$anonType$101", stringSet);
				// Indexes 7 to 14, and later 17, 19, 20, 22 to 25 and 27, reuse type objects held
				// in ___init rather than building new ones.
				memberTypes[7] = ___init.$type$BUnionType;
				memberTypes[8] = ___init.$type$BTupleType;
				memberTypes[9] = ___init.$type$BInvokableType;
				memberTypes[10] = ___init.$type$BArrayType;
				memberTypes[11] = ___init.$type$BRecordType;
				memberTypes[12] = ___init.$type$BObjectType;
				memberTypes[13] = ___init.$type$BMapType;
				memberTypes[14] = ___init.$type$BErrorType;
				Set<Object> anydataSet = new LinkedHashSet<>();
				anydataSet.add("anydata");
				memberTypes[15] = new org.belmezo.jvm.types.BFiniteType("$anonType$94", anydataSet);
				Set<Object> noneSet = new LinkedHashSet<>();
				noneSet.add("none");
				memberTypes[16] = new org.belmezo.jvm.types.BFiniteType("$anonType$95", noneSet);
				memberTypes[17] = ___init.$type$BFutureType;
				Set<Object> jsonSet = new LinkedHashSet<>();
				jsonSet.add("json");
				memberTypes[18] = new org.belmezo.jvm.types.BFiniteType("$anonType$103", jsonSet);
				memberTypes[19] = ___init.$type$Self;
				memberTypes[20] = ___init.$type$BTypeDesc;
				Set<Object> xmlSet = new LinkedHashSet<>();
				xmlSet.add("xml");
				memberTypes[21] = new org.belmezo.jvm.types.BFiniteType("$anonType$104", xmlSet);
				memberTypes[22] = ___init.$type$BServiceType;
				memberTypes[23] = ___init.$type$BFiniteType;
				memberTypes[24] = ___init.$type$BTableType;
				memberTypes[25] = ___init.$type$BStreamType;
				Set<Object> decimalSet = new LinkedHashSet<>();
				decimalSet.add("decimal");
				memberTypes[26] = new org.belmezo.jvm.types.BFiniteType("$anonType$98", decimalSet);
				memberTypes[27] = ___init.$type$BTypeHandle;
				// If checkCast throws, the exception leaves the method, so typeValue and
				// attachedFuncs are not stored while name and flags already are.
				MapUtils.handleMapStore(self, "typeValue", TypeChecker.checkCast(castValue, new org.belmezo.jvm.types.BUnionType(memberTypes)));
				MapUtils.handleMapStore(self, "attachedFuncs", null);
			// No break ends case 0, so a fresh run continues here and finishes with state 4.
			case 1:
				state = 1;
				state = 4;
				break;
			case 4:
				state = 4;
				break;
			// Case 2 falls into case 3 and also ends at state 4; cases 4 and 5 keep the state they
			// have.
			case 2:
				state = 2;
				
			case 3:
				state = 3;
				state = 4;
				break;
			case 5:
				break;
			// A new frame takes every local and is stored at frames[resumeIndex] before the
			// increment. With resumeIndex 0 it goes to frames[0] and the index becomes 1, so the
			// next run sees 1, decrements to 0 and reads that same frame.
			default:
				// Save locals so the strand can resume later
				TypeDef__init_Frame frame = new TypeDef__init_Frame();
				frame._1 = objandretvalue1;
				frame.$_self = self;
				frame._2 = map2;
				frame._3 = map3;
				frame._4 = string4;
				frame._5 = number5;
				frame._6 = map6;
				frame._7 = string7;
				frame._8 = object8;
				frame._9 = string9;
				frame._10 = map10;
				frame._11 = string11;
				frame._12 = object12;
				frame._13 = object13;
				frame._14 = map14;
				frame._15 = string15;
				frame._16 = object16;
				frame.state = state;
				strand.frames[strand.resumeIndex++] = frame;
				return;
        }
        return ;
    }
    
    public TypeDef(org.belmezo.jvm.types.BType typeParam) {
        super(typeParam);
		Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }
    
    public static void $init(Strand strand,MapValue self) {
    	TypeDef__init_(strand, self);
	}
}
