package org.belmezo.jvm.scheduling;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.belmezo.jvm.values.ChannelDetails;

/**
 * A line of execution. A function that has to wait saves its frame in {@link #frames} and sets
 * the strand yielded; when it is run again it pops the frame through {@link #resumeIndex}.
 * The global properties are shared with every strand started from this one.
 */
public class Strand {
    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public boolean blockedOnExtern;
    public Object returnValue;
    public Scheduler scheduler;
    public final Strand parent;
    public final Map<String, Object> globalProps;
    private boolean yield;

    public Strand(Scheduler scheduler) {
        this(scheduler, null, null);
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
        this.parent = parent;
        this.frames = new Object[100];
        if (properties != null) {
            this.globalProps = properties;
        } else if (parent != null) {
            this.globalProps = parent.globalProps;
        } else {
            this.globalProps = new ConcurrentHashMap<>();
        }
    }

    public boolean isYielded() {
        return yield;
    }

    /** Marks the strand as waiting; the scheduler runs it again later. */
    public void yield() {
        this.yield = true;
    }

    void resume() {
        this.yield = false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
    }

    public Object getProperty(String key) {
        return globalProps.get(key);
    }

    public void setProperty(String key, Object value) {
        globalProps.put(key, value);
    }
}
