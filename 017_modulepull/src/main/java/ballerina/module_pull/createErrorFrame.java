/*
 * Same shape as the other frame classes here: an int state and numbered public fields, including
 * one boolean _syn0 flag, with no behaviour.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

public class createErrorFrame {
     public int state;
     public Object _9;
     public MapValue _8;
     public Object _7;
     public String _6;
     public String _5;
     public ObjectValue _4;
     public String _1;
     public boolean _syn0;
     public ErrorValue _2;
     public ErrorValue _0;
}
