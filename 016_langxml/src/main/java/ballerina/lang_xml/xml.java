/*
 * Exposes the langlib xml operations as static methods that each take a Strand and pair every
 * argument with a boolean flag, then forward only the values to the matching
 * org.belmezo.langlib.xml class. The one method with logic of its own, iterator, builds an
 * XMLIterator object and runs its __init under the strand's suspend-and-resume protocol. When that
 * call yields, the method saves its locals into an iteratorFrame on strand.frames, and restores
 * them from there on re-entry. Callers must pass the strand they run on, because cancellation and
 * resume state are read from it.
 */
package ballerina.lang_xml;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.langlib.xml.AppendChildren;
import org.belmezo.langlib.xml.Concat;
import org.belmezo.langlib.xml.Copy;
import org.belmezo.langlib.xml.CreateComment;
import org.belmezo.langlib.xml.CreateElement;
import org.belmezo.langlib.xml.CreateProcessingInstruction;
import org.belmezo.langlib.xml.Elements;
import org.belmezo.langlib.xml.Filter;
import org.belmezo.langlib.xml.ForEach;
import org.belmezo.langlib.xml.FromString;
import org.belmezo.langlib.xml.GetAttributes;
import org.belmezo.langlib.xml.GetChildren;
import org.belmezo.langlib.xml.GetContent;
import org.belmezo.langlib.xml.GetElementName;
import org.belmezo.langlib.xml.GetItemType;
import org.belmezo.langlib.xml.GetName;
import org.belmezo.langlib.xml.GetTarget;
import org.belmezo.langlib.xml.GetTextValue;
import org.belmezo.langlib.xml.IsComment;
import org.belmezo.langlib.xml.IsElement;
import org.belmezo.langlib.xml.IsEmpty;
import org.belmezo.langlib.xml.IsProcessingInstruction;
import org.belmezo.langlib.xml.IsSingleton;
import org.belmezo.langlib.xml.IsText;
import org.belmezo.langlib.xml.Length;
import org.belmezo.langlib.xml.Map;
import org.belmezo.langlib.xml.RemoveAttribute;
import org.belmezo.langlib.xml.RemoveChildren;
import org.belmezo.langlib.xml.Select;
import org.belmezo.langlib.xml.SelectDescendants;
import org.belmezo.langlib.xml.SetAttributes;
import org.belmezo.langlib.xml.SetChildren;
import org.belmezo.langlib.xml.SetName;
import org.belmezo.langlib.xml.Slice;
import org.belmezo.langlib.xml.Strip;

/**
 * Every member is static, so the class holds no state of its own; per-call state lives in the
 * Strand argument and, for iterator, in the frames it pushes onto that strand.
 */
public class xml {

     public static long length(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return Length.length(strand, j_xml);
     }

