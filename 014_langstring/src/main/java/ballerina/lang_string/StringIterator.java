/*
 * Iterator object over a string held in field m, whose next method passes this object to
 * Next.next. __init stores its string argument in m. call, get and set dispatch by name and throw
 * BLangRuntimeException for any other name.
 */
package ballerina.lang_string;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.string.Next;

public class StringIterator extends AbstractObjectValue implements ObjectValue {

    String m;
    public final BLock $lockm = new BLock();

    public java.lang.Object next(Strand strand) {
        return Next.next(strand, this);
    }

    public void __init(Strand $strand, String s, boolean flag) {
        Strand strand = $strand;
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
        throw BallerinaErrors.createCancelledFutureError();
        }
String name = null;
ObjectValue value = null;
String other = null;
java.lang.Object extra = null;
int state = 0;
// A positive resumeIndex means a saved frame is on top of strand.frames; popping it lowers the
// index and puts frame.m back into s.
if (strand.resumeIndex > 0) {
    StringIterator___initFrame frame = (StringIterator___initFrame) strand.frames[--strand.resumeIndex];
    s = frame.m;
    flag = frame.flag;
    name = frame.name;
    value = frame.value;
    other = frame.other;
    extra = frame.extra;
    state = frame.state;
}
java.lang.Object result = null;
// States 0 to 5 all fall through to the break, so only state 0 writes m. Any other state pushes
// its locals as a new frame and returns.
switch (state) {
case 0:
    this.set("m", s);
case 1:state =1;
case 2:state =2;
case 3:state =3;
case 4:state =4;
case 5:state =5;
        break;
default: StringIterator___initFrame frame = new StringIterator___initFrame();
frame.m = s;
frame.flag = flag;
frame.name = name;
frame.value = value;
frame.other = other;
frame.extra = extra;
frame.state = state;
strand.frames[strand.resumeIndex++] = frame;
return;
}
        return;
    }

    public StringIterator(BObjectType type) {
        super(type);
        
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "next":

                // After a blocked external call the result already sits in strand.returnValue, so
                // it is returned once and the flag cleared instead of calling next again.
                if(strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    return strand.returnValue;
                }
                return next(strand);

            case "__init":
                // args[0] must be a String and args[1] a Boolean, or the cast or the unboxing
                // throws.
                __init(strand, (String) args[0], (boolean) args[1]);
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    public Object get(String key) {
        switch (key) {
            case "m":
                return m;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }

    @Override
    public void set(String key, Object value) {
        checkFieldUpdate(key, value);
        switch (key) {
            case "m":
                this.m = (String) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + key);
    }

}
