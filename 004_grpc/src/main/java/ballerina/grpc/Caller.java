/*
 * Wraps the outbound side of a gRPC call: it holds remote and local detail maps and an instance
 * id, and forwards send, complete, isCancelled and sendError to native caller-action classes. Each
 * forwarding call is wrapped in an observation, which is stopped if the native call throws. The
 * runtime reaches members by name through call, get and set. For the four forwarding actions, call
 * returns the strand's stored return value instead of invoking again when the strand is blocked on
 * an external call. __init and getId use a resumable-state pattern that pops a saved frame from
 * strand.frames on resume and pushes one for an unknown state.
 */
package ballerina.grpc;

import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * This wrapper object is used to keep outbound communication information and provide access to write results.
 */
public class Caller extends AbstractObjectValue implements org.belmezo.jvm.values.ObjectValue {
  /**
   * Holds a Remote object after __init. Any write through set must be a MapValue or the cast
   * fails.
   */
  MapValue remoteDetails;
  public final org.belmezo.jvm.BLock $lockremoteDetails = new org.belmezo.jvm.BLock();
  MapValue local;
  public final org.belmezo.jvm.BLock $locklocal = new org.belmezo.jvm.BLock();
  /**
   * Set to -1 by __init. Any value written through set is converted with TypeChecker.anyToInt, and
   * getId returns it.
   */
  long instanceId;
  public final org.belmezo.jvm.BLock $lockinstanceId = new org.belmezo.jvm.BLock();
  
