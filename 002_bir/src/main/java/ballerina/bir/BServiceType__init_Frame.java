/*
 * Saved locals of BServiceType__init_: $_self, slots _1 to _6, and the state to resume at.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BServiceType__init_Frame {

        public Object _1;

        public MapValue $_self;

        public Object _2;

        public String _3;

        public MapValue _4;

        public String _5;

        public Object _6;

        public int state;

        }
