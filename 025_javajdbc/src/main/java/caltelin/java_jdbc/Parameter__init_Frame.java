/*
 * Holds each local of Parameter.Parameter__init_ plus its state, so a suspended init can be
 * rebuilt field for field.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class Parameter__init_Frame {
public Object unlock;
public MapValue p;
public Object vresult_0;
public Object vresult_1;
public MapValue $t2;
public String $t3;
public Object $t5;
public Object $t6;
public String $t7;
public MapValue $t8;
public String $t9;
public Object $t10;
public int state;

}
