/*
 * Creates a map value of the given type and runs its initializer at once, on a new strand with its
 * own scheduler. The initializer clears the strand's channel details and throws a cancelled-future
 * error for a cancelled strand. Otherwise it passes through numbered blocks that do nothing to the
 * map. When resuming, it first restores self, the second slot and the state from the last saved
 * frame.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class _anonType_3 extends MapValueImpl implements MapValue
{
  public _anonType_3(BType type)
  {
    super(type);
    
    // Every instance gets its own scheduler and strand instead of a shared one.
    $init(new Strand(new Scheduler(4, false)), this);
  }
  
  public static void $init(Strand strand, MapValue value)
  {
    $anonType$3__init_(strand, value);
  }
  
  public static void $anonType$3__init_(Strand strand, MapValue self)
  {
    strand.updateChannelDetails(new ChannelDetails[0]);
    if (strand.cancel) {
      throw BallerinaErrors.createCancelledFutureError();
    }
    Object secondSlot = null;
    int state = 0;
    if (strand.resumeIndex > 0)
    {
      $anonType$3__init_Frame frame = ($anonType$3__init_Frame)strand.frames[(--strand.resumeIndex)];
      Object restoredFirstSlot = frame._1;
      self = frame.$_self;
      secondSlot = frame._2;
      state = frame.state;
    }
    Object firstSlot = null;
    // Generated block state machine; an unknown state saves its frame and yields
    switch (state)
    {
    // Case 0 falls through to 1 and case 2 to 3; all states 0 to 5 exit the switch and end at
    // block 5.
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
        $anonType$3__init_Frame frame = new $anonType$3__init_Frame();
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
