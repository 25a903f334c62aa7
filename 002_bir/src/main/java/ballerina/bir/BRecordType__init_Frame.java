/*
 * Saved locals of BRecordType__init_. The default branch writes $_self, slots _1 to _16 and state,
 * and the resume block reads them back into the locals of matching type. _12 is an array and _13
 * is a long.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BRecordType__init_Frame {

        public Object _1;

        public MapValue $_self;

        public Object _2;

        public String _3;

        public MapValue _4;

        public String _5;

        public MapValue _6;

        public MapValue _7;

        public String _8;

        public MapValue _9;

        public MapValue _10;

        public String _11;

        public ArrayValue _12;

        public long _13;

        public MapValue _14;

        public String _15;

        public Object _16;

        public int state;

        }
