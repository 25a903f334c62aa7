/*
 * Producer is the runtime object behind a Kafka producer: it holds a connector id and the producer
 * configuration as fields and forwards each operation to a native producer class. __init clears
 * the config, obtains a UUID for connectorId, stores the config, then dispatches to init through
 * call and throws any error that comes back. Every operation except init and __init runs inside a
 * callable observation, which is stopped if the operation throws. call routes by method name; get
 * and set route by field name.
 */
package ballerina.kafka;

import ballerina.system.system;

import org.belmezo.jvm.BLock;
import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.observability.ObserveUtils;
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
import org.belmezo.messaging.kafka.nativeimpl.producer.Close;
import org.belmezo.messaging.kafka.nativeimpl.producer.CommitConsumer;
import org.belmezo.messaging.kafka.nativeimpl.producer.CommitConsumerOffsets;
import org.belmezo.messaging.kafka.nativeimpl.producer.FlushRecords;
import org.belmezo.messaging.kafka.nativeimpl.producer.GetTopicPartitions;
import org.belmezo.messaging.kafka.nativeimpl.producer.Init;
import org.belmezo.messaging.kafka.nativeimpl.producer.Send;

public class Producer extends AbstractObjectValue implements ObjectValue {

	public Producer(BObjectType type) {
		super(type);
	}

	/**
	 * Goes straight to the native Init, without the observation wrapper the other operations use.
	 */
	public Object init(Strand strand, MapValue config, boolean configSet) {
		return Init.init(strand, this, config);
	}

