/*
 * Saved locals of BObjectType__init_. The default branch fills $_self, slots _1 to _23 and state,
 * and the resume block reads them back. _12 holds a boolean, _15 and _19 hold arrays, and _16 and
 * _20 hold longs, so each slot's type matches the local it restores.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.MapValue;

public class BObjectType__init_Frame {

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

        public boolean _12;

        public MapValue _13;

        public String _14;

        public ArrayValue _15;

        public long _16;

        public MapValue _17;

        public String _18;

        public ArrayValue _19;

        public long _20;

        public MapValue _21;

        public String _22;

        public Object _23;

        public int state;

        }
