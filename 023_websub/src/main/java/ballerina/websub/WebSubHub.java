/*
 * Implements a WebSub hub object for the Ballerina runtime with two fields, the hub URL and the
 * HTTP listener, which are read and written by name through get and set. Its methods stop the
 * listener and the hub, publish content to a topic, register or unregister topics, and list topics
 * or subscribers, mostly by handing off to natives calls. Each multi-step method is a resumable
 * state machine on a Strand. When a call yields, the method saves its locals and state into its
 * own frame class on strand.frames and returns. On re-entry it pops that frame and jumps back to
 * the saved state, taking a blocking external call's result from strand.returnValue instead of
 * repeating the call.
 */
package ballerina.websub;

import ballerina.lang_annotations._anonType_builtin_0;
import ballerina.utils.built_in_methods;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.net.websub.nativeimpl.GetAvailableTopics;
import org.belmezo.net.websub.nativeimpl.GetSubscribers;

public class WebSubHub extends AbstractObjectValue implements ObjectValue {
  /**
   * Hub URL; publishUpdate treats a value equal to the empty string as a hub that was never
   * initialized.
   */
  String hubUrl;

  public final BLock $lockhubUrl = new BLock();

  /**
   * Listener object whose __stop method is called by stop before the hub service itself is
   * stopped.
   */
  ObjectValue hubHttpListener;

  public final BLock $lockhubHttpListener = new BLock();

  /**
   * Returns true only when natives.stopHubService reports success and the listener's __stop result
   * is not an error. The hub is stopped even if the listener failed. Either call may yield, and
   * the saved state, 1 or 3, makes the resumed run repeat just that call.
   */
  public boolean stop(Strand strand) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    // A cancelled strand throws the cancelled-future error before any work is done, and the other
    // methods start the same way.
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    Object listenerStopResult = null;
    ObjectValue listener = null;
    String hubUrlValue = null;
    boolean hubStopped = false;

    boolean result = false;

    int state = 0;
    // A positive resumeIndex means this is a resume. Frames form a stack: they are pushed at
    // resumeIndex++ when yielding and popped at --resumeIndex here. Example: stop yields inside
    // listener.__stop, so the listener pushes at index 0 and stop pushes at 1. On resume stop pops
    // index 1 and calls __stop again, which pops index 0.
    if (strand.resumeIndex > 0) {
      WebSubHub_stopFrame frame;
      frame = (WebSubHub_stopFrame) strand.frames[--strand.resumeIndex];
      listenerStopResult = frame._2;
      listener = frame._3;
      hubUrlValue = frame._8;
      hubStopped = frame._11;
      state = frame.state;
    }

