package ballerina.jvm;

/**
 * Holds one local and the state of FieldVisitor.__init across a suspension.
 */
public class FieldVisitor___initFrame {
   public Object _1;
   public Object _2;
   public int state;
}
