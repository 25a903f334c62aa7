/*
 * Holds a gRPC client's url and config map, and forwards init, stub setup and the blocking,
 * non-blocking and streaming execute calls to native client classes. __init normalises its config
 * argument. A missing or nil config becomes a fresh ClientEndpointConfig, while a
 * ClientEndpointConfig argument is cast and used as given. It then stores config and url and runs
 * the native init through call, so the runtime can suspend it, and throws the result if it is an
 * error. While suspended, __init keeps all its locals in a Client___initFrame, and a later call
 * with a positive resumeIndex restores them and jumps to the saved state. The three execute
 * methods are wrapped in an observation that is stopped if they throw.
 */
package ballerina.grpc;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * {@code Client} is a struct type to hold gRPC client connector related variables which has native
 * implementation of connector related actions.
 */
public class Client extends AbstractObjectValue implements org.belmezo.jvm.values.ObjectValue {
  /**
   * Endpoint configuration map. __init sets it twice: first to a default ClientEndpointConfig,
   * then to the normalised argument.
   */
  MapValue config;
  public final org.belmezo.jvm.BLock $lockconfig = new org.belmezo.jvm.BLock();
  String url;
  public final org.belmezo.jvm.BLock $lockurl = new org.belmezo.jvm.BLock();
  
  /**
   * Passes url, config and options straight to the native Init and ignores every presence flag.
   * Unlike the execute methods, it starts no observation.
   */
  public  Object init ( org.belmezo.jvm.scheduling.Strand strand, String url, boolean urlPresent, MapValue config, boolean configPresent, MapValue options, boolean optionsPresent ) {
    return org.belmezo.net.grpc.nativeimpl.clientendpoint.Init.init( strand, this, url, config, options ) ;
  }
  /**
   * Forwards the connection, descriptor key, descriptor map and stub type unchanged to the native
   * InitStub, with no defaults applied.
   */
  public  Object initStub ( org.belmezo.jvm.scheduling.Strand strand, ObjectValue connection, boolean connectionPresent, String descriptorKey, boolean descriptorKeyPresent, String descriptorMap, boolean descriptorMapPresent, MapValue stubType, boolean stubTypePresent ) {
    return org.belmezo.net.grpc.nativeimpl.client.InitStub.initStub( strand, this, connection, descriptorKey, descriptorMap, stubType ) ;
  }
  /**
   * Absent headers become null before the native call. methodID and payload are forwarded whatever
   * their flags say.
   */
  public  Object blockingExecute ( org.belmezo.jvm.scheduling.Strand strand, String methodID, boolean methodIDPresent, Object payload, boolean payloadPresent, Object headers, boolean headersPresent ) {
    try {
     if(!headersPresent) {
      headers = null;
    }
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "blockingExecute");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.client.BlockingExecute.blockingExecute( strand, this, methodID, payload, headers ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * Same wrapping as blockingExecute, with the callback object passed along for the native side to
   * use.
   */
  public  Object nonBlockingExecute ( org.belmezo.jvm.scheduling.Strand strand, String methodID, boolean methodIDPresent, Object payload, boolean payloadPresent, ObjectValue callback, boolean callbackPresent, Object headers, boolean headersPresent ) {
    try {
     if(!headersPresent) {
      headers = null;
    }
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "nonBlockingExecute");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.client.NonBlockingExecute.nonBlockingExecute( strand, this, methodID, payload, callback, headers ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * Takes no payload, only the method id, callback and headers. Absent headers become null.
   */
  public  Object streamingExecute ( org.belmezo.jvm.scheduling.Strand strand, String methodID, boolean methodIDPresent, ObjectValue callback, boolean callbackPresent, Object headers, boolean headersPresent ) {
    try {
     if(!headersPresent) {
      headers = null;
    }
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "streamingExecute");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.client.StreamingExecute.streamingExecute( strand, this, methodID, callback, headers ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * Builds the client: normalises config, stores config and url, then invokes init by name through
   * call so the strand can yield inside it. The many locals exist so that every intermediate value
   * can be saved in a frame if it yields.
   */
  public  void  __init ( org.belmezo.jvm.scheduling.Strand strand, String url, boolean urlPresent, Object config, boolean configPresent ) {
    // Refreshes channel details and stops with a cancelled-future error if the strand was
    // cancelled, before anything is restored.
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
    throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
    }
    Object sf_configDefault = null;
    Object sf_nilDefault = null;
    MapValue sf_initialConfig = null;
    ObjectValue sf_initialConfigTarget = null;
    String sf_initialConfigField = null;
    MapValue sf_endpointConfig = null;
    Object sf_configArg = null;
    Object sf_configCopy = null;
    Object sf_nilCheckLeft = null;
    Object sf_nilCheckRight = null;
    boolean sf_configIsNil = false;
    MapValue sf_newEndpointConfig = null;
    boolean sf_configIsEndpointConfig = false;
    Object sf_typeCheckValue = null;
    MapValue sf_castConfig = null;
    MapValue sf_castTemp = null;
    Object sf_castSource = null;
    MapValue sf_castCopy = null;
    MapValue sf_configToSet = null;
    ObjectValue sf_configTarget = null;
    String sf_configField = null;
    String sf_urlToSet = null;
    ObjectValue sf_urlTarget = null;
    String sf_urlField = null;
    Object sf_initResult = null;
    ObjectValue sf_client = null;
    String sf_clientUrl = null;
    ObjectValue sf_urlSource = null;
    String sf_urlSourceField = null;
    MapValue sf_clientConfig = null;
    ObjectValue sf_configSource = null;
    String sf_configSourceField = null;
    MapValue sf_initOptions = null;
    Object sf_callResult = null;
    boolean sf_initFailed = false;
    Object sf_spare0 = null;
    ErrorValue sf_error = null;
    Object sf_spare1 = null;
    Object sf_spare2 = null;
    int __state__ = 0;
    // Resume path: pops the Client___initFrame and restores the arguments, every local and the
    // state. The field-to-local mapping must match the save block at the end exactly.
    if (strand.resumeIndex > 0) {
    ballerina.grpc.Client___initFrame frame = (ballerina.grpc.Client___initFrame)strand.frames[--strand.resumeIndex];
    url = frame.text;
    urlPresent = frame.flag;
    config = frame.obj;
    configPresent = frame.flag1;
    sf_configDefault = frame.obj1;
    sf_nilDefault = frame.obj2;
    sf_initialConfig = frame.map1;
    sf_initialConfigTarget = frame.object;
    sf_initialConfigField = frame.text1;
    sf_endpointConfig = frame.map2;
    sf_configArg = frame.obj3;
    sf_configCopy = frame.obj4;
    sf_nilCheckLeft = frame.obj5;
    sf_nilCheckRight = frame.obj6;
    sf_configIsNil = frame.flag2;
    sf_newEndpointConfig = frame.map3;
    sf_configIsEndpointConfig = frame.flag3;
    sf_typeCheckValue = frame.obj7;
    sf_castConfig = frame.map4;
    sf_castTemp = frame.map5;
    sf_castSource = frame.obj8;
    sf_castCopy = frame.map6;
    sf_configToSet = frame.map7;
    sf_configTarget = frame.object1;
    sf_configField = frame.text2;
    sf_urlToSet = frame.text3;
    sf_urlTarget = frame.object2;
    sf_urlField = frame.text4;
    sf_initResult = frame.obj9;
    sf_client = frame.object3;
    sf_clientUrl = frame.text5;
    sf_urlSource = frame.object4;
    sf_urlSourceField = frame.text6;
    sf_clientConfig = frame.map8;
    sf_configSource = frame.object5;
    sf_configSourceField = frame.text7;
    sf_initOptions = frame.map9;
    sf_callResult = frame.obj10;
    sf_initFailed = frame.flag4;
    sf_spare0 = frame.obj11;
    sf_error = frame.error;
    sf_spare1 = frame.obj12;
    sf_spare2 = frame.obj13;
    __state__ = frame.state;
    }
    /* config defaults to nil when not supplied */
    if (!configPresent) {
    // This also runs on resume using the restored configPresent, so an absent config stays nil
    // after a resume.
    sf_nilDefault = null;
    sf_configDefault = sf_nilDefault;
    config = sf_configDefault;
    }
    // Nested labels let a resumed state skip ahead. break prepare jumps to the native init call,
    // break checkResult goes to the error test, and break suspend goes to saving a frame.
    suspend: {
    checkResult: {
    prepare: {
    switch ( __state__ ) {
    // The config field first gets a default ClientEndpointConfig, so it holds a map before the
    // argument is examined. The argument is then compared with nil using TypeChecker.isEqual, and
    // case 0 falls through into case 1.
    case 0:
    sf_initialConfig = new ballerina.grpc.ClientEndpointConfig(___init.$type$ClientEndpointConfig);
    sf_initialConfigTarget = this;
    sf_initialConfigField = "config";
    sf_initialConfigTarget.set(sf_initialConfigField, sf_initialConfig);
    sf_configCopy = config;
    sf_configArg = sf_configCopy;
    sf_nilCheckLeft = sf_configArg;
    sf_nilCheckRight = null;
    sf_configIsNil = TypeChecker.isEqual( sf_nilCheckLeft, sf_nilCheckRight );
    case 1:
    /* a nil config is replaced by a fresh ClientEndpointConfig */
    if (sf_configIsNil) {
    sf_newEndpointConfig = new ballerina.grpc.ClientEndpointConfig(___init.$type$ClientEndpointConfig);
    sf_endpointConfig = sf_newEndpointConfig;
    break;
    }
    // A non-nil argument is type-tested against ClientEndpointConfig and falls through to the
    // cast.
    sf_typeCheckValue = sf_configArg;
    sf_configIsEndpointConfig = TypeChecker.checkIsType( sf_typeCheckValue, ___init.$type$ClientEndpointConfig );
    case 4:
    case 5:
    // Only a value that passed the type test is cast to MapValue and becomes endpointConfig.
    if (!sf_configIsEndpointConfig) {
    break;
    }
    sf_castSource = sf_configArg;
    sf_castTemp = (MapValue) sf_castSource;
    sf_castConfig = sf_castTemp;
    sf_castCopy = sf_castConfig;
    sf_endpointConfig = sf_castCopy;
    // These states resume straight into storing config and url.
    case 6:
    case 7:
    case 2:
    case 3:
    case 8:
    case 9:
    break;
    // States 10 and 11 resume at the native init call. State 11 is the one saved just before that
    // call.
    case 10:
    case 11:
    break prepare;
    // States 12 and 13 skip to the error test, which uses the restored initFailed flag.
    case 12:
    case 13:
    break checkResult;
    // States 14 and 15 rethrow the saved error.
    case 14:
    case 15:
    throw sf_error;
    // States 16 to 23 have nothing left to do and simply return.
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    return ;
    // Any other state saves a frame without doing any work.
    default:
    break suspend;
    }
    /* self.config = endpointConfig; self.url = url; */
    sf_configToSet = sf_endpointConfig;
    sf_configTarget = this;
    sf_configField = "config";
    sf_configTarget.set(sf_configField, sf_configToSet);
    sf_urlToSet = url;
    sf_urlTarget = this;
    sf_urlField = "url";
    sf_urlTarget.set(sf_urlField, sf_urlToSet);
    // url and config are read back through get, so the native init receives the values as stored
    // after set's checks and casts.
    sf_client = this;
    sf_urlSource = this;
    sf_urlSourceField = "url";
    sf_clientUrl = (String) sf_urlSource.get(sf_urlSourceField);
    sf_configSource = this;
    sf_configSourceField = "config";
    sf_clientConfig = (MapValue) sf_configSource.get(sf_configSourceField);
    sf_initOptions = ___init._1_2;
    }
    /* invoke the native init; an error result is rethrown */
    __state__ = 11;
    Object[] initArgs = new Object[6];
    initArgs[0] = sf_clientUrl;
    // Every presence flag is true because all three arguments are supplied here.
    initArgs[1] = true;
    initArgs[2] = sf_clientConfig;
    initArgs[3] = true;
    initArgs[4] = sf_initOptions;
    initArgs[5] = true;
    sf_callResult = sf_client.call(strand, "init", initArgs);
    // If the native init yielded, leave through break suspend to save the frame; the result is
    // read on resume.
    if (strand.isYielded()) {
    break suspend;
    }
    sf_initResult = sf_callResult;
    // Init has failed when its result is of the runtime error type. Any other result, including
    // nil, counts as success.
    sf_initFailed = TypeChecker.checkIsType( sf_initResult, BTypes.typeError );
    }
    if (sf_initFailed) {
    sf_error = (ErrorValue) sf_initResult;
    throw sf_error;
    }
    return ;
    }
    // Reached only through break suspend, either from an unknown state or from a yield. It saves
    // every argument, local and the state, then pushes the frame at resumeIndex.
    ballerina.grpc.Client___initFrame frame = new ballerina.grpc.Client___initFrame();
    frame.text = url;
    frame.flag = urlPresent;
    frame.obj = config;
    frame.flag1 = configPresent;
    frame.obj1 = sf_configDefault;
    frame.obj2 = sf_nilDefault;
    frame.map1 = sf_initialConfig;
    frame.object = sf_initialConfigTarget;
    frame.text1 = sf_initialConfigField;
    frame.map2 = sf_endpointConfig;
    frame.obj3 = sf_configArg;
    frame.obj4 = sf_configCopy;
    frame.obj5 = sf_nilCheckLeft;
    frame.obj6 = sf_nilCheckRight;
    frame.flag2 = sf_configIsNil;
    frame.map3 = sf_newEndpointConfig;
    frame.flag3 = sf_configIsEndpointConfig;
    frame.obj7 = sf_typeCheckValue;
    frame.map4 = sf_castConfig;
    frame.map5 = sf_castTemp;
    frame.obj8 = sf_castSource;
    frame.map6 = sf_castCopy;
    frame.map7 = sf_configToSet;
    frame.object1 = sf_configTarget;
    frame.text2 = sf_configField;
    frame.text3 = sf_urlToSet;
    frame.object2 = sf_urlTarget;
    frame.text4 = sf_urlField;
    frame.obj9 = sf_initResult;
    frame.object3 = sf_client;
    frame.text5 = sf_clientUrl;
    frame.object4 = sf_urlSource;
    frame.text6 = sf_urlSourceField;
    frame.map8 = sf_clientConfig;
    frame.object5 = sf_configSource;
    frame.text7 = sf_configSourceField;
    frame.map9 = sf_initOptions;
    frame.obj10 = sf_callResult;
    frame.flag4 = sf_initFailed;
    frame.obj11 = sf_spare0;
    frame.error = sf_error;
    frame.obj12 = sf_spare1;
    frame.obj13 = sf_spare2;
    frame.state = __state__;
    strand.frames[strand.resumeIndex++] = frame;
  }
  public Client( final BObjectType type ) {
  super(type);
  }
  /**
   * Dispatches by name and unboxes each presence flag from a Boolean. For every method except
   * __init, a strand blocked on an external call gets its stored returnValue back instead of a
   * fresh call.
   */
  @Override
  public Object call( final Strand strand, final String name,
                      final Object[] args) {
    switch ( name ) {
    case "__init":
    // __init has no blocked-on-extern check and always returns null; any failure surfaces as a
    // thrown error.
    this.__init(strand , (String)( args[0] ),(Boolean)( args[1] ),( args[2] ),(Boolean)( args[3] ));
    return null ;
    case "streamingExecute":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.streamingExecute(strand , (String)( args[0] ),(Boolean)( args[1] ),( (org.belmezo.jvm.values.ObjectValue)args[2] ),(Boolean)( args[3] ),( args[4] ),(Boolean)( args[5] ));
    case "init":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.init(strand , (String)( args[0] ),(Boolean)( args[1] ),( (org.belmezo.jvm.values.MapValue)args[2] ),(Boolean)( args[3] ),( (org.belmezo.jvm.values.MapValue)args[4] ),(Boolean)( args[5] ));
    case "initStub":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.initStub(strand , (org.belmezo.jvm.values.ObjectValue)( args[0] ),(Boolean)( args[1] ),(String)( args[2] ),(Boolean)( args[3] ),(String)( args[4] ),(Boolean)( args[5] ),( (org.belmezo.jvm.values.MapValue)args[6] ),(Boolean)( args[7] ));
    case "blockingExecute":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.blockingExecute(strand , (String)( args[0] ),(Boolean)( args[1] ),( args[2] ),(Boolean)( args[3] ),( args[4] ),(Boolean)( args[5] ));
    case "nonBlockingExecute":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.nonBlockingExecute(strand , (String)( args[0] ),(Boolean)( args[1] ),( args[2] ),(Boolean)( args[3] ),( (org.belmezo.jvm.values.ObjectValue)args[4] ),(Boolean)( args[5] ),( args[6] ),(Boolean)( args[7] ));
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
  /**
   * Returns the stored field. An unknown name throws a runtime exception.
   */
  @Override
  public Object get( final String name ) {
    switch ( name ) {
    case "config":
    return this.config;
    case "url":
    return this.url;
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
  @Override
  public void set( final String name, final Object value ) {
    checkFieldUpdate(  name, value  );
    switch ( name ) {
    case "config":
    this.config = ((MapValue)value);
    break;
    case "url":
    this.url = (String)value;
    break;
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
}
