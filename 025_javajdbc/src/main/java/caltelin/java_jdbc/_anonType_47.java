/*
 * Creates a map value of the given type and runs its initializer at once, on a fresh strand that
 * has its own scheduler. The initializer clears the strand's channel details and throws a
 * cancelled-future error if the strand is cancelled. Otherwise it runs numbered blocks that never
 * alter the map. A resumed strand first takes self, the second slot and the state from its newest
 * saved frame.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_47 extends MapValueImpl implements MapValue
{
  public _anonType_47(BType type)
  {
    super(type);
    
    // The scheduler and strand are built per instance, so instances do not share them.
    $init(new Strand(new Scheduler(4, false)), this);
  }
  
  public static void $init(Strand strand, MapValue value)
  {
    $anonType$47__init_(strand, value);
  }
  
  public static void $anonType$47__init_(Strand strand, MapValue self)
  {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    Object secondSlot = null;
    int state = 0;
    if (strand.resumeIndex > 0)
    {
      $anonType$47__init_Frame frame = ($anonType$47__init_Frame)strand.frames[(--strand.resumeIndex)];
      Object restoredFirstSlot = frame._1;
      self = frame.$_self;
      secondSlot = frame._2;
      state = frame.state;
    }
    Object firstSlot = null;
    // Generated block state machine; an unknown state saves its frame and yields
    switch (state)
    {
    // State 0 falls into 1 and state 2 into 3; each state from 0 to 5 leaves the switch and ends
    // at block 5.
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
        $anonType$47__init_Frame frame = new $anonType$47__init_Frame();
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
