/*
 * Exposes four compression functions as static methods. Each passes the strand and the given
 * string or byte array, plus the option string where there is one, to the matching stdlib
 * compression class and returns its result as is.
 */
package ballerina.internal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.stdlib.internal.compression.Compress;
import org.belmezo.stdlib.internal.compression.CompressToByteArray;
import org.belmezo.stdlib.internal.compression.Decompress;
import org.belmezo.stdlib.internal.compression.DecompressFromByteArray;

public class compression {

    /**
     * The presence flags inputSet and option2_p are not forwarded; only the values reach
     * DecompressFromByteArray, and the same holds for the other methods here.
     */
    public static Object decompressFromByteArray(Strand strand, ArrayValue input, boolean inputSet,
            String option2, boolean option2_p) {
        return DecompressFromByteArray.decompressFromByteArray(strand, input, option2);
    }
                public static Object decompress(Strand strand, String input, boolean inputSet,
            String option2, boolean option2_p) {
        return Decompress.decompress(strand, input, option2);
    }
                public static Object compress(Strand strand, String input, boolean inputSet,
            String option1, boolean option1_p) {
        return Compress.compress(strand, input, option1);
    }
            public static Object compressToByteArray(Strand strand, String input, boolean inputSet
 ) {
        return CompressToByteArray.compressToByteArray(strand, input);
    }
                
}
