/*
 * Saved state of a suspended KeyStore init: self, the six temporaries in _2 to _7, async state in
 * _8, and the switch state.
 */
package ballerina.crypto;

import org.belmezo.jvm.values.MapValue;

public class KeyStore__init_Frame {
        public Object _1;
        public MapValue $_self;
        public String _2;
        public MapValue _3;
        public String _4;
        public String _5;
        public MapValue _6;
        public String _7;
        public Object _8;
        public int state;
}
