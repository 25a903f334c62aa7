/*
 * Fills a pool-options map with ten settings, each read from configuration under a
 * "b7a.jdbc.pool." key with a fixed fallback and stored under a matching map key. The constructor
 * builds a fresh strand on its own scheduler and runs $init, which hands off to
 * PoolOptions__init_. That method is a resumable state machine. Any config read may yield the
 * strand; when it does, every local and the current state number are saved into a
 * PoolOptions__init_Frame pushed onto the strand's frame stack. A later call with resumeIndex
 * above zero pops that frame, restores the locals and jumps back to the read that yielded, so
 * settings already stored are not read again.
 */
package caltelin.java_jdbc;

import ballerina.config.config;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

/**
 * Map value whose entries are the pool settings. Construction populates them at once, so a new
 * instance holds all ten keys unless one of the config reads yielded part way through.
 */
public class PoolOptions extends MapValueImpl implements MapValue {

    /**
     * The type goes to the map base first, so the map exists before $init writes into it. Each
     * instance gets its own new Strand and Scheduler; the scheduler arguments are used as they
     * stand.
     */
    public PoolOptions(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }

    /**
     * Runs on the given strand and writes into self. The strand's resumeIndex and frames decide
     * whether this is a fresh start or a resume, so callers must pass the same strand when
     * resuming.
     */
    public static void PoolOptions__init_(Strand $strand, MapValue self) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
		// A cancelled strand stops here with a cancelled-future error, on first entry and on
		// resume alike. This happens before any config read or map store, so nothing further is
		// written.
		if ($strand.cancel) {
			throw BallerinaErrors.createCancelledFutureError();
		}

        // Each setting uses a group of locals: config key, default, value read, target map and map
        // key. They are declared before the switch, not inside a case, so they can be copied into
        // or out of the frame whatever state the method is in.
        String $async$cisConfigKey = null;
        String $async$cisDefault = null;
        String $async$cisValue = null;
        MapValue $async$cisMap = null;
        String $async$cisKey = null;
        String $async$dscConfigKey = null;
        String $async$dscDefault = null;
        String $async$dscValue = null;
        MapValue $async$dscMap = null;
        String $async$dscKey = null;
        String $async$acConfigKey = null;
        boolean $async$acDefault = false;
        boolean $async$acValue = false;
        MapValue $async$acMap = null;
        String $async$acKey = null;
        String $async$xaConfigKey = null;
        boolean $async$xaDefault = false;
        boolean $async$xaValue = false;
        MapValue $async$xaMap = null;
        String $async$xaKey = null;
        String $async$mpsConfigKey = null;
        long $async$mpsDefault = 0;
        long $async$mpsValue = 0;
        MapValue $async$mpsMap = null;
        String $async$mpsKey = null;
        String $async$ctConfigKey = null;
        long $async$ctDefault = 0;
        long $async$ctValue = 0;
        MapValue $async$ctMap = null;
        String $async$ctKey = null;
        String $async$itConfigKey = null;
        long $async$itDefault = 0;
        long $async$itValue = 0;
        MapValue $async$itMap = null;
        String $async$itKey = null;
        String $async$miConfigKey = null;
        long $async$miDefault = 0;
        long $async$miValue = 0;
        MapValue $async$miMap = null;
        String $async$miKey = null;
        String $async$mlConfigKey = null;
        long $async$mlDefault = 0;
        long $async$mlValue = 0;
        MapValue $async$mlMap = null;
        String $async$mlKey = null;
        String $async$vtConfigKey = null;
        long $async$vtDefault = 0;
        long $async$vtValue = 0;
        MapValue $async$vtMap = null;
        String $async$constRetVar0 = null;
        Object $async$returnValue = null;

