/*
 * Holds ballerina_module_pull__init_'s resume state and locals while its strand is suspended.
 */
package ballerina.module_pull;

import org.belmezo.jvm.values.ObjectValue;

public class ballerina_module_pull__init_Frame {
     public int state;
     public Object _0;
     public ObjectValue _3;
     public ObjectValue _5;
     public Object _6;
}
