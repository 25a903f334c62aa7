package ballerina.jvm;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Holds the receiver, two locals and the state of Label.__init across a suspension.
 */
public class Label___initFrame {
   public Object _1;
   public ObjectValue _2;
   public Object _3;
   public Object _4;
   public int state;
}