        // State 0 means start at the first setting; a resume replaces it with the state saved in
        // the popped frame.
        int state = 0;
		if ($strand.resumeIndex > 0) {
            // resumeIndex is decremented before indexing, so this reads the frame most recently
            // pushed, the inverse of the push at the end of the method.
            PoolOptions__init_Frame poolOptionsInitFrame = (PoolOptions__init_Frame) $strand.frames[--$strand.resumeIndex];
            Object $async$result = poolOptionsInitFrame.resumeValue;
            self = poolOptionsInitFrame.$_self;
            $async$cisConfigKey = poolOptionsInitFrame.cisConfigKey;
            $async$cisDefault = poolOptionsInitFrame.cisDefault;
            $async$cisValue = poolOptionsInitFrame.cisValue;
            $async$cisMap = poolOptionsInitFrame.cisMap;
            $async$cisKey = poolOptionsInitFrame.cisKey;
            $async$dscConfigKey = poolOptionsInitFrame.dscConfigKey;
            $async$dscDefault = poolOptionsInitFrame.dscDefault;
            $async$dscValue = poolOptionsInitFrame.dscValue;
            $async$dscMap = poolOptionsInitFrame.dscMap;
            $async$dscKey = poolOptionsInitFrame.dscKey;
            $async$acConfigKey = poolOptionsInitFrame.acConfigKey;
            $async$acDefault = poolOptionsInitFrame.acDefault;
            $async$acValue = poolOptionsInitFrame.acValue;
            $async$acMap = poolOptionsInitFrame.acMap;
            $async$acKey = poolOptionsInitFrame.acKey;
            $async$xaConfigKey = poolOptionsInitFrame.xaConfigKey;
            $async$xaDefault = poolOptionsInitFrame.xaDefault;
            $async$xaValue = poolOptionsInitFrame.xaValue;
            $async$xaMap = poolOptionsInitFrame.xaMap;
            $async$xaKey = poolOptionsInitFrame.xaKey;
            $async$mpsConfigKey = poolOptionsInitFrame.mpsConfigKey;
            $async$mpsDefault = poolOptionsInitFrame.mpsDefault;
            $async$mpsValue = poolOptionsInitFrame.mpsValue;
            $async$mpsMap = poolOptionsInitFrame.mpsMap;
            $async$mpsKey = poolOptionsInitFrame.mpsKey;
            $async$ctConfigKey = poolOptionsInitFrame.ctConfigKey;
            $async$ctDefault = poolOptionsInitFrame.ctDefault;
            $async$ctValue = poolOptionsInitFrame.ctValue;
            $async$ctMap = poolOptionsInitFrame.ctMap;
            $async$ctKey = poolOptionsInitFrame.ctKey;
            $async$itConfigKey = poolOptionsInitFrame.itConfigKey;
            $async$itDefault = poolOptionsInitFrame.itDefault;
            $async$itValue = poolOptionsInitFrame.itValue;
            $async$itMap = poolOptionsInitFrame.itMap;
            $async$itKey = poolOptionsInitFrame.itKey;
            $async$miConfigKey = poolOptionsInitFrame.miConfigKey;
            $async$miDefault = poolOptionsInitFrame.miDefault;
            $async$miValue = poolOptionsInitFrame.miValue;
            $async$miMap = poolOptionsInitFrame.miMap;
            $async$miKey = poolOptionsInitFrame.miKey;
            $async$mlConfigKey = poolOptionsInitFrame.mlConfigKey;
            $async$mlDefault = poolOptionsInitFrame.mlDefault;
            $async$mlValue = poolOptionsInitFrame.mlValue;
            $async$mlMap = poolOptionsInitFrame.mlMap;
            $async$mlKey = poolOptionsInitFrame.mlKey;
            $async$vtConfigKey = poolOptionsInitFrame.vtConfigKey;
            $async$vtDefault = poolOptionsInitFrame.vtDefault;
            $async$vtValue = poolOptionsInitFrame.vtValue;
            $async$vtMap = poolOptionsInitFrame.vtMap;
            $async$constRetVar0 = poolOptionsInitFrame.$constRetVar0;
            $async$returnValue = poolOptionsInitFrame.$returnValue;
            // The state is restored last; it picks the switch case below, and the restored locals
            // are what that case and the steps after it read.
            state = poolOptionsInitFrame.state;
		}

