/*
 * Creates a map value of the given type and runs its initializer straight away, on a new strand
 * with a private scheduler. The initializer empties the strand's channel details and throws a
 * cancelled-future error if the strand was cancelled. Otherwise it moves through numbered blocks
 * that never modify the map. A resuming strand first restores self, the second slot and the state
 * from its most recent frame.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_2 extends MapValueImpl implements MapValue
{
  public _anonType_2(BType type)
  {
    super(type);
    
    // A new scheduler and strand are made for every instance; none is reused.
    $init(new Strand(new Scheduler(4, false)), this);
  }
  
  public static void $init(Strand strand, MapValue value)
  {
    $anonType$2__init_(strand, value);
  }
  
  public static void $anonType$2__init_(Strand strand, MapValue self)
  {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    Object secondSlot = null;
    int state = 0;
    if (strand.resumeIndex > 0)
    {
      $anonType$2__init_Frame frame = ($anonType$2__init_Frame)strand.frames[(--strand.resumeIndex)];
      Object restoredFirstSlot = frame._1;
      self = frame.$_self;
      secondSlot = frame._2;
      state = frame.state;
    }
    Object firstSlot = null;
    // Generated block state machine; an unknown state saves its frame and yields
    switch (state)
    {
    // From 0 control falls into 1, and from 2 into 3; any state between 0 and 5 breaks out of the
    // switch and reaches block 5.
    case 0: 
      {
        Object unusedTemp = null;
        int block = 0;
      }
    case 1: 
      {
        int block = 1;
        int nextBlock = 4;
        break;
      }
    case 2: 
      {
        int block = 2;
      }
    case 3: 
      {
        int block = 3;
        int nextBlock = 4;
        break;
      }
    case 4: 
      {
        int block = 4;
        break;
      }
    case 5: 
      break;
    default: 
      {
        $anonType$2__init_Frame frame = new $anonType$2__init_Frame();
        frame._1 = firstSlot;
        frame.$_self = self;
        frame._2 = secondSlot;
        frame.state = state;
        strand.frames[(strand.resumeIndex++)] = frame;
        return;
      }
    }
    int block = 5;
  }
}
