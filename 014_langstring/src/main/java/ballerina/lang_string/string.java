/*
 * Exposes string operations as static entry points that each take a Strand plus every argument
 * paired with a boolean presence flag. Most methods pass the strand and the non-flag arguments
 * straight to a same-named helper and return its result unchanged. indexOf consults its presence
 * flag to default the start index. iterator is a resumable state machine: when the call it makes
 * yields, it saves its locals in a frame pushed onto the strand, and it restores them from that
 * frame when it is re-entered.
 */
package ballerina.lang_string;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.string.CodePointCompare;
import org.belmezo.langlib.string.Concat;
import org.belmezo.langlib.string.EndsWith;
import org.belmezo.langlib.string.FromBytes;
import org.belmezo.langlib.string.FromCodePointInts;
import org.belmezo.langlib.string.GetCodePoint;
import org.belmezo.langlib.string.IndexOf;
import org.belmezo.langlib.string.Join;
import org.belmezo.langlib.string.Length;
import org.belmezo.langlib.string.StartsWith;
import org.belmezo.langlib.string.Substring;
import org.belmezo.langlib.string.ToBytes;
import org.belmezo.langlib.string.ToCodePointInts;
import org.belmezo.langlib.string.ToLowerAscii;
import org.belmezo.langlib.string.ToUpperAscii;
import org.belmezo.langlib.string.Trim;

