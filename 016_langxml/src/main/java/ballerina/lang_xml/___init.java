/*
 * Sets up the lang.xml module: it builds and fills the module's runtime types, registers itself as
 * the module's value factory, and drives module init and then module start on one scheduler. Types
 * are made in two passes, empty shells first and then fields and functions, because later types
 * refer to earlier ones. ballerina_lang_xml__init_ keeps a fixed order: the imported annotations
 * module first, then types, then factory registration, then annotation data, which is applied only
 * after its resumable switch finishes. createRecordValue and createObjectValue then turn type
 * names into _anonType_2, _anonType_3 and XMLIterator instances.
 */
package ballerina.lang_xml;

import java.util.LinkedHashMap;
import java.util.Map;

import org.belmezo.jvm.AnnotationUtils;
import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.launch.LaunchUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.AttachedFunction;
import org.belmezo.jvm.types.BField;
import org.belmezo.jvm.types.BFunctionType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BPackage;
import org.belmezo.jvm.types.BRecordType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.FutureValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.ValueCreator;

public class ___init extends ValueCreator {

  /**
   * These type handles are null until $createTypes runs, so the factory methods below must not be
   * used before module init.
   */
  public static BType $type$$anonType$2;
  public static BType $type$XMLIterator;
  public static BType $type$$anonType$3;
  public static BType $type$$anonType$4;
  public static Object XML_NAMESPACE_URI;
  public static final BLock $lockXML_NAMESPACE_URI = new BLock();
  public static Object XMLNS_NAMESPACE_URI;
  public static final BLock $lockXMLNS_NAMESPACE_URI = new BLock();
  /**
   * Created in state 0 of module init; the same map is then passed to every processAnnotations
   * call.
   */
  public static MapValue $annotation_data;
  public static final BLock $lock$annotation_data = new BLock();
  public static boolean serviceEPAvailable = false;

  /**
   * Create a type value for the provided type.
   */
  public MapValue createRecordValue(String typeName) {
    // Only the two record names are accepted, each paired with its own type handle; any other
    // name, $anonType$4 included, throws.
    switch (typeName) {
      case "$anonType$2":
        return new _anonType_2($type$$anonType$2);

      case "$anonType$3":
        return new _anonType_3($type$$anonType$3);
    }
    throw new BLangRuntimeException("No such field or method: " + typeName);
  }

