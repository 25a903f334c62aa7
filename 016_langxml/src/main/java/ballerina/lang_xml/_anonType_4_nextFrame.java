/*
 * Holds one saved value and a resume state for a suspended next call.
 */
package ballerina.lang_xml;

public class _anonType_4_nextFrame{

       public Object _1;
              public int state;

}
