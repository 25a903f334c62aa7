/*
 * Wraps a messaging connection as a runtime object. close and abortConnection null any optional
 * argument whose flag is false before calling native handlers. __init takes a config map and calls
 * createConnection on itself through call. It records state 1 first, so a yield pushes a
 * Connection___initFrame and a resume re-enters that same call. The object has no fields, so get
 * and set reject every name, and call dispatches each optional argument as a value slot plus a
 * Boolean flag slot.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.nativeimpl.connection.AbortConnection;
import org.belmezo.messaging.rabbitmq.nativeimpl.connection.Close;
import org.belmezo.messaging.rabbitmq.nativeimpl.connection.CreateConnection;
import org.belmezo.messaging.rabbitmq.nativeimpl.connection.IsClosed;

public class Connection extends AbstractObjectValue implements ObjectValue {


  /**
   * Absent code, reason and timeout each become null before Close receives this connection; no
   * observation is started around the call.
   */
  public Object close(Strand $$strand, Object code, boolean $code_is_present, Object reason,
                      boolean $reason_is_present, Object timeout, boolean $timeout_is_present) {
    if (!$code_is_present) {
      code = null;
    }

    if (!$reason_is_present) {
      reason = null;
    }

    if (!$timeout_is_present) {
      timeout = null;
    }

    return Close.close($$strand, this, code, reason, timeout);
  }

  /**
   * Same argument handling as close, delegated to AbortConnection.
   */
  public Object abortConnection(Strand $$strand, Object code, boolean $code_is_present,
                                Object reason, boolean $reason_is_present, Object timeout,
                                boolean $timeout_is_present) {
    if (!$code_is_present) {
      code = null;
    }

    if (!$reason_is_present) {
      reason = null;
    }

    if (!$timeout_is_present) {
      timeout = null;
    }

    return AbortConnection.abortConnection($$strand, this, code, reason, timeout);
  }

  /**
   * call boxes this primitive result when returning it as an Object.
   */
  public boolean isClosed(Strand $$strand) {
    return IsClosed.isClosed($$strand, this);
  }

  /**
   * Reached from __init through call; config is passed on as given and the presence flag is not
   * forwarded.
   */
  public void createConnection(Strand $$strand, MapValue config,
                               boolean $config_is_present) {
    CreateConnection.createConnection($$strand, this, config);
  }

  public void __init(Strand $$strand, MapValue config,
                     boolean $config_is_present) {
    $$strand.updateChannelDetails(new ChannelDetails[0]);
    if ($$strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    int __$state = 0;
    ObjectValue self = null;
    MapValue connectionConfig = null;
    Object __temp0 = null;
    Object __temp1 = null;
    // A positive resumeIndex pops this method's frame and restores config, its flag, self,
    // connectionConfig, both temporaries and the state.
    if ($$strand.resumeIndex > 0) {
      Connection___initFrame __frame = (Connection___initFrame)$$strand.frames[--$$strand.resumeIndex];
      config = __frame._2;
      $config_is_present = __frame._syn0;
      self = __frame._3;
      connectionConfig = __frame._4;
      __temp0 = __frame._5;
      __temp1 = __frame._6;
      __$state = __frame.state;
    }
    // State 1 is the point where createConnection may yield; the frame is saved there.
    switch (__$state) {
      case 0:
          // Case 0 falls into case 1, so a fresh call prepares the locals and then makes the call.
          self = this;
          connectionConfig = config;
          __temp0 = null;
      case 1: {
          __$state = 1;
          Object[] args = new Object[2];
          args[0] = connectionConfig;
          args[1] = true;
          self.call($$strand, "createConnection", args);
          // A yield leaves the switch for the frame save below; otherwise control falls into case
          // 2 and returns without pushing anything.
          if ($$strand.isYielded()) {
            break;
          }
      }
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
          return;
      // Unknown states are saved again in a new frame with the state unchanged.
      default:
          break;
    }
    Connection___initFrame __frame = new Connection___initFrame();
    __frame._2 = config;
    __frame._syn0 = $config_is_present;
    __frame._3 = self;
    __frame._4 = connectionConfig;
    __frame._5 = __temp0;
    __frame._6 = __temp1;
    __frame.state = __$state;
    $$strand.frames[$$strand.resumeIndex++] = __frame;
  }

  public Connection(BObjectType type) {
    super(type);
  }

  @Override
  public Object get(String __fieldName__) {
    // No name matches, so every read throws BLangRuntimeException.
    switch(__fieldName__) {
      default:
        throw new BLangRuntimeException("No such field or method: " + __fieldName__);
    }
  }

  @Override
  public void set(String __fieldName__, Object value) {
    // checkFieldUpdate still runs before the name is rejected.
    checkFieldUpdate(__fieldName__, value);
    switch(__fieldName__) {
      default:
        throw new BLangRuntimeException("No such field or method: " + __fieldName__);
    }
  }

  @Override
  public Object call(Strand __strand, String __name__, Object[] __args__) {
    switch(__name__) {
      case "close":
          // A strand blocked on an external call is resuming: the flag is cleared and the held
          // result is returned instead of calling close again.
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  close(__strand, (Object) __args__[0], (Boolean) __args__[1], (Object) __args__[2], (Boolean) __args__[3], (Object) __args__[4], (Boolean) __args__[5]);
      case "abortConnection":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  abortConnection(__strand, (Object) __args__[0], (Boolean) __args__[1], (Object) __args__[2], (Boolean) __args__[3], (Object) __args__[4], (Boolean) __args__[5]);
      case "isClosed":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  isClosed(__strand);
      case "createConnection":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            // createConnection produces no value, so a resume returns null.
            return  null;
          }
          createConnection(__strand, (MapValue) __args__[0], (Boolean) __args__[1]);
          return  null;
      case "__init":
            __init(__strand, (MapValue) __args__[0], (Boolean) __args__[1]);
            return null;
      default:
        throw new BLangRuntimeException("No such field or method: " + __name__);
    }
  }

}
