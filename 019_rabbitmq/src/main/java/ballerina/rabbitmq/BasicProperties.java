/*
 * Gives a map value an initializer that does no work but still follows the strand's
 * suspend-and-resume scheme. The constructor creates a new strand with its own scheduler and
 * passes it to $init, which calls BasicProperties__init_. That method first honours cancellation.
 * If the strand is resuming, it pops a saved frame and takes back the receiver and the state. An
 * unrecognised state is pushed back onto the strand's frame stack as a new
 * BasicProperties__init_Frame.
 */
package ballerina.rabbitmq;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class BasicProperties extends MapValueImpl implements MapValue {
  public static void BasicProperties__init_(Strand __strand, MapValue BasicProperties__object) {
    __strand.updateChannelDetails(new ChannelDetails[0]);
    if (__strand.cancel) throw BallerinaErrors.createCancelledFutureError();
    int __state = 0;
    Object __temp0 = null;
    if (__strand.resumeIndex > 0) {
      // Pre-decrementing resumeIndex pops the newest frame, and the push below post-increments it,
      // so the two keep the frame stack balanced.
      BasicProperties__init_Frame __frame = (BasicProperties__init_Frame) __strand.frames[--__strand.resumeIndex];
      BasicProperties__object = __frame.$_self;
      __temp0 = __frame._2;
      __state = __frame.state;
    }
    Object __returnValue = null;
    // The initializer has no body; every known state simply completes.
    switch (__state) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
          return;
      default:
          BasicProperties__init_Frame __frame = new BasicProperties__init_Frame();
          __frame._1 = __returnValue;
          __frame.$_self = BasicProperties__object;
          __frame._2 = __temp0;
          __frame.state = __state;
          __strand.frames[__strand.resumeIndex++] = __frame;
          return;
    }
  }

  public BasicProperties(BType __tt) {
    super(__tt);
    Strand $$ret = new Strand(new Scheduler(4, false));
    $init($$ret, this);
  }

  public static void $init(Strand $$ret, MapValue $self) {
    BasicProperties__init_($$ret, $self);
  }
}
