/*
 * Fills a map-backed consumer configuration with default entries. The constructor makes a new
 * Strand and calls $init, which forwards to ConsumerConfig__init_, and that method hands 38 keys
 * with their defaults to MapUtils.handleMapStore on the target map. ConsumerConfig__init_ is
 * resumable: it first checks the strand's cancel flag. When strand.resumeIndex is positive, it
 * pops a ConsumerConfig__init_Frame from strand.frames to restore its locals and state, then
 * switches on state. Only state 0 writes defaults, and a state outside 0 to 5 pushes a frame and
 * returns. The strand's frames array and resumeIndex carry that saved state from one call to the
 * next.
 */
package ballerina.kafka;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Extends MapValueImpl, so a ConsumerConfig is itself the map that the init method fills; the
 * constructor passes this as the target.
 */
public class ConsumerConfig extends MapValueImpl implements MapValue {
    
    /**
     * Runs the initialisation for any MapValue given as $_self, not only a ConsumerConfig. The
     * strand must be non-null, since its fields are read before anything else. Nothing is
     * returned: the effect is either entries stored on $_self or a frame pushed onto strand.frames
     * when a restored state is outside 0 to 5.
     */
    public static void ConsumerConfig__init_(Strand strand, MapValue $_self) {
        // The channel details are replaced before the cancel check, so a cancelled strand also
        // gets the empty array before the error is thrown.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand stops here, before any frame is popped or any default stored, so
        // strand.resumeIndex and the map stay as they were.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with null, 0L or false so that the restore block and
        // the save branch can both copy each one by name. There are 38 MapValue and 38 String
        // locals, matching the 38 stores in state 0, and 22 Object locals, two for each of the 11
        // null defaults. There are also 23 longs for the 23 long defaults and 4 booleans for the 4
        // boolean defaults. With object22 and object23 that makes 127 values, one per numbered
        // frame slot.
        Object object = null;
        Object object1 = null;
        MapValue mapValue = null;
        String string = null;
        Object object2 = null;
        Object object3 = null;
        MapValue mapValue1 = null;
        String string1 = null;
        Object object4 = null;
        Object object5 = null;
        MapValue mapValue2 = null;
        String string2 = null;
        Object object6 = null;
        Object object7 = null;
        MapValue mapValue3 = null;
        String string3 = null;
        Object object8 = null;
        Object object9 = null;
        MapValue mapValue4 = null;
        String string4 = null;
        Object object10 = null;
        Object object11 = null;
        MapValue mapValue5 = null;
        String string5 = null;
        Object object12 = null;
        Object object13 = null;
        MapValue mapValue6 = null;
        String string6 = null;
        Object object14 = null;
        Object object15 = null;
        MapValue mapValue7 = null;
        String string7 = null;
        Object object16 = null;
        Object object17 = null;
        MapValue mapValue8 = null;
        String string8 = null;
        Object object18 = null;
        Object object19 = null;
        MapValue mapValue9 = null;
        String string9 = null;
        Object object20 = null;
        Object object21 = null;
        MapValue mapValue10 = null;
        String string10 = null;
        long number = 0L;
        MapValue mapValue11 = null;
        String string11 = null;
        long number1 = 0L;
        MapValue mapValue12 = null;
        String string12 = null;
        long number2 = 0L;
        MapValue mapValue13 = null;
        String string13 = null;
        long number3 = 0L;
        MapValue mapValue14 = null;
        String string14 = null;
        long number4 = 0L;
        MapValue mapValue15 = null;
        String string15 = null;
        long number5 = 0L;
        MapValue mapValue16 = null;
        String string16 = null;
        long number6 = 0L;
        MapValue mapValue17 = null;
        String string17 = null;
        long number7 = 0L;
        MapValue mapValue18 = null;
        String string18 = null;
        long number8 = 0L;
        MapValue mapValue19 = null;
        String string19 = null;
        long number9 = 0L;
        MapValue mapValue20 = null;
        String string20 = null;
        long number10 = 0L;
        MapValue mapValue21 = null;
        String string21 = null;
        long number11 = 0L;
        MapValue mapValue22 = null;
        String string22 = null;
        long number12 = 0L;
        MapValue mapValue23 = null;
        String string23 = null;
        long number13 = 0L;
        MapValue mapValue24 = null;
        String string24 = null;
        long number14 = 0L;
        MapValue mapValue25 = null;
        String string25 = null;
        long number15 = 0L;
        MapValue mapValue26 = null;
        String string26 = null;
        long number16 = 0L;
        MapValue mapValue27 = null;
        String string27 = null;
        long number17 = 0L;
        MapValue mapValue28 = null;
        String string28 = null;
        long number18 = 0L;
        MapValue mapValue29 = null;
        String string29 = null;
        long number19 = 0L;
        MapValue mapValue30 = null;
        String string30 = null;
        long number20 = 0L;
        MapValue mapValue31 = null;
        String string31 = null;
        long number21 = 0L;
        MapValue mapValue32 = null;
        String string32 = null;
        long number22 = 0L;
        MapValue mapValue33 = null;
        String string33 = null;
        boolean flag = false;
        MapValue mapValue34 = null;
        String string34 = null;
        boolean flag1 = false;
        MapValue mapValue35 = null;
        String string35 = null;
        boolean flag2 = false;
        MapValue mapValue36 = null;
        String string36 = null;
        boolean flag3 = false;
        MapValue mapValue37 = null;
        String string37 = null;
        // object22 is the last numbered local and is saved to and restored from frame slot _127.
        Object object22 = null;
        // state picks the switch branch; it is 0 for a fresh call and changes only when a saved
        // frame's state is restored.
        int state = 0;
        // Restore the locals of a suspended call from its saved frame
        if (strand.resumeIndex > 0) {
            // Pops the most recent frame: resumeIndex is decremented before the read, so with
            // resumeIndex 3 this reads frames[2] and leaves resumeIndex at 2. The cast expects the
            // top frame to belong to this method; a frame of any other class throws
            // ClassCastException.
            ConsumerConfig__init_Frame consumerConfigInitFrame =
                    (ConsumerConfig__init_Frame) strand.frames[--strand.resumeIndex];
            Object object23 = consumerConfigInitFrame._1;
            // The saved map replaces the $_self argument, so on resume the caller's map is ignored
            // and any stores go to the map captured when the frame was saved.
            $_self = consumerConfigInitFrame.$_self;
            object = consumerConfigInitFrame._2;
            object1 = consumerConfigInitFrame._3;
            mapValue = consumerConfigInitFrame._4;
            string = consumerConfigInitFrame._5;
            object2 = consumerConfigInitFrame._6;
            object3 = consumerConfigInitFrame._7;
            mapValue1 = consumerConfigInitFrame._8;
            string1 = consumerConfigInitFrame._9;
            object4 = consumerConfigInitFrame._10;
            object5 = consumerConfigInitFrame._11;
            mapValue2 = consumerConfigInitFrame._12;
            string2 = consumerConfigInitFrame._13;
            object6 = consumerConfigInitFrame._14;
            object7 = consumerConfigInitFrame._15;
            mapValue3 = consumerConfigInitFrame._16;
            string3 = consumerConfigInitFrame._17;
            object8 = consumerConfigInitFrame._18;
            object9 = consumerConfigInitFrame._19;
            mapValue4 = consumerConfigInitFrame._20;
            string4 = consumerConfigInitFrame._21;
            object10 = consumerConfigInitFrame._22;
            object11 = consumerConfigInitFrame._23;
            mapValue5 = consumerConfigInitFrame._24;
            string5 = consumerConfigInitFrame._25;
            object12 = consumerConfigInitFrame._26;
            object13 = consumerConfigInitFrame._27;
            mapValue6 = consumerConfigInitFrame._28;
            string6 = consumerConfigInitFrame._29;
            object14 = consumerConfigInitFrame._30;
            object15 = consumerConfigInitFrame._31;
            mapValue7 = consumerConfigInitFrame._32;
            string7 = consumerConfigInitFrame._33;
            object16 = consumerConfigInitFrame._34;
            object17 = consumerConfigInitFrame._35;
            mapValue8 = consumerConfigInitFrame._36;
            string8 = consumerConfigInitFrame._37;
            object18 = consumerConfigInitFrame._38;
            object19 = consumerConfigInitFrame._39;
            mapValue9 = consumerConfigInitFrame._40;
            string9 = consumerConfigInitFrame._41;
            object20 = consumerConfigInitFrame._42;
            object21 = consumerConfigInitFrame._43;
            mapValue10 = consumerConfigInitFrame._44;
            string10 = consumerConfigInitFrame._45;
            // From _46 the slots run in threes, long then MapValue then String, through _114.
            // After that come boolean, MapValue, String through _126, and finally _127 for
            // object22, following the declaration order above.
            number = consumerConfigInitFrame._46;
            mapValue11 = consumerConfigInitFrame._47;
            string11 = consumerConfigInitFrame._48;
            number1 = consumerConfigInitFrame._49;
            mapValue12 = consumerConfigInitFrame._50;
            string12 = consumerConfigInitFrame._51;
            number2 = consumerConfigInitFrame._52;
            mapValue13 = consumerConfigInitFrame._53;
            string13 = consumerConfigInitFrame._54;
            number3 = consumerConfigInitFrame._55;
            mapValue14 = consumerConfigInitFrame._56;
            string14 = consumerConfigInitFrame._57;
            number4 = consumerConfigInitFrame._58;
            mapValue15 = consumerConfigInitFrame._59;
            string15 = consumerConfigInitFrame._60;
            number5 = consumerConfigInitFrame._61;
            mapValue16 = consumerConfigInitFrame._62;
            string16 = consumerConfigInitFrame._63;
            number6 = consumerConfigInitFrame._64;
            mapValue17 = consumerConfigInitFrame._65;
            string17 = consumerConfigInitFrame._66;
            number7 = consumerConfigInitFrame._67;
            mapValue18 = consumerConfigInitFrame._68;
            string18 = consumerConfigInitFrame._69;
            number8 = consumerConfigInitFrame._70;
            mapValue19 = consumerConfigInitFrame._71;
            string19 = consumerConfigInitFrame._72;
            number9 = consumerConfigInitFrame._73;
            mapValue20 = consumerConfigInitFrame._74;
            string20 = consumerConfigInitFrame._75;
            number10 = consumerConfigInitFrame._76;
            mapValue21 = consumerConfigInitFrame._77;
            string21 = consumerConfigInitFrame._78;
            number11 = consumerConfigInitFrame._79;
            mapValue22 = consumerConfigInitFrame._80;
            string22 = consumerConfigInitFrame._81;
            number12 = consumerConfigInitFrame._82;
            mapValue23 = consumerConfigInitFrame._83;
            string23 = consumerConfigInitFrame._84;
            number13 = consumerConfigInitFrame._85;
            mapValue24 = consumerConfigInitFrame._86;
            string24 = consumerConfigInitFrame._87;
            number14 = consumerConfigInitFrame._88;
            mapValue25 = consumerConfigInitFrame._89;
            string25 = consumerConfigInitFrame._90;
            number15 = consumerConfigInitFrame._91;
            mapValue26 = consumerConfigInitFrame._92;
            string26 = consumerConfigInitFrame._93;
            number16 = consumerConfigInitFrame._94;
            mapValue27 = consumerConfigInitFrame._95;
            string27 = consumerConfigInitFrame._96;
            number17 = consumerConfigInitFrame._97;
            mapValue28 = consumerConfigInitFrame._98;
            string28 = consumerConfigInitFrame._99;
            number18 = consumerConfigInitFrame._100;
            mapValue29 = consumerConfigInitFrame._101;
            string29 = consumerConfigInitFrame._102;
            number19 = consumerConfigInitFrame._103;
            mapValue30 = consumerConfigInitFrame._104;
            string30 = consumerConfigInitFrame._105;
            number20 = consumerConfigInitFrame._106;
            mapValue31 = consumerConfigInitFrame._107;
            string31 = consumerConfigInitFrame._108;
            number21 = consumerConfigInitFrame._109;
            mapValue32 = consumerConfigInitFrame._110;
            string32 = consumerConfigInitFrame._111;
            number22 = consumerConfigInitFrame._112;
            mapValue33 = consumerConfigInitFrame._113;
            string33 = consumerConfigInitFrame._114;
            flag = consumerConfigInitFrame._115;
            mapValue34 = consumerConfigInitFrame._116;
            string34 = consumerConfigInitFrame._117;
            flag1 = consumerConfigInitFrame._118;
            mapValue35 = consumerConfigInitFrame._119;
            string35 = consumerConfigInitFrame._120;
            flag2 = consumerConfigInitFrame._121;
            mapValue36 = consumerConfigInitFrame._122;
            string36 = consumerConfigInitFrame._123;
            flag3 = consumerConfigInitFrame._124;
            mapValue37 = consumerConfigInitFrame._125;
            string37 = consumerConfigInitFrame._126;
            object22 = consumerConfigInitFrame._127;
            // state is the only restored value the switch tests; the others are copied back so
            // that the save branch can write them out again unchanged.
            state = consumerConfigInitFrame.state;
        }
        Object object23 = null;
        // Dispatch by state. State 0 stores the defaults and falls through to case 1's break.
        // State 2 falls into case 3 and breaks, and states 1, 3, 4 and 5 break at once. Any other
        // value, which only a restored frame can supply, reaches default.
        switch (state) {
            // Case 0 is the only branch that writes to $_self. A call resuming with state 1 to 5
            // skips every store, while one resuming with state 0 runs them all again on the
            // restored map.
            case 0:
                {
                    // Eleven keys, bootstrapServers through properties, are given null, so they
                    // start with no value until the caller sets one.
                    MapUtils.handleMapStore($_self, "bootstrapServers", null);
                    MapUtils.handleMapStore($_self, "groupId", null);
                    MapUtils.handleMapStore($_self, "offsetReset", null);
                    MapUtils.handleMapStore($_self, "partitionAssignmentStrategy", null);
                    MapUtils.handleMapStore($_self, "metricsRecordingLevel", null);
                    MapUtils.handleMapStore($_self, "metricsReporterClasses", null);
                    MapUtils.handleMapStore($_self, "clientId", null);
                    MapUtils.handleMapStore($_self, "interceptorClasses", null);
                    MapUtils.handleMapStore($_self, "isolationLevel", null);
                    MapUtils.handleMapStore($_self, "topics", null);
                    MapUtils.handleMapStore($_self, "properties", null);
                    // Twenty-two keys, sessionTimeoutInMillis through concurrentConsumers, share
                    // -1L as their default. A caller that stores -1 in one of them leaves a value
                    // that looks the same as the default.
                    MapUtils.handleMapStore($_self, "sessionTimeoutInMillis", -1L);
                    MapUtils.handleMapStore($_self, "heartBeatIntervalInMillis", -1L);
                    MapUtils.handleMapStore($_self, "metadataMaxAgeInMillis", -1L);
                    MapUtils.handleMapStore($_self, "autoCommitIntervalInMillis", -1L);
                    MapUtils.handleMapStore($_self, "maxPartitionFetchBytes", -1L);
                    MapUtils.handleMapStore($_self, "sendBuffer", -1L);
                    MapUtils.handleMapStore($_self, "receiveBuffer", -1L);
                    MapUtils.handleMapStore($_self, "fetchMinBytes", -1L);
                    MapUtils.handleMapStore($_self, "fetchMaxBytes", -1L);
                    MapUtils.handleMapStore($_self, "fetchMaxWaitTimeInMillis", -1L);
                    MapUtils.handleMapStore($_self, "reconnectBackoffTimeMaxInMillis", -1L);
                    MapUtils.handleMapStore($_self, "retryBackoffInMillis", -1L);
                    MapUtils.handleMapStore($_self, "metricsSampleWindowInMillis", -1L);
                    MapUtils.handleMapStore($_self, "metricsNumSamples", -1L);
                    MapUtils.handleMapStore($_self, "requestTimeoutInMillis", -1L);
                    MapUtils.handleMapStore($_self, "connectionMaxIdleTimeInMillis", -1L);
                    MapUtils.handleMapStore($_self, "maxPollRecords", -1L);
                    MapUtils.handleMapStore($_self, "maxPollInterval", -1L);
                    MapUtils.handleMapStore($_self, "reconnectBackoffTimeInMillis", -1L);
                    MapUtils.handleMapStore($_self, "pollingTimeoutInMillis", -1L);
                    MapUtils.handleMapStore($_self, "pollingIntervalInMillis", -1L);
                    MapUtils.handleMapStore($_self, "concurrentConsumers", -1L);
                    // defaultApiTimeoutInMillis is the only long key given a non-negative default,
                    // 30000L, instead of -1L.
                    MapUtils.handleMapStore($_self, "defaultApiTimeoutInMillis", 30000L);
                    // Three boolean keys default to true, and decoupleProcessing alone defaults to
                    // false; these are the last four of the 38 stores.
                    MapUtils.handleMapStore($_self, "autoCommit", true);
                    MapUtils.handleMapStore($_self, "checkCRCS", true);
                    MapUtils.handleMapStore($_self, "excludeInternalTopics", true);
                    MapUtils.handleMapStore($_self, "decoupleProcessing", false);
                    // These locals end at the closing brace. The block has no break, so execution
                    // falls straight into case 1.
                    Object returnValue = null;
                    int currentState = 0;
                }
            // Entered from case 0 by fall-through or directly for a restored state 1; its break
            // leaves the switch.
            case 1:
                {
                    int currentState = 1;
                    int nextState = 4;
                    break;
                }
            // Case 2 has no break and runs on into case 3, so states 2 and 3 end the same way.
            case 2:
                {
                    int currentState = 2;
                }
            case 3:
                {
                    int currentState = 3;
                    int nextState = 4;
                    break;
                }
            // State 4 does no work and leaves the switch.
            case 4:
                {
                    int currentState = 4;
                    break;
                }
            // State 5 also leaves the switch without any work.
            case 5:
                break;
            // Reached only when a restored frame carries a state outside 0 to 5, since a fresh
            // call starts at 0. It copies all 127 locals, $_self and state into a new frame and
            // returns, leaving the map untouched in this call.
            default:
                {
                    // Save the locals so the strand can resume this call later
                    ConsumerConfig__init_Frame consumerConfigInitFrame = new ConsumerConfig__init_Frame();
                    // _1 receives object23, which is null at this point because it is set to null
                    // just before the switch.
                    consumerConfigInitFrame._1 = object23;
                    // The slot order mirrors the restore block field for field, so a later resume
                    // gets back exactly the values written here. Adding a local means adding it to
                    // the declarations, the restore block, this block and the frame class.
                    consumerConfigInitFrame.$_self = $_self;
                    consumerConfigInitFrame._2 = object;
                    consumerConfigInitFrame._3 = object1;
                    consumerConfigInitFrame._4 = mapValue;
                    consumerConfigInitFrame._5 = string;
                    consumerConfigInitFrame._6 = object2;
                    consumerConfigInitFrame._7 = object3;
                    consumerConfigInitFrame._8 = mapValue1;
                    consumerConfigInitFrame._9 = string1;
                    consumerConfigInitFrame._10 = object4;
                    consumerConfigInitFrame._11 = object5;
                    consumerConfigInitFrame._12 = mapValue2;
                    consumerConfigInitFrame._13 = string2;
                    consumerConfigInitFrame._14 = object6;
                    consumerConfigInitFrame._15 = object7;
                    consumerConfigInitFrame._16 = mapValue3;
                    consumerConfigInitFrame._17 = string3;
                    consumerConfigInitFrame._18 = object8;
                    consumerConfigInitFrame._19 = object9;
                    consumerConfigInitFrame._20 = mapValue4;
                    consumerConfigInitFrame._21 = string4;
                    consumerConfigInitFrame._22 = object10;
                    consumerConfigInitFrame._23 = object11;
                    consumerConfigInitFrame._24 = mapValue5;
                    consumerConfigInitFrame._25 = string5;
                    consumerConfigInitFrame._26 = object12;
                    consumerConfigInitFrame._27 = object13;
                    consumerConfigInitFrame._28 = mapValue6;
                    consumerConfigInitFrame._29 = string6;
                    consumerConfigInitFrame._30 = object14;
                    consumerConfigInitFrame._31 = object15;
                    consumerConfigInitFrame._32 = mapValue7;
                    consumerConfigInitFrame._33 = string7;
                    consumerConfigInitFrame._34 = object16;
                    consumerConfigInitFrame._35 = object17;
                    consumerConfigInitFrame._36 = mapValue8;
                    consumerConfigInitFrame._37 = string8;
                    consumerConfigInitFrame._38 = object18;
                    consumerConfigInitFrame._39 = object19;
                    consumerConfigInitFrame._40 = mapValue9;
                    consumerConfigInitFrame._41 = string9;
                    consumerConfigInitFrame._42 = object20;
                    consumerConfigInitFrame._43 = object21;
                    consumerConfigInitFrame._44 = mapValue10;
                    consumerConfigInitFrame._45 = string10;
                    consumerConfigInitFrame._46 = number;
                    consumerConfigInitFrame._47 = mapValue11;
                    consumerConfigInitFrame._48 = string11;
                    consumerConfigInitFrame._49 = number1;
                    consumerConfigInitFrame._50 = mapValue12;
                    consumerConfigInitFrame._51 = string12;
                    consumerConfigInitFrame._52 = number2;
                    consumerConfigInitFrame._53 = mapValue13;
                    consumerConfigInitFrame._54 = string13;
                    consumerConfigInitFrame._55 = number3;
                    consumerConfigInitFrame._56 = mapValue14;
                    consumerConfigInitFrame._57 = string14;
                    consumerConfigInitFrame._58 = number4;
                    consumerConfigInitFrame._59 = mapValue15;
                    consumerConfigInitFrame._60 = string15;
                    consumerConfigInitFrame._61 = number5;
                    consumerConfigInitFrame._62 = mapValue16;
                    consumerConfigInitFrame._63 = string16;
                    consumerConfigInitFrame._64 = number6;
                    consumerConfigInitFrame._65 = mapValue17;
                    consumerConfigInitFrame._66 = string17;
                    consumerConfigInitFrame._67 = number7;
                    consumerConfigInitFrame._68 = mapValue18;
                    consumerConfigInitFrame._69 = string18;
                    consumerConfigInitFrame._70 = number8;
                    consumerConfigInitFrame._71 = mapValue19;
                    consumerConfigInitFrame._72 = string19;
                    consumerConfigInitFrame._73 = number9;
                    consumerConfigInitFrame._74 = mapValue20;
                    consumerConfigInitFrame._75 = string20;
                    consumerConfigInitFrame._76 = number10;
                    consumerConfigInitFrame._77 = mapValue21;
                    consumerConfigInitFrame._78 = string21;
                    consumerConfigInitFrame._79 = number11;
                    consumerConfigInitFrame._80 = mapValue22;
                    consumerConfigInitFrame._81 = string22;
                    consumerConfigInitFrame._82 = number12;
                    consumerConfigInitFrame._83 = mapValue23;
                    consumerConfigInitFrame._84 = string23;
                    consumerConfigInitFrame._85 = number13;
                    consumerConfigInitFrame._86 = mapValue24;
                    consumerConfigInitFrame._87 = string24;
                    consumerConfigInitFrame._88 = number14;
                    consumerConfigInitFrame._89 = mapValue25;
                    consumerConfigInitFrame._90 = string25;
                    consumerConfigInitFrame._91 = number15;
                    consumerConfigInitFrame._92 = mapValue26;
                    consumerConfigInitFrame._93 = string26;
                    consumerConfigInitFrame._94 = number16;
                    consumerConfigInitFrame._95 = mapValue27;
                    consumerConfigInitFrame._96 = string27;
                    consumerConfigInitFrame._97 = number17;
                    consumerConfigInitFrame._98 = mapValue28;
                    consumerConfigInitFrame._99 = string28;
                    consumerConfigInitFrame._100 = number18;
                    consumerConfigInitFrame._101 = mapValue29;
                    consumerConfigInitFrame._102 = string29;
                    consumerConfigInitFrame._103 = number19;
                    consumerConfigInitFrame._104 = mapValue30;
                    consumerConfigInitFrame._105 = string30;
                    consumerConfigInitFrame._106 = number20;
                    consumerConfigInitFrame._107 = mapValue31;
                    consumerConfigInitFrame._108 = string31;
                    consumerConfigInitFrame._109 = number21;
                    consumerConfigInitFrame._110 = mapValue32;
                    consumerConfigInitFrame._111 = string32;
                    consumerConfigInitFrame._112 = number22;
                    consumerConfigInitFrame._113 = mapValue33;
                    consumerConfigInitFrame._114 = string33;
                    consumerConfigInitFrame._115 = flag;
                    consumerConfigInitFrame._116 = mapValue34;
                    consumerConfigInitFrame._117 = string34;
                    consumerConfigInitFrame._118 = flag1;
                    consumerConfigInitFrame._119 = mapValue35;
                    consumerConfigInitFrame._120 = string35;
                    consumerConfigInitFrame._121 = flag2;
                    consumerConfigInitFrame._122 = mapValue36;
                    consumerConfigInitFrame._123 = string36;
                    consumerConfigInitFrame._124 = flag3;
                    consumerConfigInitFrame._125 = mapValue37;
                    consumerConfigInitFrame._126 = string37;
                    consumerConfigInitFrame._127 = object22;
                    // The same state is saved, so resuming from this frame reaches default again.
                    // For example, with state 7 a resume pops the frame, lands here and pushes a
                    // new frame that also has state 7.
                    consumerConfigInitFrame.state = state;
                    // Push: the frame goes into frames[resumeIndex] before the increment. With
                    // resumeIndex 2 it fills frames[2] and leaves 3, so the pop at entry would
                    // read frames[2] next.
                    strand.frames[strand.resumeIndex++] = consumerConfigInitFrame;
                    return;
                }
        }
        // Reached after the break of any state from 0 to 5; the default branch has already
        // returned and never gets here.
        int currentState = 5;
    }
    
    /**
     * Builds the map with the given type and initialises it straight away. A new ConsumerConfig
     * therefore already holds the 38 defaults when the constructor returns, provided the new
     * strand is not cancelled and has no frame to resume.
     */
    public ConsumerConfig(BType type) {
        super(type);
        // A new Strand and Scheduler are made for each instance rather than taking a strand from a
        // caller. This is passed as $_self, so the defaults land on the object being built.
        $init(new Strand(new Scheduler(4, false)), this);
    }
    
    /**
     * Static entry that takes a strand from the caller instead of making one, and forwards both
     * arguments unchanged to ConsumerConfig__init_.
     */
    public static void $init(Strand strand, MapValue mapValue) {
        ConsumerConfig__init_(strand, mapValue);
    }
}