     /**
      * Returns the new XMLIterator once its __init has completed. If __init yields, the method
      * returns early with whatever j_retVal holds, which is null on a first pass, and expects to
      * be called again with strand.resumeIndex above zero to finish.
      */
     public static ObjectValue iterator(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
        // Registers an empty channel list on the strand before any other work, since this method
        // waits on no channels.
        ChannelDetails[] channels = new ChannelDetails[0];
        strand.updateChannelDetails(channels);
        // A cancelled strand fails here, before the iterator is created or any frame is popped, so
        // a cancelled resume leaves its saved frame on the stack.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        iteratorFrame currentFrame = null;
        int i_state;
        ObjectValue j_spare = null;
        ObjectValue j_xmlIterator = null;
        ObjectValue iterator = null;
        ObjectValue j_retVal = null;
        org.belmezo.jvm.values.XMLValue j_arg0 = null;
        Object j_loop = null;
        Object[] j_args = null;
        // Restore locals when resuming after a yield
        if (strand.resumeIndex > 0) {
            currentFrame = (iteratorFrame) strand.frames[--strand.resumeIndex];
            j_retVal = currentFrame._0;
            j_xml = currentFrame._1;
            j_xmlHasKey = currentFrame._syn0;
            j_spare = currentFrame._2;
            iterator = currentFrame._3;
            j_xmlIterator = currentFrame._5;
            j_arg0 = currentFrame._6;
            j_loop = currentFrame._7;
            i_state = currentFrame.state;
        } else {
           i_state = 0;
        }
        // Cases fall through on purpose. A fresh call runs 0, 1, 2 and 3 in order, while a resume
        // with state 1 skips creation and goes straight to re-issuing __init with the restored
        // iterator and argument.
        switch (i_state) {
            case 0:
            {
                // The object's type comes from ___init.$type$XMLIterator and is cast to
                // BObjectType for the constructor.
                iterator = new XMLIterator((BObjectType) ___init.$type$XMLIterator);
                j_arg0 = j_xml;
                j_loop = null;
                    j_xmlIterator = iterator;
            }
        case 1:
            {
                    // The state is set to 1 before the call, so a frame saved after a yield
                    // resumes at case 1 and repeats the __init call instead of building a second
                    // iterator.
                    i_state = 1;
                    // The arguments follow the value-then-flag pairing that this class's own
                    // parameters use: index 0 holds the xml value and index 1 a true flag.
                    j_args = new Object[(int) 2L];
                    j_args[(int) 0L] = j_arg0;
                    j_args[(int) 1L] = true;
                    ((ObjectValue) j_xmlIterator).call(strand, "__init", j_args);
                    // On a yield the switch is left with break, which skips the return in case 3,
                    // so control reaches the frame-saving code below.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Only after __init finishes without yielding does the result become the
                    // iterator itself.
                    ObjectValue j_retVal2 = iterator;
                    j_retVal = j_retVal2;
            }
        // Empty case that falls into case 3, which returns the iterator set just above.
        case 2:
            {
            }
        case 3:
            {
                    return j_retVal;
            }
        // Case 4 has no body and falls into case 5; cases 5 to 7 each return the restored j_retVal
        // straight away, without calling __init.
        case 4:
            {
            }
        case 5:
            {
                return j_retVal;
            }
        case 6:
            {
                return j_retVal;
            }
        case 7:
            {
                return j_retVal;
            }
        // Any other state leaves the switch and is saved into a new frame unchanged.
        default:
            {
                break;
            }
        }
        // Every local that the resume branch reads is written back here. j_args is not saved
        // because case 1 rebuilds it on every entry.
        currentFrame = new iteratorFrame();
        currentFrame._0 = j_retVal;
        currentFrame._1 = j_xml;
        currentFrame._syn0 = j_xmlHasKey;
        currentFrame._2 = j_spare;
        currentFrame._3 = iterator;
        currentFrame._5 = j_xmlIterator;
        currentFrame._6 = j_arg0;
        currentFrame._7 = j_loop;
        currentFrame.state = i_state;
        // The frame is pushed after the __init call has returned, so it sits above any frames the
        // callee pushed and is the first one popped on the next entry.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return j_retVal;
     }

     public static boolean isSingleton(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsSingleton.isSingleton(strand, j_xml);
     }

     public static boolean isEmpty(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsEmpty.isEmpty(strand, j_xml);
     }

     public static org.belmezo.jvm.values.XMLValue elements(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return Elements.elements(strand, j_xml);
     }

     /**
      * The qualified name string is passed through unchanged for Select to match against.
      */
     public static org.belmezo.jvm.values.XMLValue select(Strand strand, org.belmezo.jvm.values.XMLValue j_xmlEntity, boolean j_xmlEntityHasKey, java.lang.String j_qname, boolean j_qnameHasKey) {
         return Select.select(strand, j_xmlEntity, j_qname);
     }

     public static java.lang.String getItemType(Strand strand, org.belmezo.jvm.values.XMLValue j_xmlEntity, boolean j_xmlEntityHasKey) {
         return GetItemType.getItemType(strand, j_xmlEntity);
     }

     public static java.lang.String getElementName(Strand strand, org.belmezo.jvm.values.XMLValue j_xmlEle, boolean j_xmlEleHasKey) {
         return GetElementName.getElementName(strand, j_xmlEle);
     }

     public static java.lang.String getTextValue(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return GetTextValue.getTextValue(strand, j_xml);
     }

     public static org.belmezo.jvm.values.XMLValue copy(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return Copy.copy(strand, j_xml);
     }

     public static org.belmezo.jvm.values.XMLValue strip(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return Strip.strip(strand, j_xml);
     }

     /**
      * This wrapper does no range checking of its own; Slice receives both long bounds exactly as
      * given.
      */
     public static org.belmezo.jvm.values.XMLValue slice(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, long j_startIndex, boolean j_startIndexHasKey, long j_endIndex, boolean j_endIndexHasKey) {
         return Slice.slice(strand, j_xml, j_startIndex, j_endIndex);
     }

     /**
      * The map is typed with String keys and String values and is handed over as is; no result
      * comes back to the caller.
      */
     public static void setAttributes(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, org.belmezo.jvm.values.MapValue<java.lang.String, java.lang.String> j_attributes, boolean j_attributesHasKey) {
         SetAttributes.setAttributes(strand, j_xml, j_attributes);
     }

     /**
      * Takes the same value-and-name pair as select, but forwards it to SelectDescendants instead
      * of Select.
      */
     public static org.belmezo.jvm.values.XMLValue selectDescendants(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, java.lang.String j_qname, boolean j_qnameHasKey) {
         return SelectDescendants.selectDescendants(strand, j_xml, j_qname);
     }