  /**
   * Create a type value for the provided type.
   */
  public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parent, Map<String, Object> properties, Object[] args) {

    // XMLIterator is built with its type and then initialised on a new Strand made from the given
    // scheduler, parent and properties. args must hold the XML value and the boolean that __init
    // casts.
    switch (typeName) {
      case "XMLIterator":
        ObjectValue objVal = new XMLIterator((BObjectType) $type$XMLIterator);
        java.lang.Object obj = objVal.call(new Strand(scheduler, parent, properties), "__init", args);
        // An ErrorValue result is thrown rather than returned, so a caller receives the object
        // only when init produced no error.
        if (obj instanceof ErrorValue) {
          throw (ErrorValue) obj;
        }
        return objVal;
    }

        throw new BLangRuntimeException("No such field or method: " + typeName);
  }

  /**
   * Main method to start the module.
   */
  public static void main(String[] args) {
    try {
      // Init listeners if exist
      LaunchUtils.startListeners(false);

      // One scheduler serves both module init and module start, which are queued and run in that
      // order.
      Scheduler scheduler = new Scheduler(4, false);
      /* Invoke module init function */
      FutureValue moduleInit = scheduler.scheduleConsumer(new Object[1],
        new FPValue<java.lang.Object[], java.lang.Object>
        (___init::$lambda$ballerina_lang_xml__init_$, null),
        null);
      // Starting the scheduler runs the queued init. Its panic is checked afterwards, and the
      // throw makes sure start is never scheduled after a failed init.
      moduleInit.strand.scheduler.start();

      if (moduleInit.panic != null) {
        throw moduleInit.panic;
      }

      /* Invoke module start function */
      FutureValue moduleStart = scheduler.scheduleConsumer(new Object[1],
        new FPValue<java.lang.Object[], java.lang.Object>
        (___init::$lambda$ballerina_lang_xml__start_$, null), null);

      // The start strand gets a 100-slot frame array, which is where resumeIndex pushes and pops
      // saved frames, so at most 100 can be held at once.
      moduleStart.strand.frames = new Object[100];
      moduleStart.strand.scheduler.start();

      if (moduleStart.panic != null) {
        throw moduleStart.panic;
      }
      // Listeners are stopped only on success. Any throwable skips this line and is rethrown by
      // sneakyThrow unchanged.
      LaunchUtils.stopListeners(false);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /* Initialize Module */
  public static void $lambda$ballerina_lang_xml__init_$(java.lang.Object[] params) {
    // Slot 0 of the one-element array built in main must hold the Strand by the time this runs, or
    // the cast fails.
    Strand strand = (Strand) params[0];
    ballerina_lang_xml__init_(strand);
  }

  /* Start Module */
  public static void $lambda$ballerina_lang_xml__start_$(java.lang.Object[] params) {
    Strand strand = (Strand) params[0];
    ballerina_lang_xml__start_(strand);
  }

  /**
   * Creates empty type objects first so the populate methods can point at any of them; for
   * example, XMLIterator's next returns $type$$anonType$2.
   */
  public static void $createTypeInstances() {
    $type$$anonType$2 = new BRecordType("$anonType$2", new BPackage("ballerina", "lang.xml", ""), 1, true);
    $type$XMLIterator = new BObjectType("XMLIterator", new BPackage("ballerina", "lang.xml", ""), 0);
    $type$$anonType$3 = new BRecordType("$anonType$3", new BPackage("ballerina", "lang.xml", ""), 1, true);
    $type$$anonType$4 = new BObjectType("$anonType$4", new BPackage("ballerina", "lang.xml", ""), 4097);
  }

  /**
   * Gives $anonType$2 a single field, value, of type xml or string, and sets no rest field type.
   */
  public static void $populate$type$$anonType$2() {
    BRecordType type = (BRecordType) $type$$anonType$2;
    Map<String, BField> fields = new LinkedHashMap<>();
    fields.put("value", new BField(new BUnionType((new BType[]{BTypes.typeXML, BTypes.typeString}
    )), "value", 257));

    type.setFields(fields);
    type.restFieldType = null;
    
  }

  /**
   * XMLIterator gets field m of type xml, an __init that takes one xml and returns nil, and one
   * attached function, next, that returns $anonType$2 or nil. This requires $type$$anonType$2 to
   * exist already.
   */
  public static void $populate$type$XMLIterator() {
    BObjectType type = (BObjectType) $type$XMLIterator;
    Map<String, BField> fields = new LinkedHashMap<>();
    fields.put("m", new BField(BTypes.typeXML, "m", 1024));

    type.setFields(fields);
    type.setInitializer(new AttachedFunction(
        "__init",
        (BObjectType) $type$XMLIterator,

        new BFunctionType(
    (new BType[]{
  BTypes.typeXML}
    ),             BTypes.typeNull),

        8388617));


    AttachedFunction[] functions = new AttachedFunction[1];
     functions[0] = new AttachedFunction(
        "next",
        (BObjectType) $type$XMLIterator,

        new BFunctionType(
    (new BType[]{}
    ),             new BUnionType((new BType[]{$type$$anonType$2, BTypes.typeNull}
    ))),

        8388619);

    
    type.setAttachedFunctions(functions);
  }

  /**
   * This has the same single value field, xml or string, as $anonType$2, but on its own type
   * handle.
   */
  public static void $populate$type$$anonType$3() {
    BRecordType type = (BRecordType) $type$$anonType$3;
    Map<String, BField> fields = new LinkedHashMap<>();
    fields.put("value", new BField(new BUnionType((new BType[]{BTypes.typeXML, BTypes.typeString}
    )), "value", 257));

    type.setFields(fields);
    type.restFieldType = null;
    
  }

  /**
   * An object type with no fields whose only function, next, returns $anonType$3 or nil, the same
   * shape as XMLIterator's next but over the other record type.
   */
  public static void $populate$type$$anonType$4() {
    BObjectType type = (BObjectType) $type$$anonType$4;
    type.setFields(new LinkedHashMap<String, BField>());

    AttachedFunction[] functions = new AttachedFunction[1];
     functions[0] = new AttachedFunction(
        "next",
        (BObjectType) $type$$anonType$4,

        new BFunctionType(
    (new BType[]{}
    ),             new BUnionType((new BType[]{$type$$anonType$3, BTypes.typeNull}
    ))),

        8388745);

    
    type.setAttachedFunctions(functions);
  }

  /**
   * All instances must exist before any populate call, because the populate methods read other
   * type handles.
   */
  public static void $createTypes() {
    $createTypeInstances();
    $populate$type$$anonType$2();
    $populate$type$XMLIterator();
    $populate$type$$anonType$3();
    $populate$type$$anonType$4();
  }



  public static void ballerina_lang_xml__init_(Strand strand) {

    // Initialize imported modules
    ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
    // The imported annotations module is initialised and started before this module builds
    // anything.
    ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);

    // Types must exist before the factory is registered, because its create methods read the type
    // handles.
    ___init.$createTypes();
    // From here ValueCreator can hand out the records and XMLIterator objects under the key
    // ballerina/lang_xml.
    ValueCreator.addValueCreator("ballerina/lang_xml", new ___init());
    strand.updateChannelDetails(new ChannelDetails[0]);
    // A cancelled strand leaves before the state machine or annotation processing runs, though
    // types are already registered by this point.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    int state = 0;

    // Resume from a saved frame when the strand was yielded
    if (strand.resumeIndex > 0) {
      // Pops the last saved frame; only its state is used to choose where to continue.
      ballerina_lang_xml__init_Frame frame = (ballerina_lang_xml__init_Frame) strand.frames[--strand.resumeIndex];
      Object savedValue = frame._0;
      state = frame.state;
    }
    Object value = null;
    // A fresh run starts at 0, creates $annotation_data as a map of any, falls into case 1 and
    // breaks. States 2 and 3 share a path the same way, and any state outside 0 to 5 saves a frame
    // and returns early.
    switch (state) {
      case 0:
        {
          $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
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
          ballerina_lang_xml__init_Frame frame = new ballerina_lang_xml__init_Frame();
          frame._0 = value;
          frame.state = state;
          // Pushes at the current top to match the pre-decrement pop above, then returns without
          // applying annotations.
          strand.frames[strand.resumeIndex++] = frame;
          return;
        }
    }
    int nextState = 5;

        // This is reached only when the switch breaks. The default branch returns before it, so a
        // suspended init has not yet applied any annotations.
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$2);
        AnnotationUtils.processAnnotations($annotation_data, $type$XMLIterator);
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$3);
        AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$4);
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeXML);
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeXML);
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeXML);
        AnnotationUtils.processAnnotations($annotation_data, BTypes.typeXML);
    }

  public static void ballerina_lang_xml__start_(Strand strand) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    // A cancelled start strand leaves with a cancelled-future error before its state is read.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    int state = 0;

    // Resume from a saved frame when the strand was yielded
    if (strand.resumeIndex > 0) {
      ballerina_lang_xml__start_Frame frame = (ballerina_lang_xml__start_Frame) strand.frames[--strand.resumeIndex];
      Object savedValue = frame._0;
      state = frame.state;
    }
    Object value = null;
    // Start has no work in any state: a fresh run goes from 0 into 1 and ends, and an unknown
    // state saves a frame and returns.
    switch (state) {
      case 0:
        {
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
          ballerina_lang_xml__start_Frame frame = new ballerina_lang_xml__start_Frame();
          frame._0 = value;
          frame.state = state;
          strand.frames[strand.resumeIndex++] = frame;
          return;
        }
    }
    int nextState = 5;
    }

  /* Rethrows any throwable without declaring it */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