    // Cases fall through on purpose. Each label is a point where execution can resume, and labels
    // with no code only group states that lead to the same step.
    switch (state) {
    case 0:
    listener = (ObjectValue) get("hubHttpListener");
    case 1:
    state = 1;
    listenerStopResult = listener.call(strand, "__stop", new Object[0]);
    // If the listener yielded, state stays 1, so the frame saved below makes the resumed run call
    // __stop again and lets the listener restore its own frame.
    if (strand.isYielded()) {
      break;
    }
    hubUrlValue = (String) get("hubUrl");
    case 2:
    case 3:
    state = 3;
    // When resuming after a blocking extern call, the hub result is already in strand.returnValue.
    // Clearing the flag makes later calls run normally rather than read that value.
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        hubStopped = ((Boolean) strand.returnValue).booleanValue();
    } else {
        hubStopped = natives.stopHubService(strand, hubUrlValue, true);
    }
    if (strand.isYielded()) {
      break;
    }
    case 4:
    case 5:
    // the hub counts as stopped only if the listener also stopped without an error
    if (hubStopped) {
      result = !TypeChecker.checkIsType(listenerStopResult, BTypes.typeError);
    } else {
      result = false;
    }
    return result;
    // These states run nothing and return the current result, which is still false here.
    case 6:
    case 7:
    case 8:
    case 9:
    case 10:
    case 11:
    case 12:
    case 13:
    case 14:
    case 15:
    return result;
    default:
    break;
    }
    // Reached only after a yield or an unlisted state. The locals needed to resume are copied into
    // a new frame and pushed.
    WebSubHub_stopFrame frame;
    frame = new WebSubHub_stopFrame();
    frame._2 = listenerStopResult;
    frame._3 = listener;
    frame._8 = hubUrlValue;
    frame._11 = hubStopped;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }

  /**
   * Builds a WebSubContent map from the payload and content type and passes it with the topic to
   * natives.validateAndPublishToInternalHub, returning that call's result. A hub URL equal to the
   * empty string yields a WebSubError instead. Each $isSet$ flag tells whether the caller supplied
   * the argument before it.
   */
  public Object publishUpdate(Strand strand, String topic, boolean $isSet$topic, Object payload, boolean $isSet$payload, Object contentType, boolean $isSet$contentType) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    boolean hubNotInitialized = false;
    String errorReason = null;
    Object errorDetail = null;
    Object clonedDetail = null;
    MapValue content = null;
    boolean payloadIsByteChannel = false;
    ObjectValue byteChannel = null;
    boolean contentTypeIsString = false;
    boolean payloadIsString = false;
    boolean payloadIsXml = false;
    boolean payloadIsJson = false;
    String hubUrlValue = null;
    Object clonedValue = null;
    Object frozenDetail = null;
    ArrayValue payloadBytes = null;
    Object publishResult = null;

    int state = 0;
    if (strand.resumeIndex > 0) {
      WebSubHub_publishUpdateFrame frame;
      frame = (WebSubHub_publishUpdateFrame) strand.frames[--strand.resumeIndex];
      topic = frame._2;
      $isSet$topic = frame._syn0;
      payload = frame._3;
      $isSet$payload = frame._syn1;
      contentType = frame._4;
      $isSet$contentType = frame._syn2;
      hubNotInitialized = frame._11;
      errorReason = frame._14;
      clonedDetail = frame._15;
      errorDetail = frame._17;
      content = frame._25;
      payloadIsByteChannel = frame._27;
      byteChannel = frame._30;
      contentTypeIsString = frame._40;
      payloadIsString = frame._46;
      payloadIsXml = frame._51;
      payloadIsJson = frame._57;
      hubUrlValue = frame._66;
      state = frame.state;
    }

    Object result = null;
    // An unset contentType is forced to null so the string check below fails and the type is
    // derived from the payload. This runs on every entry, resumes included, because the flag is
    // restored from the frame.
    if (!$isSet$contentType) {
        contentType = null;
    }

    // A branch sets state and uses continue to jump to a later case, while break resume leaves the
    // loop to save a frame.
    resume:
    while (true) {
    switch (state) {
    case 0:
    hubUrlValue = (String) get("hubUrl");
    // Only this comparison leads to the error path; any other URL goes on to build the content.
    hubNotInitialized = TypeChecker.isEqual(hubUrlValue, "");
    case 1:
    if (hubNotInitialized) {
      errorReason = "{ballerina/websub}WebSubError";
      MapValue detail = new _anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
      MapUtils.handleMapStore(detail, "message", "Internal Ballerina Hub not initialized or incorrectly referenced");
      errorDetail = detail;
      state = 3;
      continue;
    }
    state = 8;
    continue;
    case 2:
    case 3:
    // The error detail is cloned and then frozen, each as a separate resumable step because either
    // built-in may yield. The error then carries the frozen copy, not the map built above.
    state = 3;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        clonedValue = strand.returnValue;
    } else {
        clonedValue = built_in_methods.clone(strand, errorDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    clonedDetail = (MapValue) clonedValue;
    case 6:
    case 7:
    state = 7;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        frozenDetail = strand.returnValue;
    } else {
        frozenDetail = built_in_methods.freeze(strand, clonedDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    // Example: with an uninitialized hub the result is an error with the WebSubError reason and a
    // detail message saying the hub is not initialized, and it is returned without publishing.
    result = new ErrorValue(BTypes.typeError, errorReason, frozenDetail);
    case 4:
    case 5:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    return result;
    case 8:
    case 9:
    // A new content map is made per call, and the steps below store payload and contentType in it.
    content = new WebSubContent(___init.$type$WebSubContent);
    payloadIsByteChannel = TypeChecker.checkIsType(payload, ballerina.io.___init.$type$ReadableByteChannel);
    case 10:
    case 11:
    // A ReadableByteChannel payload goes through state 13 so that the bytes from
    // natives.constructByteArray, not the channel object, are stored as the payload. Any other
    // payload is stored as is.
    if (payloadIsByteChannel) {
      byteChannel = (ObjectValue) payload;
      state = 13;
      continue;
    }
    MapUtils.handleMapStore(content, "payload", payload);
    state = 14;
    continue;
    case 12:
    case 13:
    state = 13;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        payloadBytes = (ArrayValue) strand.returnValue;
    } else {
        payloadBytes = natives.constructByteArray(strand, byteChannel, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    MapUtils.handleMapStore(content, "payload", payloadBytes);
    case 14:
    case 15:
    case 16:
    case 17:
    // an explicit content type wins, otherwise it is derived from the payload type
    contentTypeIsString = TypeChecker.checkIsType(contentType, BTypes.typeString);
    case 18:
    case 19:
    // The order of the checks decides the type when a payload matches several. String comes first
    // and gives text/plain, then XML, then JSON, and anything else gets application/octet-stream.
    // Example: with no contentType an XML payload gives application/xml, while an explicit
    // "text/html" is stored unchanged whatever the payload.
    if (contentTypeIsString) {
      MapUtils.handleMapStore(content, "contentType", (String) contentType);
      state = 20;
      continue;
    }
    payloadIsString = TypeChecker.checkIsType(payload, BTypes.typeString);
    case 22:
    case 23:
    if (payloadIsString) {
      MapUtils.handleMapStore(content, "contentType", "text/plain");
      state = 20;
      continue;
    }
    payloadIsXml = TypeChecker.checkIsType(payload, BTypes.typeXML);
    case 26:
    case 27:
    if (payloadIsXml) {
      MapUtils.handleMapStore(content, "contentType", "application/xml");
      state = 20;
      continue;
    }
    payloadIsJson = TypeChecker.checkIsType(payload, BTypes.typeJSON);
    case 30:
    case 31:
    if (payloadIsJson) {
      MapUtils.handleMapStore(content, "contentType", "application/json");
      state = 20;
      continue;
    }
    MapUtils.handleMapStore(content, "contentType", "application/octet-stream");
    case 20:
    case 21:
    case 24:
    case 25:
    case 28:
    case 29:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    // The URL is read from the field again just before publishing, not reused from state 0.
    hubUrlValue = (String) get("hubUrl");
    case 42:
    case 43:
    state = 43;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        publishResult = strand.returnValue;
    } else {
        // Whatever the publish call returns, error or not, becomes publishUpdate's result.
        publishResult = natives.validateAndPublishToInternalHub(strand, hubUrlValue, true, topic, true, content, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    return publishResult;
    default:
    break resume;
    }
    }
    // Every local a later state needs is saved, including the arguments and their set flags, so
    // the resumed run works on the same inputs.
    WebSubHub_publishUpdateFrame frame;
    frame = new WebSubHub_publishUpdateFrame();
    frame._2 = topic;
    frame._syn0 = $isSet$topic;
    frame._3 = payload;
    frame._syn1 = $isSet$payload;
    frame._4 = contentType;
    frame._syn2 = $isSet$contentType;
    frame._11 = hubNotInitialized;
    frame._14 = errorReason;
    frame._15 = clonedDetail;
    frame._17 = errorDetail;
    frame._25 = content;
    frame._27 = payloadIsByteChannel;
    frame._30 = byteChannel;
    frame._40 = contentTypeIsString;
    frame._46 = payloadIsString;
    frame._51 = payloadIsXml;
    frame._57 = payloadIsJson;
    frame._66 = hubUrlValue;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }

  /**
   * Fails with a WebSubError when ___init.hubTopicRegistrationRequired is false. Otherwise it returns the result of
   * registerTopicAtHub for the topic.
   */
  public Object registerTopic(Strand strand, String topic, boolean $isSet$topic) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    boolean registrationEnabled = false;
    boolean registrationNotAllowed = false;
    String errorReason = null;
    Object clonedDetail = null;
    Object errorDetail = null;
    String topicToRegister = null;
    Object clonedValue = null;
    Object frozenDetail = null;
    Object registerResult = null;

    int state = 0;
    if (strand.resumeIndex > 0) {
      WebSubHub_registerTopicFrame frame;
      frame = (WebSubHub_registerTopicFrame) strand.frames[--strand.resumeIndex];
      topic = frame._2;
      $isSet$topic = frame._syn0;
      registrationEnabled = frame._3;
      registrationNotAllowed = frame._4;
      errorReason = frame._7;
      clonedDetail = frame._8;
      errorDetail = frame._10;
      topicToRegister = frame._18;
      state = frame.state;
    }

    Object result = null;

    resume:
    while (true) {
    switch (state) {
    case 0:
    // The gate comes from the module-level flag ___init.hubTopicRegistrationRequired, read afresh
    // at the start of each new call.
    registrationEnabled = ___init.hubTopicRegistrationRequired;
    registrationNotAllowed = !registrationEnabled;
    case 1:
    if (registrationNotAllowed) {
      errorReason = "{ballerina/websub}WebSubError";
      MapValue detail = new _anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
      MapUtils.handleMapStore(detail, "message", "Topic registration not allowed/not required at the Hub");
      errorDetail = detail;
      state = 3;
      continue;
    }
    // The success path jumps straight to the registration call at state 11.
    topicToRegister = topic;
    state = 11;
    continue;
    case 2:
    case 3:
    // Same clone-then-freeze error path as publishUpdate, here with the registration message.
    state = 3;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        clonedValue = strand.returnValue;
    } else {
        clonedValue = built_in_methods.clone(strand, errorDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    clonedDetail = (MapValue) clonedValue;
    case 6:
    case 7:
    state = 7;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        frozenDetail = strand.returnValue;
    } else {
        frozenDetail = built_in_methods.freeze(strand, clonedDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    result = new ErrorValue(BTypes.typeError, errorReason, frozenDetail);
    case 4:
    case 5:
    case 12:
    case 13:
    case 14:
    case 15:
    case 16:
    case 17:
    return result;
    case 8:
    case 9:
    topicToRegister = topic;
    case 10:
    case 11:
    state = 11;
    // A registration that yielded is retried from state 11. After a blocking extern call its
    // result is taken from strand.returnValue instead.
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        registerResult = strand.returnValue;
    } else {
        registerResult = natives.registerTopicAtHub(strand, topicToRegister, true, false, false);
    }
    if (strand.isYielded()) {
      break resume;
    }
    // The hub's result is returned as is, so any error from it passes straight to the caller.
    return registerResult;
    default:
    break resume;
    }
    }
    WebSubHub_registerTopicFrame frame;
    frame = new WebSubHub_registerTopicFrame();
    frame._2 = topic;
    frame._syn0 = $isSet$topic;
    frame._3 = registrationEnabled;
    frame._4 = registrationNotAllowed;
    frame._7 = errorReason;
    frame._8 = clonedDetail;
    frame._10 = errorDetail;
    frame._18 = topicToRegister;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }

  /**
   * Same flow as registerTopic, with the same ___init.hubTopicRegistrationRequired gate, but it calls
   * unregisterTopicAtHub.
   */
  public Object unregisterTopic(Strand strand, String topic, boolean $isSet$topic) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    boolean registrationEnabled = false;
    boolean registrationNotAllowed = false;
    String errorReason = null;
    Object clonedDetail = null;
    Object errorDetail = null;
    String topicToUnregister = null;
    Object clonedValue = null;
    Object frozenDetail = null;
    Object unregisterResult = null;

    int state = 0;
    if (strand.resumeIndex > 0) {
      WebSubHub_unregisterTopicFrame frame;
      frame = (WebSubHub_unregisterTopicFrame) strand.frames[--strand.resumeIndex];
      topic = frame._2;
      $isSet$topic = frame._syn0;
      registrationEnabled = frame._3;
      registrationNotAllowed = frame._4;
      errorReason = frame._7;
      clonedDetail = frame._8;
      errorDetail = frame._10;
      topicToUnregister = frame._18;
      state = frame.state;
    }

    Object result = null;

    resume:
    while (true) {
    switch (state) {
    case 0:
    // The same flag gates unregistration, so both operations are allowed or refused together.
    registrationEnabled = ___init.hubTopicRegistrationRequired;
    registrationNotAllowed = !registrationEnabled;
    case 1:
    if (registrationNotAllowed) {
      errorReason = "{ballerina/websub}WebSubError";
      MapValue detail = new _anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
      MapUtils.handleMapStore(detail, "message", "Topic unregistration not allowed/not required at the Hub");
      errorDetail = detail;
      state = 3;
      continue;
    }
    topicToUnregister = topic;
    state = 11;
    continue;
    case 2:
    case 3:
    state = 3;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        clonedValue = strand.returnValue;
    } else {
        clonedValue = built_in_methods.clone(strand, errorDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    clonedDetail = (MapValue) clonedValue;
    case 6:
    case 7:
    state = 7;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        frozenDetail = strand.returnValue;
    } else {
        frozenDetail = built_in_methods.freeze(strand, clonedDetail, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    result = new ErrorValue(BTypes.typeError, errorReason, frozenDetail);
    case 4:
    case 5:
    case 12:
    case 13:
    case 14:
    case 15:
    case 16:
    case 17:
    return result;
    case 8:
    case 9:
    topicToUnregister = topic;
    case 10:
    case 11:
    state = 11;
    if (strand.isBlockedOnExtern()) {
        strand.blockedOnExtern = false;
        unregisterResult = strand.returnValue;
    } else {
        // Only the topic and its flag are passed, unlike the registration call.
        unregisterResult = natives.unregisterTopicAtHub(strand, topicToUnregister, true);
    }
    if (strand.isYielded()) {
      break resume;
    }
    return unregisterResult;
    default:
    break resume;
    }
    }
    // The saved fields match registerTopic's frame layout, each in its own frame class.
    WebSubHub_unregisterTopicFrame frame;
    frame = new WebSubHub_unregisterTopicFrame();
    frame._2 = topic;
    frame._syn0 = $isSet$topic;
    frame._3 = registrationEnabled;
    frame._4 = registrationNotAllowed;
    frame._7 = errorReason;
    frame._8 = clonedDetail;
    frame._10 = errorDetail;
    frame._18 = topicToUnregister;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return result;
  }

  /**
   * Keeps no frame; call handles a pending blocking-extern result before this is reached.
   */
  public ArrayValue getAvailableTopics(Strand strand) {
    return GetAvailableTopics.getAvailableTopics(strand, this);
  }

  /**
   * Only the topic is passed on; its set flag is dropped.
   */
  public ArrayValue getSubscribers(Strand strand, String topic, boolean $isSet$topic) {
    return GetSubscribers.getSubscribers(strand, this, topic);
  }

  /**
   * Stores both arguments through set, so each goes through checkFieldUpdate and the typed casts
   * there. A fresh call always takes state 0, and nothing here yields.
   */
  public void __init(Strand strand, String hubUrl, boolean $isSet$hubUrl, ObjectValue hubHttpListener, boolean $isSet$hubHttpListener) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }

    int state = 0;
    if (strand.resumeIndex > 0) {
      WebSubHub___initFrame frame;
      frame = (WebSubHub___initFrame) strand.frames[--strand.resumeIndex];
      hubUrl = frame._2;
      $isSet$hubUrl = frame._syn0;
      hubHttpListener = frame._3;
      $isSet$hubHttpListener = frame._syn1;
      state = frame.state;
    }

    switch (state) {
    case 0:
    set("hubUrl", hubUrl);
    set("hubHttpListener", hubHttpListener);
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    break;
    // Reached only with a frame whose state is outside 0 to 5; that state is pushed back
    // unchanged.
    default:
    WebSubHub___initFrame frame;
    frame = new WebSubHub___initFrame();
    frame._2 = hubUrl;
    frame._syn0 = $isSet$hubUrl;
    frame._3 = hubHttpListener;
    frame._syn1 = $isSet$hubHttpListener;
    frame.state = state;
    strand.frames[strand.resumeIndex++] = frame;
    return;
    }
  }

  public WebSubHub(BObjectType type) {
    super(type);
  }

  /**
   * Arguments arrive flat, each value followed by its Boolean set flag. publishUpdate therefore
   * takes six slots: topic, flag, payload, flag, contentType, flag. A name not listed throws a
   * BLangRuntimeException.
   */
  @Override
  public Object call(Strand strand, String name, Object[] args) {
    switch (name) {
      case "__init":
        __init(strand, (String) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3]);
        return null;
      case "registerTopic":
        return registerTopic(strand, (String) args[0], (Boolean) args[1]);
      case "unregisterTopic":
        return unregisterTopic(strand, (String) args[0], (Boolean) args[1]);
      case "getAvailableTopics":
        // These two methods keep no frame, so a result left by a blocking extern call is returned
        // here instead of calling them again.
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          return strand.returnValue;
        }
        return getAvailableTopics(strand);
      case "stop":
        return stop(strand);
      case "getSubscribers":
        if (strand.isBlockedOnExtern()) {
          strand.blockedOnExtern = false;
          return strand.returnValue;
        }
        return getSubscribers(strand, (String) args[0], (Boolean) args[1]);
      case "publishUpdate":
        return publishUpdate(strand, (String) args[0], (Boolean) args[1], args[2], (Boolean) args[3], args[4], (Boolean) args[5]);
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  @Override
  public Object get(String name) {
    switch (name) {
      case "hubHttpListener":
        return hubHttpListener;
      case "hubUrl":
        return hubUrl;
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }

  @Override
  public void set(String name, Object val) {
    // checkFieldUpdate runs before the name is matched, so it also sees unknown names. A value of
    // the wrong Java type fails the cast with a ClassCastException.
    checkFieldUpdate(name, val);
    switch (name) {
      case "hubHttpListener":
        hubHttpListener = (ObjectValue) val;
        return;
      case "hubUrl":
        hubUrl = (String) val;
        return;
    }
    throw new BLangRuntimeException("No such field or method: " + name);
  }
}
