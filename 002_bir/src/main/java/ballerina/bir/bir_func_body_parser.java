/*
 * Reads one variable declaration from a reader object and returns it as a VariableDcl map.
 * parseVariableDcl makes three calls in order: bir_pkg_parser.parseVarKind, then the reader's
 * readTypeCpRef, then its readStringCpRef, and each can yield. Before each call it records the
 * step in state. A yield breaks out of the switch and the locals are pushed as a
 * parseVariableDclFrame; a later resume pops that frame and re-enters the switch at the same call.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class bir_func_body_parser {

    public static MapValue parseVariableDcl(Strand strand, ObjectValue reader, boolean syn0) {

        strand.updateChannelDetails(new ChannelDetails[0]);

        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        Object kind = null;
        ObjectValue kindReader = null;
        Object typeCpRef = null;
        ObjectValue typeReader = null;
        String nameRef = null;
        ObjectValue nameReader = null;
        MapValue tmpDcl = null;
        String tmpString1 = null;
        Object tmpObject1 = null;
        String tmpString2 = null;
        MapValue tmpMap = null;
        String tmpString3 = null;
        String tmpString4 = null;
        String tmpString5 = null;
        Object tmpObject2 = null;
        int state = 0;

        // On resume the saved reader and syn0 replace the arguments passed in, so the restored
        // frame decides which reader is used.
        if (strand.resumeIndex > 0) {
            parseVariableDclFrame frame = (parseVariableDclFrame) strand.frames[--strand.resumeIndex];
            MapValue savedResult = frame._0;
            reader = frame._1;
            syn0 = frame._syn0;
            kind = frame._2;
            kindReader = frame._3;
            typeCpRef = frame._5;
            typeReader = frame._6;
            nameRef = frame._8;
            nameReader = frame._9;
            tmpDcl = frame._11;
            tmpString1 = frame._13;
            tmpObject1 = frame._14;
            tmpString2 = frame._15;
            tmpMap = frame._16;
            tmpString3 = frame._17;
            tmpString4 = frame._18;
            tmpString5 = frame._19;
            tmpObject2 = frame._20;
            state = frame.state;
        }

        MapValue result = null;
        switch (state) {

        case 0:
            kindReader = reader;
        case 1:
            state = 1;
            // Passes true as the last argument; in a fresh call kindReader is simply reader.
            kind = bir_pkg_parser.parseVarKind(strand, kindReader, true);
            if (strand.isYielded()) {
                break;
            }
            typeReader = reader;
        case 2:
        case 3:
            state = 3;
            // Example: if this call yields, state 3 is saved along with kind and typeReader; on
            // resume, case 3 repeats only this call and skips parseVarKind.
            typeCpRef = typeReader.call(strand, "readTypeCpRef", new Object[0]);
            if (strand.isYielded()) {
                break;
            }
            nameReader = reader;
        case 4:
        case 5:
            state = 5;
            // The cast throws ClassCastException if readStringCpRef returns a non-String value.
            nameRef = (String) nameReader.call(strand, "readStringCpRef", new Object[0]);
            if (strand.isYielded()) {
                break;
            }
            // Result shape: {typeValue: typeCpRef, name: {value: nameRef}, kind: kind}, with the
            // outer map typed VariableDcl and the inner one typed Name.
            MapValue variableDcl = new VariableDcl(___init.$type$VariableDcl);
            MapUtils.handleMapStore(variableDcl, "typeValue", typeCpRef);
            Name nameValue = new Name(___init.$type$Name);
            MapUtils.handleMapStore(nameValue, "value", nameRef);
            MapUtils.handleMapStore(variableDcl, "name", nameValue);
            MapUtils.handleMapStore(variableDcl, "kind", kind);
            result = variableDcl;
        case 6:
        case 7:
            // States 6 through 11 return result without further work.
            return result;
        case 8:
        case 9:
            return result;
        case 10:
            return result;
        case 11:
            return result;
        default:
            break;
        }

        // yielded or unknown state: save the frame so the strand can resume later
        parseVariableDclFrame frame = new parseVariableDclFrame();
        frame._0 = result;
        frame._1 = reader;
        frame._syn0 = syn0;
        frame._2 = kind;
        frame._3 = kindReader;
        frame._5 = typeCpRef;
        frame._6 = typeReader;
        frame._8 = nameRef;
        frame._9 = nameReader;
        frame._11 = tmpDcl;
        frame._13 = tmpString1;
        frame._14 = tmpObject1;
        frame._15 = tmpString2;
        frame._16 = tmpMap;
        frame._17 = tmpString3;
        frame._18 = tmpString4;
        frame._19 = tmpString5;
        frame._20 = tmpObject2;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
