/*
 * Exposes the map library functions: each static method takes the current strand and a map, leaves
 * out the trailing "Provided" flags, and hands the rest to the matching langlib class. Only
 * iterator does more: it builds a MapIterator object and runs its __init through the object's call
 * dispatch, which may yield the strand. For that case iterator keeps a state number and its locals
 * in an iteratorFrame pushed on strand.frames. A later call with resumeIndex above zero pops that
 * frame and re-enters the switch at the saved state.
 */
package ballerina.lang_map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.map.Entries;
import org.belmezo.langlib.map.Filter;
import org.belmezo.langlib.map.ForEach;
import org.belmezo.langlib.map.Get;
import org.belmezo.langlib.map.GetKeys;
import org.belmezo.langlib.map.HasKey;
import org.belmezo.langlib.map.Length;
import org.belmezo.langlib.map.Map;
import org.belmezo.langlib.map.Reduce;
import org.belmezo.langlib.map.Remove;
import org.belmezo.langlib.map.RemoveAll;

public class map {

    public static long length(Strand strand, MapValue mapValue, boolean mapValueProvided) {
        return Length.length(strand, mapValue);
    }

    public static ObjectValue iterator(Strand strand, MapValue mapValue, boolean mapValueProvided) {
        // Clears the channel details for this call, then stops with a cancelled-future error if
        // the strand was cancelled, before any locals are restored or any iterator is built.
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $ret$0 = null;
        ObjectValue iterator = null;
        ObjectValue $obj$0 = null;
        MapValue $self$0 = null;
        Object $pending$0 = null;
        int state = 0;
        // Restore locals from the saved frame when resuming after a yield
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the top frame, matching the post-increment push at the end of
            // this method.
            iteratorFrame frame = (iteratorFrame) strand.frames[--strand.resumeIndex];
            ObjectValue restoredResult = frame._0;
            mapValue = frame._1;
            mapValueProvided = frame._syn0;
            $ret$0 = frame._2;
            iterator = frame._3;
            $obj$0 = frame._5;
            $self$0 = frame._6;
            $pending$0 = frame._7;
            state = frame.state;
        }
        ObjectValue result = null;
        // State 0 falls through to state 1 with no break, so a fresh call builds the iterator and
        // initialises it in one pass. A resumed call at state 1 skips construction and reuses the
        // restored iterator.
        switch (state) {
            case 0: {
                iterator = new MapIterator((BObjectType) ___init.$type$MapIterator);
                $obj$0 = iterator;
                $self$0 = mapValue;
                $pending$0 = null;
                int step = 0;
            }
            case 1: {
                // Setting state 1 before the call means a yield inside __init saves state 1, so
                // resuming retries the __init call rather than creating a second iterator.
                state = 1;
                Object[] args = new Object[2];
                args[0] = $self$0;
                // __init receives the map as its first argument and true as its paired provided
                // flag.
                args[1] = true;
                $obj$0.call(strand, "__init", args);
                if (strand.isYielded()) {
                    // Breaking leaves result null and goes to the frame-saving code below, so the
                    // caller gets null while the strand is yielded.
                    break;
                }
                // On success result holds the iterator, and control falls through case 2 into case
                // 3, which returns it.
                result = iterator;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                int next = 6;
                int last = 7;
                return result;
            }
            case 4: {
                // States 4 to 7 only return result, which is still null here because it is reset
                // just before the switch.
                int step = 4;
            }
            case 5: {
                int step = 5;
                int next = 6;
                int last = 7;
                return result;
            }
            case 6: {
                int step = 6;
                int last = 7;
                return result;
            }
            case 7: {
                int step = 7;
                return result;
            }
            // Any state outside 0 to 7 also saves a frame and returns null.
            default:
                break;
        }
        // Save locals so the call can be resumed once the strand continues
        iteratorFrame frame = new iteratorFrame();
        frame._0 = result;
        frame._1 = mapValue;
        frame._syn0 = mapValueProvided;
        frame._2 = $ret$0;
        frame._3 = iterator;
        frame._5 = $obj$0;
        frame._6 = $self$0;
        frame._7 = $pending$0;
        frame.state = state;
        // The post-increment pushes the frame and advances resumeIndex, so the next call on this
        // strand sees resumeIndex above zero and restores from it.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object get(Strand strand, MapValue mapValue, boolean mapValueProvided, String key,
                             boolean keyProvided) {
        // Only the map and key reach Get; the strand is passed through unchanged, as in the other
        // delegating methods.
        return Get.get(strand, mapValue, key);
    }

    public static MapValue entries(Strand strand, MapValue mapValue, boolean mapValueProvided) {
        return Entries.entries(strand, mapValue);
    }

    public static MapValue map(Strand strand, MapValue mapValue, boolean mapValueProvided, FPValue function,
                               boolean functionProvided) {
        return Map.map(strand, mapValue, function);
    }

    public static void forEach(Strand strand, MapValue mapValue, boolean mapValueProvided, FPValue function,
                               boolean functionProvided) {
        ForEach.forEach(strand, mapValue, function);
    }

    public static MapValue filter(Strand strand, MapValue mapValue, boolean mapValueProvided, FPValue function,
                                  boolean functionProvided) {
        return Filter.filter(strand, mapValue, function);
    }

    public static Object reduce(Strand strand, MapValue mapValue, boolean mapValueProvided, FPValue function,
                                boolean functionProvided, Object initial, boolean initialProvided) {
        // initial is forwarded as given to Reduce together with the function.
        return Reduce.reduce(strand, mapValue, function, initial);
    }

    public static Object remove(Strand strand, MapValue mapValue, boolean mapValueProvided, String key,
                                boolean keyProvided) {
        return Remove.remove(strand, mapValue, key);
    }

    public static void removeAll(Strand strand, MapValue mapValue, boolean mapValueProvided) {
        RemoveAll.removeAll(strand, mapValue);
    }

    public static boolean hasKey(Strand strand, MapValue mapValue, boolean mapValueProvided, String key,
                                 boolean keyProvided) {
        return HasKey.hasKey(strand, mapValue, key);
    }

    public static ArrayValue keys(Strand strand, MapValue mapValue, boolean mapValueProvided) {
        return GetKeys.keys(strand, mapValue);
    }
}
