package ballerina.utils;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.TypedescValue;
import org.belmezo.utils.Clone;
import org.belmezo.utils.Convert;
import org.belmezo.utils.Freeze;
import org.belmezo.utils.IsFrozen;
import org.belmezo.utils.Iterate;
import org.belmezo.utils.Length;
import org.belmezo.utils.Next;
import org.belmezo.utils.SimpleValueConvert;
import org.belmezo.utils.Stamp;

/**
 * Bridges from the runtime to the org.belmezo.utils helpers. The boolean flag parameters are
 * part of the call signature and are never passed on.
 */
public class built_in_methods {
    public static Object clone(Strand strand, Object input, boolean inputGiven) {
        return Clone.clone(strand, input);
    }

    /**
     * Only the type and the input reach Stamp; their given flags have no effect
     * here.
     */
    public static Object stamp(Strand strand, TypedescValue type, boolean typeGiven, Object input, boolean inputGiven) {
        return Stamp.stamp(strand, type, input);
    }

    public static Object convert(Strand strand, TypedescValue type, boolean typeGiven, Object input, boolean inputGiven) {
        return Convert.convert(strand, type, input);
    }

    public static Object simpleValueConvert(Strand strand, TypedescValue type, boolean typeGiven, Object input, boolean inputGiven) {
        return SimpleValueConvert.simpleValueConvert(strand, type, input);
    }

    public static Object freeze(Strand strand, Object input, boolean inputGiven) {
        return Freeze.freeze(strand, input);
    }

    public static boolean isFrozen(Strand strand, Object input, boolean inputGiven) {
        return IsFrozen.isFrozen(strand, input);
    }

    public static Object iterate(Strand strand, Object input, boolean inputGiven) {
        return Iterate.iterate(strand, input);
    }

    /**
     * The length comes back as a long, the int type that Ballerina uses.
     */
    public static long length(Strand strand, Object input, boolean inputGiven) {
        return Length.length(strand, input);
    }

    public static Object next(Strand strand, Object input, boolean inputGiven) {
        return Next.next(strand, input);
    }
}
