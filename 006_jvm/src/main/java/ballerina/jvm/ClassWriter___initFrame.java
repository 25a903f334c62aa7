/*
 * Holds the flags, their presence marker, the receiver, the forwarded flags and the state of
 * ClassWriter.__init across a suspension.
 */
package ballerina.jvm;

import org.belmezo.jvm.values.ObjectValue;

public class ClassWriter___initFrame {
   public Object _1;
   public long _2;
   public boolean _syn0;
   public ObjectValue _3;
   public long _4;
   public Object _5;
   public Object _6;
   public int state;
}