        // The cases fall through on purpose. A fresh run starts at 0 and walks every setting in
        // order, while a resume enters at the saved odd state and repeats only the config call
        // that yielded. Each even label shares its body with the next odd label, so both land on
        // the same read.
        switch (state) {
            case 0:
                // First setting, connectionInitSql: when the key is absent from configuration, the
                // empty-string default is what gets stored.
                $async$cisConfigKey = "b7a.jdbc.pool.connectionInitSql";
                $async$cisDefault = "";
            case 1:
                // The state is set before the read, so if the read yields, the saved frame names
                // this case and the resume repeats exactly this call rather than an earlier or
                // later one.
                state = 1;
                $async$cisValue = config.getAsString($strand, $async$cisConfigKey, true, $async$cisDefault, true);
                // On a yield, break leaves the switch without storing anything. Control then
                // reaches the frame-saving code after the switch, which records state 1 here.
                if ($strand.isYielded()) {
                    break;
                }
                // The value is written into self only after a completed read. For example, with no
                // config entry, self gets connectionInitSql set to the empty string.
                $async$cisMap = self;
                $async$cisKey = "connectionInitSql";
                MapUtils.handleMapStore($async$cisMap, $async$cisKey, $async$cisValue);
                // Key and default for the next setting are prepared here, before its case label.
                // That way they are already set, and saved in any frame, when that setting's read
                // runs or is resumed at state 3.
                $async$dscConfigKey = "b7a.jdbc.pool.dataSourceClassName";
                $async$dscDefault = "";
            case 2:
            case 3:
                state = 3;
                $async$dscValue = config.getAsString($strand, $async$dscConfigKey, true, $async$dscDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$dscMap = self;
                $async$dscKey = "dataSourceClassName";
                MapUtils.handleMapStore($async$dscMap, $async$dscKey, $async$dscValue);
                $async$acConfigKey = "b7a.jdbc.pool.autoCommit";
                // autoCommit falls back to true when not configured, unlike isXA below, which
                // falls back to false.
                $async$acDefault = true;
            case 4:
            case 5:
                state = 5;
                // Boolean settings use getAsBoolean with the same argument pattern as the string
                // reads: strand, key, a flag, the default, a flag.
                $async$acValue = config.getAsBoolean($strand, $async$acConfigKey, true, $async$acDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$acMap = self;
                $async$acKey = "autoCommit";
                MapUtils.handleMapStore($async$acMap, $async$acKey, $async$acValue);
                $async$xaConfigKey = "b7a.jdbc.pool.isXA";
                $async$xaDefault = false;
            case 6:
            case 7:
                state = 7;
                $async$xaValue = config.getAsBoolean($strand, $async$xaConfigKey, true, $async$xaDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$xaMap = self;
                $async$xaKey = "isXA";
                MapUtils.handleMapStore($async$xaMap, $async$xaKey, $async$xaValue);
                $async$mpsConfigKey = "b7a.jdbc.pool.maximumPoolSize";
                // Numeric settings use getAsInt into long locals. Traced example: with no
                // maximumPoolSize entry, the read at state 9 returns 15 and self stores
                // maximumPoolSize = 15.
                $async$mpsDefault = 15;
            case 8:
            case 9:
                state = 9;
                $async$mpsValue = config.getAsInt($strand, $async$mpsConfigKey, true, $async$mpsDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$mpsMap = self;
                $async$mpsKey = "maximumPoolSize";
                MapUtils.handleMapStore($async$mpsMap, $async$mpsKey, $async$mpsValue);
                $async$ctConfigKey = "b7a.jdbc.pool.connectionTimeoutInMillis";
                // By their key names the timeouts are in milliseconds: the defaults work out to
                // 30000 ms = 30 s here, then 600000 ms = 10 min idle, 1800000 ms = 30 min lifetime
                // and 5000 ms = 5 s validation.
                $async$ctDefault = 30000;
            case 10:
            case 11:
                state = 11;
                $async$ctValue = config.getAsInt($strand, $async$ctConfigKey, true, $async$ctDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$ctMap = self;
                $async$ctKey = "connectionTimeoutInMillis";
                MapUtils.handleMapStore($async$ctMap, $async$ctKey, $async$ctValue);
                $async$itConfigKey = "b7a.jdbc.pool.idleTimeoutInMillis";
                $async$itDefault = 600000;
            case 12:
            case 13:
                state = 13;
                $async$itValue = config.getAsInt($strand, $async$itConfigKey, true, $async$itDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$itMap = self;
                $async$itKey = "idleTimeoutInMillis";
                MapUtils.handleMapStore($async$itMap, $async$itKey, $async$itValue);
                $async$miConfigKey = "b7a.jdbc.pool.minimumIdle";
                // minimumIdle defaults to 15, the same value as the maximumPoolSize default.
                $async$miDefault = 15;
            case 14:
            case 15:
                state = 15;
                $async$miValue = config.getAsInt($strand, $async$miConfigKey, true, $async$miDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$miMap = self;
                $async$miKey = "minimumIdle";
                MapUtils.handleMapStore($async$miMap, $async$miKey, $async$miValue);
                $async$mlConfigKey = "b7a.jdbc.pool.maxLifetimeInMillis";
                $async$mlDefault = 1800000;
            case 16:
            case 17:
                state = 17;
                $async$mlValue = config.getAsInt($strand, $async$mlConfigKey, true, $async$mlDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                $async$mlMap = self;
                $async$mlKey = "maxLifetimeInMillis";
                MapUtils.handleMapStore($async$mlMap, $async$mlKey, $async$mlValue);
                $async$vtConfigKey = "b7a.jdbc.pool.validationTimeoutInMillis";
                $async$vtDefault = 5000;
            case 18:
            case 19:
                // State 19 is the last point where this method can yield; a yield here saves a
                // frame whose every earlier setting is already stored in self.
                state = 19;
                $async$vtValue = config.getAsInt($strand, $async$vtConfigKey, true, $async$vtDefault, true);
                if ($strand.isYielded()) {
                    break;
                }
                // The last store writes straight into self with a literal key. The vt map local
                // therefore stays null in any saved frame, and there is no vt key local at all.
                MapUtils.handleMapStore(self, "validationTimeoutInMillis", $async$vtValue);
                // Nothing is returned; control falls into the terminal cases.
                $async$returnValue = null;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                // States 20 through 25 return at once. A completed run returns here and never
                // builds a frame, so a finished initializer leaves the frame stack unchanged.
                return;
            // Any state number not listed also leaves the switch and reaches the frame-saving code
            // below.
            default:
                break;
        }

        // The strand yielded: keep the locals so the call can resume at this state.
        PoolOptions__init_Frame poolOptionsInitFrame = new PoolOptions__init_Frame();
        poolOptionsInitFrame.resumeValue = null;
        poolOptionsInitFrame.$_self = self;
        poolOptionsInitFrame.cisConfigKey = $async$cisConfigKey;
        poolOptionsInitFrame.cisDefault = $async$cisDefault;
        poolOptionsInitFrame.cisValue = $async$cisValue;
        poolOptionsInitFrame.cisMap = $async$cisMap;
        poolOptionsInitFrame.cisKey = $async$cisKey;
        poolOptionsInitFrame.dscConfigKey = $async$dscConfigKey;
        poolOptionsInitFrame.dscDefault = $async$dscDefault;
        poolOptionsInitFrame.dscValue = $async$dscValue;
        poolOptionsInitFrame.dscMap = $async$dscMap;
        poolOptionsInitFrame.dscKey = $async$dscKey;
        poolOptionsInitFrame.acConfigKey = $async$acConfigKey;
        poolOptionsInitFrame.acDefault = $async$acDefault;
        poolOptionsInitFrame.acValue = $async$acValue;
        poolOptionsInitFrame.acMap = $async$acMap;
        poolOptionsInitFrame.acKey = $async$acKey;
        poolOptionsInitFrame.xaConfigKey = $async$xaConfigKey;
        poolOptionsInitFrame.xaDefault = $async$xaDefault;
        poolOptionsInitFrame.xaValue = $async$xaValue;
        poolOptionsInitFrame.xaMap = $async$xaMap;
        poolOptionsInitFrame.xaKey = $async$xaKey;
        poolOptionsInitFrame.mpsConfigKey = $async$mpsConfigKey;
        poolOptionsInitFrame.mpsDefault = $async$mpsDefault;
        poolOptionsInitFrame.mpsValue = $async$mpsValue;
        poolOptionsInitFrame.mpsMap = $async$mpsMap;
        poolOptionsInitFrame.mpsKey = $async$mpsKey;
        poolOptionsInitFrame.ctConfigKey = $async$ctConfigKey;
        poolOptionsInitFrame.ctDefault = $async$ctDefault;
        poolOptionsInitFrame.ctValue = $async$ctValue;
        poolOptionsInitFrame.ctMap = $async$ctMap;
        poolOptionsInitFrame.ctKey = $async$ctKey;
        poolOptionsInitFrame.itConfigKey = $async$itConfigKey;
        poolOptionsInitFrame.itDefault = $async$itDefault;
        poolOptionsInitFrame.itValue = $async$itValue;
        poolOptionsInitFrame.itMap = $async$itMap;
        poolOptionsInitFrame.itKey = $async$itKey;
        poolOptionsInitFrame.miConfigKey = $async$miConfigKey;
        poolOptionsInitFrame.miDefault = $async$miDefault;
        poolOptionsInitFrame.miValue = $async$miValue;
        poolOptionsInitFrame.miMap = $async$miMap;
        poolOptionsInitFrame.miKey = $async$miKey;
        poolOptionsInitFrame.mlConfigKey = $async$mlConfigKey;
        poolOptionsInitFrame.mlDefault = $async$mlDefault;
        poolOptionsInitFrame.mlValue = $async$mlValue;
        poolOptionsInitFrame.mlMap = $async$mlMap;
        poolOptionsInitFrame.mlKey = $async$mlKey;
        poolOptionsInitFrame.vtConfigKey = $async$vtConfigKey;
        poolOptionsInitFrame.vtDefault = $async$vtDefault;
        poolOptionsInitFrame.vtValue = $async$vtValue;
        poolOptionsInitFrame.vtMap = $async$vtMap;
        poolOptionsInitFrame.$constRetVar0 = $async$constRetVar0;
        poolOptionsInitFrame.$returnValue = $async$returnValue;
        // Saving the state is what lets the next call jump straight back to the read that yielded,
        // e.g. state 9 resumes at maximumPoolSize.
        poolOptionsInitFrame.state = state;
        // Stores the frame at resumeIndex and then advances it, the counterpart of the pop on
        // entry, so the next resume finds this frame first.
        $strand.frames[$strand.resumeIndex++] = poolOptionsInitFrame;
    }

    /**
     * Entry point used by the constructor; it only forwards the strand and map to the initializer.
     */
    public static void $init(Strand $strand, MapValue $self) {
        PoolOptions__init_($strand, $self);
    }
}
