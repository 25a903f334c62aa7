/*
 * Carries prepareError's parameters, locals and switch state across a yield. Each field receives
 * one named local in prepareError's save step and hands it back when the method resumes.
 */
package ballerina.grpc;

import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

public class prepareErrorFrame {
public Object _0  ; public Object _1 ;public boolean _syn0 ;public String _2 ;public boolean _syn1 ;public ErrorValue _3 ;public boolean _syn2 ;public ErrorValue _4 ; public String _6 ; public String _7 ; public Object _8 ; public Object _9 ; public MapValue _10 ; public Object _11 ; public MapValue _12 ; public String _13 ; public Object _14 ; public String _15 ; public String _16 ; public Object _17 ; public ErrorValue _18 ; public Object _19 ; public Object _20 ; public ErrorValue _22 ; public int state ; 
}
