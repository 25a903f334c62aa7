/*
 * Forwards the input array and eight optional arguments to ExecBallerinaDoc.execBallerinaDoc,
 * first clearing every optional argument whose presence flag is false.
 */
package ballerina.internal;

import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.stdlib.internal.execballerina.ExecBallerinaDoc;

public class exec_ballerina {

    public static Object execBallerinaDoc(Strand strand, ArrayValue input, boolean inputSet,
            Object option1, boolean option1_p, Object option2, boolean option2_p,
            Object option3, boolean option3_p, Object option4, boolean option4_p,
            boolean option5, boolean option5_p, Object option6, boolean option6_p,
            Object option7, boolean option7_p, boolean option8, boolean option8_p) {
        // Each option pairs with a _p flag. When the flag is false, the value is replaced by null,
        // or by false for the boolean options 5 and 8, so the callee sees that default whatever
        // the caller sent. For example, option5 = true with option5_p = false is forwarded as
        // false.
        if(!option1_p){
            option1 = null;
                    }
            if(!option2_p){
            option2 = null;
                    }
            if(!option3_p){
            option3 = null;
                    }
            if(!option4_p){
            option4 = null;
                    }
            if(!option5_p){
            option5 = false;
                    }
            if(!option6_p){
            option6 = null;
                    }
            if(!option7_p){
            option7 = null;
                    }
            if(!option8_p){
            option8 = false;
                    }
        // inputSet is not checked; input is always forwarded as given.
        return ExecBallerinaDoc.execBallerinaDoc(strand, input, option1, option2, option3, option4, option5, option6, option7, option8);
    }

                
}
