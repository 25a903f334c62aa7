/*
 * Wraps a messaging channel as a runtime object whose operations pass themselves to native
 * handlers. Each optional argument comes with a presence flag, and absent values are replaced with
 * null (or an empty string for routingKey) before delegating. The declare, bind, publish, delete
 * and purge operations start an observation first and stop it only when the handler throws, then
 * rethrow. __init resolves or builds a Connection, stores it in the connection field and reads it
 * back for createChannel. When a nested call yields, it saves a Channel___initFrame so the strand
 * resumes at the same state.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.AbortChannel;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.BasicPublish;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.Close;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.CreateChannel;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.ExchangeDeclare;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.ExchangeDelete;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.GetConnection;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.QueueBind;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.QueueDeclare;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.QueueDelete;
import org.belmezo.messaging.rabbitmq.nativeimpl.channel.QueuePurge;

public class Channel extends AbstractObjectValue implements ObjectValue {

  /**
   * Set by __init through set and read back through get, which is where createChannel's argument
   * comes from.
   */
  Object connection;

  public final BLock $lockconnection = new BLock();

  /**
   * An absent config is forced to null whatever the caller left in the slot, so QueueDeclare sees
   * one value for "not given"; any Throwable stops the observation and is rethrown unchanged.
   */
  public Object queueDeclare(Strand $$strand, Object config, boolean $config_is_present) {
    try {
      if (!$config_is_present) {
        config = null;
      }
      ObserveUtils.startCallableObservation($$strand, "", "queueDeclare");
      return QueueDeclare.queueDeclare($$strand, this, config);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * Forwards exchangeConfig to ExchangeDeclare as received, wrapped in the same
   * observe-and-rethrow pattern as queueDeclare.
   */
  public Object exchangeDeclare(Strand $$strand, MapValue exchangeConfig,
                                boolean $exchangeConfig_is_present) {
    try {
      ObserveUtils.startCallableObservation($$strand, "", "exchangeDeclare");
      return ExchangeDeclare.exchangeDeclare($$strand, this, exchangeConfig);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * Binds queueName to exchange under routingKey via QueueBind; all three strings are passed as
   * received, with no presence-flag handling.
   */
  public Object queueBind(Strand $$strand, String queueName,
                          boolean $queueName_is_present, String exchange,
                          boolean $exchange_is_present, String routingKey,
                          boolean $routingKey_is_present) {
    try {
      ObserveUtils.startCallableObservation($$strand, "", "queueBind");
      return QueueBind.queueBind($$strand, this, queueName, exchange, routingKey);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * For example, a call with both $routingKey_is_present and $properties_is_present false reaches
   * BasicPublish with routingKey "" and properties null, since only the routing key gets a string
   * default.
   */
  public Object basicPublish(Strand $$strand, Object message, boolean $message_is_present,
                             String exchange, boolean $exchange_is_present,
                             String routingKey, boolean $routingKey_is_present, Object properties,
                             boolean $properties_is_present) {
    try {
      if (!$routingKey_is_present) {
        routingKey = "";
      }

      if (!$properties_is_present) {
        properties = null;
      }

      ObserveUtils.startCallableObservation($$strand, "", "basicPublish");
      return BasicPublish.basicPublish($$strand, this, message, exchange, routingKey, properties);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * ifUnused and ifEmpty are kept as Object so that null can mean "not given"; each is nulled when
   * its own flag is false, independently of the other.
   */
  public Object queueDelete(Strand $$strand, String queueName, boolean $queueName_is_present,
                            Object ifUnused,
                            boolean $ifUnused_is_present, Object ifEmpty,
                            boolean $ifEmpty_is_present) {
    try {
      if (!$ifUnused_is_present) {
        ifUnused = null;
      }

      if (!$ifEmpty_is_present) {
        ifEmpty = null;
      }

      ObserveUtils.startCallableObservation($$strand, "", "queueDelete");
      return QueueDelete.queueDelete($$strand, this, queueName, ifUnused, ifEmpty);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * Passes exchangeName straight to ExchangeDelete inside the observe-and-rethrow wrapper.
   */
  public Object exchangeDelete(Strand $$strand, String exchangeName,
                               boolean $exchangeName_is_present) {
    try {
      ObserveUtils.startCallableObservation($$strand, "", "exchangeDelete");
      return ExchangeDelete.exchangeDelete($$strand, this, exchangeName);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * Passes queueName straight to QueuePurge inside the observe-and-rethrow wrapper.
   */
  public Object queuePurge(Strand $$strand, String queueName, boolean $queueName_is_present) {
    try {
      ObserveUtils.startCallableObservation($$strand, "", "queuePurge");
      return QueuePurge.queuePurge($$strand, this, queueName);
    } catch (Throwable e) {
      ObserveUtils.stopObservation($$strand);
      throw e;
    }
  }

  /**
   * No observation is opened here; absent code and reason become null before Close receives this
   * channel.
   */
  public Object close(Strand $$strand, Object code, boolean $code_is_present, Object reason,
                      boolean $reason_is_present) {
    if (!$code_is_present) {
      code = null;
    }

    if (!$reason_is_present) {
      reason = null;
    }

    return Close.close($$strand, this, code, reason);
  }

  /**
   * Same argument handling as close, delegated to AbortChannel.
   */
  public Object abortChannel(Strand $$strand, Object code, boolean $code_is_present,
                             Object reason, boolean $reason_is_present) {
    if (!$code_is_present) {
      code = null;
    }

    if (!$reason_is_present) {
      reason = null;
    }

    return AbortChannel.abortChannel($$strand, this, code, reason);
  }

  /**
   * Delegates to GetConnection with this channel rather than returning the connection field
   * directly.
   */
  public Object getConnection(Strand $$strand) {
    return GetConnection.getConnection($$strand, this);
  }

  /**
   * Called by __init with the connection read back from the field; the presence flag is not passed
   * on.
   */
  public void createChannel(Strand $$strand, Object connection,
                            boolean $connection_is_present) {
    CreateChannel.createChannel($$strand, this, connection);
  }

  /**
   * On first entry the state is 0; on resume the locals come back from the frame on top of the
   * strand's stack. A Connection argument is used as is. Anything else is cast to a config map,
   * and a new Connection is built and initialised with it before the field is set and
   * createChannel runs.
   */
  public void __init(Strand $$strand, Object connectionOrConfig,
                     boolean $connectionOrConfig_is_present) {
    $$strand.updateChannelDetails(new ChannelDetails[0]);
    if ($$strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    int __$state = 0;
    Object connection = null;
    boolean isConnection = false;
    Object $input$ = null;
    Object existing = null;
    ObjectValue existingConnection = null;
    Object __temp0$ = null;
    Object $connectionResult$ = null;
    ObjectValue connection$ = null;
    ObjectValue __temp1$ = null;
    ObjectValue newConnection = null;
    MapValue config = null;
    Object __temp2$ = null;
    Object stags = null;
    ObjectValue connection$$ = null;
    Object __temp3$ = null;
    ObjectValue __field$ = null;
    String __fieldName$ = null;
    ObjectValue channel = null;
    Object connection$$$ = null;
    ObjectValue __process$ = null;
    String __fieldName$$ = null;
    Object __temp5$ = null;
    Object __temp6$ = null;
    // A positive resumeIndex means this call continues an earlier run: the frame pushed at the end
    // of that run is popped and every local, the argument, its flag and the state are restored.
    if ($$strand.resumeIndex > 0) {
      Channel___initFrame __frame = (Channel___initFrame)$$strand.frames[--$$strand.resumeIndex];
      connectionOrConfig = __frame._2;
      $connectionOrConfig_is_present = __frame._syn0;
      connection = __frame._3;
      isConnection = __frame._4;
      $input$ = __frame._5;
      existing = __frame._6;
      existingConnection = __frame._7;
      __temp0$ = __frame._8;
      $connectionResult$ = __frame._9;
      connection$ = __frame._10;
      __temp1$ = __frame._11;
      newConnection = __frame._12;
      config = __frame._13;
      __temp2$ = __frame._14;
      stags = __frame._15;
      connection$$ = __frame._16;
      __temp3$ = __frame._17;
      __field$ = __frame._18;
      __fieldName$ = __frame._19;
      channel = __frame._20;
      connection$$$ = __frame._21;
      __process$ = __frame._22;
      __fieldName$$ = __frame._23;
      __temp5$ = __frame._24;
      __temp6$ = __frame._25;
      __$state = __frame.state;
    }
    // States 5 and 9 are the points where a nested call may yield; the frame is saved there.
    saveFrame: {
      callCreateChannel: {
        switch (__$state) {
          case 0:
              // Case 0 falls through into case 1, so a fresh call runs the type test and then
              // branches on it.
              $input$ = connectionOrConfig;
              isConnection = TypeChecker.checkIsType($input$, ___init.$type$Connection);
          case 1:
              if (isConnection) {
                __temp0$ = connectionOrConfig;
                existingConnection = (ObjectValue) __temp0$;
                existing = existingConnection;
                connection = existing;
                // Leaving the switch here goes straight to the field store, skipping construction
                // of a new Connection.
                break;
              }
              __temp1$ = new Connection((BObjectType) ___init.$type$Connection);
              connection$ = __temp1$;
              newConnection = connection$;
              __temp2$ = connectionOrConfig;
              // If connectionOrConfig is neither a Connection nor a MapValue, this cast throws
              // ClassCastException.
              config = (MapValue) __temp2$;
              stags = null;
          case 4:
          case 5: {
              // Recording 5 before the call means a resumed frame re-enters this same call, and
              // the nested Connection.__init then pops its own frame and continues.
              __$state = 5;
              Object[] initArgs = new Object[2];
              initArgs[0] = config;
              // true is the presence flag for config, filling the second slot that Connection's
              // call reads for __init.
              initArgs[1] = true;
              newConnection.call($$strand, "__init", initArgs);
              // On a yield, control skips the field store and createChannel and goes to the frame
              // save, leaving connection unset until the resume.
              if ($$strand.isYielded()) {
                break saveFrame;
              }
              connection$$ = connection$;
              $connectionResult$ = connection$$;
              connection = $connectionResult$;
          }
          // States 2, 3, 6 and 7 go straight to the field store, and state 5 falls through to the
          // same store once the nested initializer finishes.
          case 6:
          case 7:
          case 2:
          case 3:
              break;
          // States 8 and 9 skip the field store, because it already happened before the yield, and
          // go directly to the createChannel call.
          case 8:
          case 9:
              break callCreateChannel;
          // States 10 to 15 return at once without touching the field or the channel.
          case 10:
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
              return;
          // Any other state is pushed back in a new frame with the state unchanged.
          default:
              break saveFrame;
        }
        __temp3$ = connection;
        __field$ = this;
        __fieldName$ = "connection";
        // Writing through set runs checkFieldUpdate on the value, and reading it back through get
        // gives the exact value stored as the createChannel argument.
        __field$.set(__fieldName$, __temp3$);
        channel = this;
        __process$ = this;
        __fieldName$$ = "connection";
        connection$$$ = __process$.get(__fieldName$$);
        __temp5$ = null;
      }
      // Recording 9 before createChannel makes a resume after a yield land in case 9 and call
      // createChannel again.
      __$state = 9;
      Object[] createArgs = new Object[2];
      createArgs[0] = connection$$$;
      createArgs[1] = true;
      // Dispatch by name goes through call, whose createChannel branch returns null on a strand
      // that was blocked on an external call instead of invoking the handler again.
      channel.call($$strand, "createChannel", createArgs);
      if ($$strand.isYielded()) {
        break saveFrame;
      }
      // A completed initializer returns without pushing, so it leaves no frame of its own on the
      // strand.
      return;
    }
    // Reached only through a yield or an unknown state: all locals and the current state are
    // copied into a new frame and pushed, mirroring the restore at the top.
    Channel___initFrame __frame = new Channel___initFrame();
    __frame._2 = connectionOrConfig;
    __frame._syn0 = $connectionOrConfig_is_present;
    __frame._3 = connection;
    __frame._4 = isConnection;
    __frame._5 = $input$;
    __frame._6 = existing;
    __frame._7 = existingConnection;
    __frame._8 = __temp0$;
    __frame._9 = $connectionResult$;
    __frame._10 = connection$;
    __frame._11 = __temp1$;
    __frame._12 = newConnection;
    __frame._13 = config;
    __frame._14 = __temp2$;
    __frame._15 = stags;
    __frame._16 = connection$$;
    __frame._17 = __temp3$;
    __frame._18 = __field$;
    __frame._19 = __fieldName$;
    __frame._20 = channel;
    __frame._21 = connection$$$;
    __frame._22 = __process$;
    __frame._23 = __fieldName$$;
    __frame._24 = __temp5$;
    __frame._25 = __temp6$;
    __frame.state = __$state;
    $$strand.frames[$$strand.resumeIndex++] = __frame;
  }

  public Channel(BObjectType type) {
    super(type);
  }

  /**
   * Only the connection field can be read by name; any other name throws BLangRuntimeException.
   */
  @Override
  public Object get(String __fieldName__) {
    switch(__fieldName__) {
      case "connection":
            return connection;
      default:
        throw new BLangRuntimeException("No such field or method: " + __fieldName__);
    }
  }

  @Override
  public void set(String __fieldName__, Object value) {
    // checkFieldUpdate runs before the name is matched, so it also sees names the switch then
    // rejects.
    checkFieldUpdate(__fieldName__, value);
    switch(__fieldName__) {
      case "connection":
            this.connection = value;
            return;
      default:
        throw new BLangRuntimeException("No such field or method: " + __fieldName__);
    }
  }

  /**
   * Each optional parameter takes two argument slots, value then Boolean flag; for example
   * queueBind reads slots 0 to 5 as queueName, flag, exchange, flag, routingKey, flag.
   */
  @Override
  public Object call(Strand __strand, String __name__, Object[] __args__) {
    switch(__name__) {
      case "queueDeclare":
          // A strand blocked on an external call is resuming here: the flag is cleared and the
          // result already held by the strand is returned instead of calling the handler again.
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  queueDeclare(__strand, (Object) __args__[0], (Boolean) __args__[1]);
      case "exchangeDeclare":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  exchangeDeclare(__strand, (MapValue) __args__[0], (Boolean) __args__[1]);
      case "queueBind":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  queueBind(__strand, (String) __args__[0], (Boolean) __args__[1], (String) __args__[2], (Boolean) __args__[3], (String) __args__[4], (Boolean) __args__[5]);
      case "basicPublish":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  basicPublish(__strand, (Object) __args__[0], (Boolean) __args__[1], (String) __args__[2], (Boolean) __args__[3], (String) __args__[4], (Boolean) __args__[5], (Object) __args__[6], (Boolean) __args__[7]);
      case "queueDelete":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  queueDelete(__strand, (String) __args__[0], (Boolean) __args__[1], (Object) __args__[2], (Boolean) __args__[3], (Object) __args__[4], (Boolean) __args__[5]);
      case "exchangeDelete":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  exchangeDelete(__strand, (String) __args__[0], (Boolean) __args__[1]);
      case "queuePurge":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  queuePurge(__strand, (String) __args__[0], (Boolean) __args__[1]);
      case "close":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  close(__strand, (Object) __args__[0], (Boolean) __args__[1], (Object) __args__[2], (Boolean) __args__[3]);
      case "abortChannel":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  abortChannel(__strand, (Object) __args__[0], (Boolean) __args__[1], (Object) __args__[2], (Boolean) __args__[3]);
      case "getConnection":
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  __strand.returnValue;
          }
          return  getConnection(__strand);
      case "createChannel":
          // createChannel produces no value, so the resume branch returns null rather than the
          // strand's return value.
          if (__strand.isBlockedOnExtern()) {
            __strand.blockedOnExtern = false;
            return  null;
          }
          createChannel(__strand, (Object) __args__[0], (Boolean) __args__[1]);
          return  null;
      case "__init":
            // __init has no blocked-on-extern branch; its own frame stack carries it through a
            // resume.
            __init(__strand, (Object) __args__[0], (Boolean) __args__[1]);
            return null;
      default:
        throw new BLangRuntimeException("No such field or method: " + __name__);
    }
  }

}
