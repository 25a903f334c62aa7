/*
 * Holds self, async state and the switch state saved across a suspended init.
 */
package ballerina.crypto;

import org.belmezo.jvm.values.MapValue;

public class PrivateKey__init_Frame {
        public Object _1;
        public MapValue $_self;
        public Object _2;
        public int state;
}