public class string {
    
    
    
    
    /**
     * Only the strand and text reach the helper; textPresent is not consulted.
     */
    public static long length(Strand strand, String text, boolean textPresent) {
        return Length.length(strand, text);
    }

    
    
    
    /**
     * Builds a StringIterator and calls its __init with the text. If that call yields, the method
     * returns null and must be called again on the same strand to finish and get the iterator.
     */
    public static ObjectValue iterator(Strand strand, String text, boolean textPresent) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any frame is popped or any object is allocated.
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        ObjectValue savedIterator = null;
        ObjectValue iterator = null;
        ObjectValue iteratorRef = null;
        String savedText = null;
        Object savedObj = null;
        int state = 0;
        // A positive resumeIndex means an earlier yielded call left a frame. The pre-decrement
        // pops the top one; for example, resumeIndex 1 reads frames[0] and leaves 0.
        if (strand.resumeIndex > 0) {
            iteratorFrame frame = (iteratorFrame) strand.frames[--strand.resumeIndex];
            ObjectValue savedResult = frame.self;
            text = frame.s;
            textPresent = frame.flag;
            savedIterator = frame.value;
            iterator = frame.other;
            iteratorRef = frame.target;
            savedText = frame.str;
            savedObj = frame.extra;
            state = frame.state;
        }
        ObjectValue result = null;
        // Cases fall through: state 0 builds the iterator, state 1 makes the __init call, and the
        // later states return.
        switch (state) {
            case 0:

                //state 0 means, this is the first time
                iterator = new StringIterator((BObjectType) ___init.$type$StringIterator);
                // The iterator and text are held in separate locals so the frame can restore
                // exactly what the __init call needs on resume.
                iteratorRef = iterator;

                savedText = text;

                savedObj = null;

            // Entering directly at state 1 repeats the __init call on the restored iterator
            // without building a new one.
            case 1: 
                state = 1;
                ObjectValue current = (ObjectValue) iteratorRef;
                // __init receives two arguments: the saved text and the constant true.
                Object[] os = new Object[(int) 2L];
                os[(int) 0L] = savedText;
                os[(int) 1L] = true;
                current.call(strand, "__init", os);      

                //on a yield, save the frame so the call resumes here
                if (strand.isYielded()) {
                    // Breaking skips the return and reaches the frame-saving code with state still
                    // 1, so re-entry retries the call.
                    break;
                }

                ObjectValue stringIterator = iterator;
                result = stringIterator;
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
                // On normal completion no frame is pushed, so resumeIndex returns to the value it
                // had before any yield.
                return result;
            default: 
                break;
        }
        // The frame stores every local plus the state, which lets the restore block rebuild them
        // field by field.
        iteratorFrame frame = new iteratorFrame();
        frame.self = result;
        frame.s = text;
        frame.flag = textPresent;
        frame.value = savedIterator;
        frame.other = iterator;
        frame.target = iteratorRef;
        frame.str = savedText;
        frame.extra = savedObj;
        frame.state = state;
        // The post-increment pushes the frame at the current index and then advances it, matching
        // the pre-decrement pop used on resume.
        strand.frames[strand.resumeIndex++] = frame;
        // On this path result is still null, because it is only assigned after __init completes
        // without yielding.
        return result;
    }

    
    
    
    public static String concat(Strand strand, ArrayValue parts, boolean partsPresent) {
        return Concat.concat(strand,parts);
    }

    
    
    /**
     * The index and text go to the helper unchanged; any range checking happens there.
     */
    public static long getCodePoint(Strand strand, String text, boolean textPresent, long index, boolean indexPresent) {
        return GetCodePoint.getCodePoint(strand,text,index);
    }

    
    
    
    /**
     * Both bounds are forwarded as given and their presence flags are not consulted.
     */
    public static String substring(Strand strand, String text, boolean textPresent, long startIndex, boolean startIndexPresent, long endIndex, boolean endIndexPresent) {
        return Substring.substring(strand,text,startIndex,endIndex);
    }

    
    
    public static long codePointCompare(Strand strand, String text, boolean textPresent, String other, boolean otherPresent) {
        return CodePointCompare.codePointCompare(strand,text,other);
    }

    
    
    
    public static String join(Strand strand, String separator, boolean separatorPresent, ArrayValue parts, boolean partsPresent) {
        return Join.join(strand,separator,parts);
    }

    
    
    
    public static Object indexOf(Strand strand, String text, boolean textPresent, String substring, boolean substringPresent, long startIndex, boolean startIndexPresent) {
         // An omitted start index is forced to 0, so the search covers the whole text whatever
         // value was passed.
         if (!startIndexPresent) {
            startIndex = 0;
        }
        // The return type is Object, so the helper's result is passed through without being
        // narrowed to a number.
        return IndexOf.indexOf(strand,text,substring,startIndex);
    }

    
    
    
    public static boolean startsWith(Strand strand, String text, boolean textPresent, String substring, boolean substringPresent) {
        return StartsWith.startsWith(strand,text,substring);
    }

    
    
    
    public static boolean endsWith(Strand strand, String text, boolean textPresent, String substring, boolean substringPresent) {
        return EndsWith.endsWith(strand,text,substring);
    }

    
    
    
    public static String toLowerAscii(Strand strand, String text, boolean textPresent) {
        return ToLowerAscii.toLowerAscii(strand,text);
    }

    
    
    
    public static String toUpperAscii(Strand strand, String text, boolean textPresent) {
        return ToUpperAscii.toUpperAscii(strand,text);
    }

    
    
    
    public static String trim(Strand strand, String text, boolean textPresent) {
        return Trim.trim(strand,text);
    }

    
    public static ArrayValue toBytes(Strand strand, String text, boolean textPresent) {
        return ToBytes.toBytes(strand,text);
    }

    
    
    
    /**
     * The result is returned as Object, passing through whatever FromBytes produces for the byte
     * array.
     */
    public static Object fromBytes(Strand strand, ArrayValue bytes, boolean bytesPresent) {
        return FromBytes.fromBytes(strand,bytes);           
        
    }
    
    
    
    
    public static ArrayValue toCodePointInts(Strand strand, String text, boolean textPresent) {
        return ToCodePointInts.toCodePointInts(strand,text);    
    }

    
    
    
    /**
     * As with fromBytes, the helper's result is returned as Object without inspection.
     */
    public static Object fromCodePointInts(Strand strand, ArrayValue codePoints, boolean codePointsPresent) {
        return FromCodePointInts.fromCodePointInts(strand,codePoints);
       
    }
}
