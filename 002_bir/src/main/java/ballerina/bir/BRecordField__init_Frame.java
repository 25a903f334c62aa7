/*
 * Saved locals of BRecordField__init_: $_self, _1, _2 and resume state.
 */
package ballerina.bir;

import org.belmezo.jvm.values.MapValue;

public class BRecordField__init_Frame {

        public Object _1;

        public MapValue $_self;

        public Object _2;

        public int state;

        }