     public static void removeAttribute(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, java.lang.String j_qname, boolean j_qnameHasKey) {
         RemoveAttribute.removeAttribute(strand, j_xml, j_qname);
     }

     public static void appendChildren(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, org.belmezo.jvm.values.XMLValue j_children, boolean j_childrenHasKey) {
         AppendChildren.appendChildren(strand, j_xml, j_children);
     }

     public static void removeChildren(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, java.lang.String j_qname, boolean j_qnameHasKey) {
         RemoveChildren.removeChildren(strand, j_xml, j_qname);
     }

     /**
      * Receives the values to join as a single ArrayValue rather than as separate xml parameters.
      */
     public static org.belmezo.jvm.values.XMLValue concat(Strand strand, org.belmezo.jvm.values.ArrayValue j_xmls, boolean j_xmlsHasKey) {
         return Concat.concat(strand, j_xmls);
     }

     public static boolean isElement(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsElement.isElement(strand, j_xml);
     }

     public static boolean isProcessingInstruction(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsProcessingInstruction.isProcessingInstruction(strand, j_xml);
     }

     public static boolean isComment(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsComment.isComment(strand, j_xml);
     }

     public static boolean isText(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return IsText.isText(strand, j_xml);
     }

     public static java.lang.String getName(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return GetName.getName(strand, j_xml);
     }

     public static void setName(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, java.lang.String j_name, boolean j_nameHasKey) {
         SetName.setName(strand, j_xml, j_name);
     }

     public static org.belmezo.jvm.values.XMLValue getChildren(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey) {
         return GetChildren.getChildren(strand, j_xml);
     }

     /**
      * The children are typed as Object, so whatever value the caller holds reaches SetChildren
      * without a cast here.
      */
     public static void setChildren(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, java.lang.Object j_children, boolean j_childrenHasKey) {
         SetChildren.setChildren(strand, j_xml, j_children);
     }

     public static org.belmezo.jvm.values.MapValue<?, ?> getAttributes(Strand strand, org.belmezo.jvm.values.XMLValue j_xmlEle, boolean j_xmlEleHasKey) {
         return GetAttributes.getAttributes(strand, j_xmlEle);
     }

     public static java.lang.String getTarget(Strand strand, org.belmezo.jvm.values.XMLValue j_xmlPi, boolean j_xmlPiHasKey) {
         return GetTarget.getTarget(strand, j_xmlPi);
     }

     /**
      * The argument is typed Object and is passed without a cast, so any check on its kind is left
      * to GetContent.
      */
     public static java.lang.String getContent(Strand strand, java.lang.Object j_xmlPiOrComment, boolean j_xmlPiOrCommentHasKey) {
         return GetContent.getContent(strand, j_xmlPiOrComment);
     }

     /**
      * The name string and the children sequence are forwarded in that order to CreateElement.
      */
     public static org.belmezo.jvm.values.XMLValue createElement(Strand strand, java.lang.String j_name, boolean j_nameHasKey, org.belmezo.jvm.values.XMLValue j_children, boolean j_childrenHasKey) {
         return CreateElement.createElement(strand, j_name, j_children);
     }

     public static org.belmezo.jvm.values.XMLValue createProcessingInstruction(Strand strand, java.lang.String j_target, boolean j_targetHasKey, java.lang.String j_data, boolean j_dataHasKey) {
         return CreateProcessingInstruction.createProcessingInstruction(strand, j_target, j_data);
     }

     public static org.belmezo.jvm.values.XMLValue createComment(Strand strand, java.lang.String j_data, boolean j_dataHasKey) {
         return CreateComment.createComment(strand, j_data);
     }

     /**
      * The function value is not invoked here; map, forEach and filter all hand the same FPValue
      * type to their langlib class unchanged.
      */
     public static org.belmezo.jvm.values.XMLValue map(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, org.belmezo.jvm.values.FPValue<java.lang.Object, java.lang.Object> j_func, boolean j_funcHasKey) {
         return Map.map(strand, j_xml, j_func);
     }

     public static void forEach(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, org.belmezo.jvm.values.FPValue<java.lang.Object, java.lang.Object> j_func, boolean j_funcHasKey) {
         ForEach.forEach(strand, j_xml, j_func);
     }

     public static org.belmezo.jvm.values.XMLValue filter(Strand strand, org.belmezo.jvm.values.XMLValue j_xml, boolean j_xmlHasKey, org.belmezo.jvm.values.FPValue<java.lang.Object, java.lang.Object> j_func, boolean j_funcHasKey) {
         return Filter.filter(strand, j_xml, j_func);
     }

     /**
      * The result is typed Object rather than XMLValue, so callers must check the type of what
      * FromString returns before treating it as xml.
      */
     public static java.lang.Object fromString(Strand strand, java.lang.String j_str, boolean j_strHasKey) {
         return FromString.fromString(strand, j_str);
     }

}