  /**
   * Returns instanceId by reading it back through get and converting with anyToInt. Only state 0
   * does that work, so states 1 to 5 return 0L.
   */
  public  long  getId ( org.belmezo.jvm.scheduling.Strand strand ) {
    // Refreshes the strand's channel details, then aborts with a cancelled-future error if the
    // strand was cancelled, before any state is read or saved.
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
    throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
    }
    long  sf_id = 0L;
    org.belmezo.jvm.values.ObjectValue sf_this = null;
    String sf_name = null;
    int __state__ = 0;
    // A positive resumeIndex means a frame was saved earlier. Pre-decrementing pops the top frame,
    // which must be a Caller_getIdFrame or the cast fails.
    if (strand.resumeIndex > 0) {
    ballerina.grpc.Caller_getIdFrame frame = (ballerina.grpc.Caller_getIdFrame)strand.frames[--strand.resumeIndex];
    sf_id = frame._2;
    sf_this = frame._3;
    sf_name = frame._4;
    __state__ = frame.state;
    }
    long  $returnValue$ = 0L;
    switch ( __state__ ) {
    case 0:
    /* return <int>self.instanceId; */
    $returnValue$  = TypeChecker.anyToInt( (((ObjectValue)this).get("instanceId")) );
    break;
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    break;
    // Any state other than 0 to 5 saves the locals in a new frame and pushes it at resumeIndex,
    // post-incrementing, so the next resume pops this frame first.
    default:
    ballerina.grpc.Caller_getIdFrame frame = new ballerina.grpc.Caller_getIdFrame();
    frame._2 = sf_id;
    frame._3 = sf_this;
    frame._4 = sf_name;
    frame.state = __state__;
    strand.frames[strand.resumeIndex++] = frame;
    return $returnValue$;
    }
    return $returnValue$;
  }
  /**
   * Only headers gets a default: when absent it becomes null. res is forwarded whatever resPresent
   * says.
   */
  public  Object send ( org.belmezo.jvm.scheduling.Strand strand, Object res, boolean resPresent, Object headers, boolean headersPresent ) {
    // The observation is stopped here only when the native call throws; the Throwable is rethrown
    // unchanged.
    try {
     if(!headersPresent) {
      headers = null;
    }
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "send");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.calleraction.Send.send( strand, this, res, headers ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * Forwards to the native Complete action with the same observation wrapping as send.
   */
  public  Object complete ( org.belmezo.jvm.scheduling.Strand strand ) {
    try {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "complete");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.calleraction.Complete.complete( strand, this ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * Forwards to the native IsCancelled action and returns its boolean. The observation is stopped
   * only if that call throws.
   */
  public  boolean  isCancelled ( org.belmezo.jvm.scheduling.Strand strand ) {
    try {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "isCancelled");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.calleraction.IsCancelled.isCancelled( strand, this ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * statusCode and message are forwarded regardless of their presence flags, so an absent code
   * arrives as whatever value the caller put in its place. Only headers is forced to null.
   */
  public  Object sendError ( org.belmezo.jvm.scheduling.Strand strand, long statusCode, boolean statusCodePresent, String message, boolean messagePresent, Object headers, boolean headersPresent ) {
    try {
     if(!headersPresent) {
      headers = null;
    }
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.startCallableObservation(strand, "", "sendError");
    //CHECKSTYLE:ON 
    return org.belmezo.net.grpc.nativeimpl.calleraction.SendError.sendError( strand, this, statusCode, message, headers ) ;
    } catch(Throwable e) {
    //CHECKSTYLE:OFF
    org.belmezo.jvm.observability.ObserveUtils.stopObservation(strand);
    //CHECKSTYLE:ON 
    throw e;
    }
  }
  /**
   * In state 0, stores a fresh Remote, a fresh Local and -1 as instanceId, all through set so
   * checkFieldUpdate vets each value. Unknown states save a Caller___initFrame, like getId does.
   */
  public  void  __init ( org.belmezo.jvm.scheduling.Strand strand ) {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
    throw org.belmezo.jvm.BallerinaErrors.createCancelledFutureError();
    }
    MapValue sf_remoteDetailsValue = null;
    org.belmezo.jvm.values.ObjectValue sf_remoteDetailsTarget = null;
    String sf_remoteDetailsName = null;
    MapValue sf_localValue = null;
    org.belmezo.jvm.values.ObjectValue sf_localTarget = null;
    String sf_localName = null;
    long sf_instanceIdValue = 0L;
    org.belmezo.jvm.values.ObjectValue sf_instanceIdTarget = null;
    String sf_instanceIdName = null;
    Object sf_result = null;
    int __state__ = 0;
    if (strand.resumeIndex > 0) {
    // Pops the saved frame and restores every local plus the state, in the same field order that
    // the save branch writes them.
    ballerina.grpc.Caller___initFrame frame = (ballerina.grpc.Caller___initFrame)strand.frames[--strand.resumeIndex];
    sf_remoteDetailsValue = frame._2;
    sf_remoteDetailsTarget = frame._3;
    sf_remoteDetailsName = frame._4;
    sf_localValue = frame._5;
    sf_localTarget = frame._6;
    sf_localName = frame._7;
    sf_instanceIdValue = frame._8;
    sf_instanceIdTarget = frame._9;
    sf_instanceIdName = frame._10;
    sf_result = frame._11;
    __state__ = frame.state;
    }
    switch ( __state__ ) {
    case 0:
    /* self.remoteDetails = new; */
    ((ObjectValue)this).set("remoteDetails", new ballerina.grpc.Remote(___init.$type$Remote) );
    /* self.local = new; */
    ((ObjectValue)this).set("local", new ballerina.grpc.Local(___init.$type$Local) );
    /* self.instanceId = -1; */
    ((ObjectValue)this).set("instanceId", -1L );
    break;
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    break;
    default:
    // Saves the locals in a new frame and pushes it.
    ballerina.grpc.Caller___initFrame frame = new ballerina.grpc.Caller___initFrame();
    frame._2 = sf_remoteDetailsValue;
    frame._3 = sf_remoteDetailsTarget;
    frame._4 = sf_remoteDetailsName;
    frame._5 = sf_localValue;
    frame._6 = sf_localTarget;
    frame._7 = sf_localName;
    frame._8 = sf_instanceIdValue;
    frame._9 = sf_instanceIdTarget;
    frame._10 = sf_instanceIdName;
    frame._11 = sf_result;
    frame.state = __state__;
    strand.frames[strand.resumeIndex++] = frame;
    return ;
    }
  }
  public Caller( final BObjectType type ) {
  super(type);
  }
  /**
   * Dispatches a runtime method call by name, unboxing each presence flag from a Boolean, so a
   * null flag argument fails on unboxing.
   */
  @Override
  public Object call( final Strand strand, final String name,
                      final Object[] args) {
    switch ( name ) {
    case "__init":
    this.__init(strand  );
    return null ;
    case "complete":
    // When the strand is resuming after an external call, its stored returnValue is the result of
    // the earlier call. The flag is cleared and that value returned, so the native action is not
    // run twice.
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.complete(strand  );
    case "sendError":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    // args[0] goes through anyToInt, so any integer-convertible value is accepted as the status
    // code.
    return this.sendError(strand , (TypeChecker.anyToInt( args[0] )) , (Boolean)( args[1] ),(String)( args[2] ),(Boolean)( args[3] ),( args[4] ),(Boolean)( args[5] ));
    case "send":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.send(strand , ( args[0] ),(Boolean)( args[1] ),( args[2] ),(Boolean)( args[3] ));
    // getId and __init skip the blocked-on-extern check and always run their bodies.
    case "getId":
    return this.getId(strand  );
    case "isCancelled":
    if (strand.isBlockedOnExtern()) {
    strand.blockedOnExtern = false;
    return strand.returnValue;
    }
    return this.isCancelled(strand  );
    // Any unknown name is rejected with a runtime exception.
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
  @Override
  public Object get( final String name ) {
    switch ( name ) {
    case "local":
    return this.local;
    case "instanceId":
    return this.instanceId;
    case "remoteDetails":
    return this.remoteDetails;
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
  @Override
  public void set( final String name, final Object value ) {
    // checkFieldUpdate runs before the name is matched, so even an unknown name is checked first
    // and then rejected.
    checkFieldUpdate(  name, value  );
    switch ( name ) {
    case "local":
    this.local = ((MapValue)value);
    break;
    case "instanceId":
    this.instanceId = TypeChecker.anyToInt( value );
    break;
    case "remoteDetails":
    this.remoteDetails = ((MapValue)value);
    break;
    default:
    throw new BLangRuntimeException("No such field or method: " + name);
    }
  }
}
