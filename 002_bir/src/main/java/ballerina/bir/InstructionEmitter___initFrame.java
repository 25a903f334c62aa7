/*
 * Holds twenty-three numbered public slots of Object, ObjectValue and String type plus an int
 * state. It is a plain data holder with no behaviour of its own.
 */
package ballerina.bir;

import org.belmezo.jvm.values.ObjectValue;

/**
 * Saved locals of the InstructionEmitter initializer for resuming a yielded strand.
 */
public class InstructionEmitter___initFrame {
    public Object _1; 

    public ObjectValue _2;

    public ObjectValue _3;

    public ObjectValue _4;

    public Object _5;

    public ObjectValue _6;

    public ObjectValue _7;

    public String _8;

    public ObjectValue _9;

    public ObjectValue _10;

    public ObjectValue _11;

    public Object _12;

    public ObjectValue _13;

    public ObjectValue _14;

    public String _15;

    public ObjectValue _16;

    public ObjectValue _17;

    public ObjectValue _18;

    public Object _19;

    public ObjectValue _20;

    public ObjectValue _21;

    public String _22;

    public Object _23;

    /**
     * The ImportModule and Instruction frames store their switch index in a field with this same
     * name and type.
     */
    public int state;
}
