/*
 * Wraps an XML value in an object whose next request is answered by Next.next, and exposes that
 * value as its single field, m, through the name-based call, get and set methods. The factory's
 * createObjectValue builds the object and then runs __init through call, so m is stored before any
 * next request. A next request is served by Next.next, or by the strand's stored return value when
 * the strand is coming back from a blocking external call.
 */
package ballerina.lang_xml;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.belmezo.langlib.xml.Next;

public class XMLIterator extends AbstractObjectValue implements ObjectValue {

    XMLValue m;

    public final BLock $lockm = new BLock();

    public  Object next(Strand strand) {
        return Next.next(strand, this);
    }

    public void __init(Strand strand, XMLValue m, boolean bal$anonXmlSt$1) {
        strand.updateChannelDetails(new ChannelDetails[0]);
						// A cancelled strand stops here with a cancelled-future error before m is
						// set.
						if (strand.cancel) {
							throw BallerinaErrors.createCancelledFutureError();
						}
        XMLValue xmlValue = null;
        ObjectValue objectValue = null;
        String stringValue = null;
        Object result = null;
						int state = 0;

						// Resume from a saved frame when the strand was yielded
						if (strand.resumeIndex > 0) {
							// Pre-decrementing resumeIndex pops the most recently pushed frame.
							// Its values replace the arguments, so a resumed call sees the m saved
							// at suspension, not the one passed in.
							XMLIterator___initFrame frame = (XMLIterator___initFrame) strand.frames[--strand.resumeIndex];
      m = frame._2;
      bal$anonXmlSt$1 = frame._syn0;
      xmlValue = frame._3;
      objectValue = frame._4;
      stringValue = frame._5;
      result = frame._6;
      state = frame.state;
						}
        Object temp = null;
						// A fresh call starts at state 0, which stores m, falls through into case
						// 1 and breaks, so the method ends after one pass. A restored state 2
						// likewise runs 2 and then 3, and any state outside 0 to 5 reaches
						// default.
						switch (state) {
							case 0:
								{
									this.set("m", m);
									Object pending = null;
									int nextState = 0;
								}
							case 1:
								{
									int nextState = 1;
									int returnState = 4;
									break;
								}
							case 2:
								{
									int nextState = 2;
								}
							case 3:
								{
									int nextState = 3;
									int returnState = 4;
									break;
								}
							case 4:
								{
									int nextState = 4;
									break;
								}
							case 5:
								break;
							default:
								{
									// Save the frame so the strand can resume here
									XMLIterator___initFrame frame = new XMLIterator___initFrame();
      frame._2 = m;
      frame._syn0 = bal$anonXmlSt$1;
      frame._3 = xmlValue;
      frame._4 = objectValue;
      frame._5 = stringValue;
      frame._6 = result;
      frame.state = state;
									// The post-increment pushes the frame at the current top,
									// which matches the pre-decrement pop above.
									strand.frames[strand.resumeIndex++] = frame;
									return;
								}
						}
        int nextState = 5;
    }
    public XMLIterator(BObjectType type) {
        super(type);
    }


    @Override
    public Object call(Strand strand, String name, Object[] args) {
        // Dispatch is by exact method name; any other name drops out of the switch to the runtime
        // exception below.
        switch (name) {
            case "__init":
        __init(strand, (XMLValue) args[0], (Boolean) args[1]);
        return null;
            case "next":
        // When the strand is returning from a blocking external call, the value it already holds
        // is returned and the flag is cleared, so the following next call goes to Next.next again.
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          return strand.returnValue;
        } else {
          return next(strand);
        }
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  public Object get(String fieldName) {
    switch (fieldName) {
      case "m":
        return m;
    }
    throw new BLangRuntimeException("No such field or method: " + fieldName);
  }

  @Override
  public void set(String fieldName, Object value) {
    // checkFieldUpdate runs before the name is matched, and the cast makes a non-XML value for m
    // fail with ClassCastException.
    checkFieldUpdate(fieldName, value);
    switch (fieldName) {
      case "m":
        this.m = (XMLValue) value;
        return;
    }
    throw new BLangRuntimeException("No such field or method: " + fieldName);
  }
}
