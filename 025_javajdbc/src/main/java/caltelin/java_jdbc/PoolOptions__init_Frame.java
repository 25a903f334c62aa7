/*
 * Holds every local of the pool-options initializer while its strand is suspended: one field per
 * local, plus the resume value, the target map and the state number. PoolOptions__init_ fills it
 * when a config read yields and reads it back on resume.
 */
package caltelin.java_jdbc;

import org.belmezo.jvm.values.MapValue;

public class PoolOptions__init_Frame {
    public Object resumeValue;
    /**
     * The map being initialized; on resume it replaces the self argument, so stores continue into
     * the same instance.
     */
    public MapValue $_self;
    public String cisConfigKey;
    public String cisDefault;
    public String cisValue;
    public MapValue cisMap;
    public String cisKey;
    public String dscConfigKey;
    public String dscDefault;
    public String dscValue;
    public MapValue dscMap;
    public String dscKey;
    public String acConfigKey;
    public boolean acDefault;
    public boolean acValue;
    public MapValue acMap;
    public String acKey;
    public String xaConfigKey;
    public boolean xaDefault;
    public boolean xaValue;
    public MapValue xaMap;
    public String xaKey;
    public String mpsConfigKey;
    public long mpsDefault;
    public long mpsValue;
    public MapValue mpsMap;
    public String mpsKey;
    public String ctConfigKey;
    public long ctDefault;
    public long ctValue;
    public MapValue ctMap;
    public String ctKey;
    public String itConfigKey;
    public long itDefault;
    public long itValue;
    public MapValue itMap;
    public String itKey;
    public String miConfigKey;
    public long miDefault;
    public long miValue;
    public MapValue miMap;
    public String miKey;
    public String mlConfigKey;
    public long mlDefault;
    public long mlValue;
    public MapValue mlMap;
    public String mlKey;
    public String vtConfigKey;
    public long vtDefault;
    public long vtValue;
    public MapValue vtMap;
    public String $constRetVar0;
    public Object $returnValue;
    /**
     * The switch case to re-enter; after a yielded config read it is an odd number from 1 to 19.
     */
    public int state;
}