	/**
	 * The observation starts before the native call and is stopped here only when something is
	 * thrown, and the throwable is rethrown unchanged. commitConsumer, commitConsumerOffsets,
	 * flushRecords and getTopicPartitions follow the same pattern.
	 */
	public Object close(Strand strand) {
		try {
			ObserveUtils.startCallableObservation(strand, "", "close");
			return Close.close(strand, this);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	public Object commitConsumer(Strand strand, ObjectValue consumer, boolean consumerSet) {
		try {
			ObserveUtils.startCallableObservation(strand, "", "commitConsumer");
			return CommitConsumer.commitConsumer(strand, this, consumer);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	public Object commitConsumerOffsets(Strand strand, ArrayValue offsets, boolean offsetsSet, String groupId,
			boolean groupIdSet) {
		try {
			ObserveUtils.startCallableObservation(strand, "", "commitConsumerOffsets");
			return CommitConsumerOffsets.commitConsumerOffsets(strand, this, offsets, groupId);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	public Object flushRecords(Strand strand) {
		try {
			ObserveUtils.startCallableObservation(strand, "", "flushRecords");
			return FlushRecords.flushRecords(strand, this);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	public Object getTopicPartitions(Strand strand, String topic, boolean topicSet) {
		try {
			ObserveUtils.startCallableObservation(strand, "", "getTopicPartitions");
			return GetTopicPartitions.getTopicPartitions(strand, this, topic);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	/**
	 * The Set flags, not the values, decide what is sent. For example, a call with keySet false
	 * still sends a null key even if a key object was passed. value and topic are forwarded as
	 * given.
	 */
	public Object send(Strand strand, ArrayValue value, boolean valueSet, String topic, boolean topicSet, Object key,
			boolean keySet, Object partition, boolean partitionSet, Object timestamp, boolean timestampSet) {
		try {
			// Optional arguments that were not supplied are passed on as nil
			if (!keySet) {
				key = null;
			}

			if (!partitionSet) {
				partition = null;
			}

			if (!timestampSet) {
				timestamp = null;
			}

			ObserveUtils.startCallableObservation(strand, "", "send");
			return Send.send(strand, this, value, topic, key, partition, timestamp);
		} catch (Throwable e) {
			ObserveUtils.stopObservation(strand);
			throw e;
		}
	}

	/**
	 * This is a resumable body. Each step records its state number before a call that may yield. A
	 * yield breaks out of the switch and saves every local into a Producer___initFrame, and the
	 * next call re-enters at that step.
	 */
	public void __init(Strand strand, MapValue config, boolean configSet) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}
		int state = 0;
		Object temp = null;
		String uuid = null;
		ObjectValue initTarget = null;
		MapValue initConfig = null;
		Object initResult = null;
		boolean isError = false;
		ErrorValue error = null;
		// Resume from the frame saved when the strand last yielded
		if (strand.resumeIndex > 0) {
			Producer___initFrame frame = (Producer___initFrame) strand.frames[--strand.resumeIndex];
			config = frame._2;
			configSet = frame._syn0;
			uuid = frame._7;
			initResult = frame._14;
			initTarget = frame._15;
			initConfig = frame._16;
			temp = frame._17;
			isError = frame._18;
			error = frame._20;
			state = frame.state;
		}
		switch (state) {
		case 0:
			this.set("producerConfig", null);
		case 1:
			state = 1;
			// On resume after system.uuid blocked, the UUID is taken from strand.returnValue
			// instead of calling it again. Clearing blockedOnExtern keeps the later dispatch
			// through call from returning this same value as init's result. Example: the first
			// pass sets state 1, system.uuid yields and a frame with state 1 is saved; the second
			// pass pops it, jumps to case 1 and takes the stored UUID.
			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				uuid = (String) strand.returnValue;
			} else {
				uuid = system.uuid(strand);
			}

			if (strand.isYielded()) {
				break;
			}

			// The fields are set only after a UUID is in hand. initTarget and initConfig are kept
			// in locals so they survive in the frame if init yields.
			this.set("connectorId", uuid);
			this.set("producerConfig", config);
			initTarget = this;
			initConfig = config;
		case 2:
		case 3:
			state = 3;
			// Going through call lets a strand blocked on an extern receive its stored return
			// value. true marks the config argument as supplied.
			temp = initTarget.call(strand, "init", new Object[] { initConfig, true });

			if (strand.isYielded()) {
				break;
			}

			initResult = temp;
			// isError is saved with the frame, so a resume at state 4 or 5 rethrows from the
			// stored result without re-checking its type.
			isError = TypeChecker.checkIsType(initResult, BTypes.typeError);
		case 4:
		case 5:

			if (isError) {
				error = (ErrorValue) initResult;
				throw error;
			}

			return;
		// States 6 and 7 rethrow the error restored from the frame, states 8 to 15 return, and any
		// other state breaks out to be saved again.
		case 6:
		case 7:
			throw error;
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			return;
		default:
			break;
		}

		// The strand yielded: save the current state so the call can be resumed
		Producer___initFrame __init_frame = new Producer___initFrame();
		__init_frame._2 = config;
		__init_frame._syn0 = configSet;
		__init_frame._7 = uuid;
		__init_frame._14 = initResult;
		__init_frame._15 = initTarget;
		__init_frame._16 = initConfig;
		__init_frame._17 = temp;
		__init_frame._18 = isError;
		__init_frame._20 = error;
		__init_frame.state = state;
		strand.frames[strand.resumeIndex++] = __init_frame;
	}

	/**
	 * Arguments arrive positionally, each followed by its Boolean Set flag. For every method
	 * except __init, a strand blocked on an extern has the flag cleared and gets
	 * strand.returnValue back, so a resumed call returns the native result instead of invoking the
	 * native code again.
	 */
	@Override
	public Object call(Strand strand, String name, Object[] args) {
		switch (name) {
		// __init reports progress through the strand's frames, so null is returned here.
		case "__init":

			this.__init(strand, (MapValue) args[0], (Boolean) args[1]);

			return null;

		case "commitConsumer":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.commitConsumer(strand, (ObjectValue) args[0], (Boolean) args[1]);

		case "flushRecords":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.flushRecords(strand);

		case "init":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.init(strand, (MapValue) args[0], (Boolean) args[1]);

		case "send":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.send(strand, (ArrayValue) args[0], (Boolean) args[1], (String) args[2],
					(Boolean) args[3], args[4], (Boolean) args[5], args[6], (Boolean) args[7], args[8],
					(Boolean) args[9]);

		case "close":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.close(strand);

		case "getTopicPartitions":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.getTopicPartitions(strand, (String) args[0], (Boolean) args[1]);

		case "commitConsumerOffsets":

			if (strand.isBlockedOnExtern()) {
				strand.blockedOnExtern = false;
				return strand.returnValue;
			}

			return this.commitConsumerOffsets(strand, (ArrayValue) args[0], (Boolean) args[1],
					(String) args[2], (Boolean) args[3]);

		}

		throw new BLangRuntimeException("No such field or method: " + name);
	}

	public Object get(String fieldName) {
		switch (fieldName) {
		case "producerConfig":

			return this.producerConfig;

		case "connectorId":

			return this.connectorId;

		}

		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}

	@Override
	public void set(String fieldName, Object value) {
		// checkFieldUpdate runs before the name is matched, so it also sees updates to unknown
		// names, which then throw.
		this.checkFieldUpdate(fieldName, value);
		switch (fieldName) {
		case "producerConfig":

			this.producerConfig = value;

			return;

		case "connectorId":

			// A non-null value that is not a String fails here with ClassCastException.
			this.connectorId = (String) value;

			return;

		}

		throw new BLangRuntimeException("No such field or method: " + fieldName);
	}

	Object producerConfig;
	public final BLock $lockproducerConfig = new BLock();
	String connectorId;
	public final BLock $lockconnectorId = new BLock();
}
