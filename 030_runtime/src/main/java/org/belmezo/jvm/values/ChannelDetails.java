package org.belmezo.jvm.values;

/** A worker channel a function uses; none of the modules here declare any. */
public class ChannelDetails {
    public final String name;
    public final boolean channelInSameStrand;
    public final boolean send;

    public ChannelDetails(String name, boolean channelInSameStrand, boolean send) {
        this.name = name;
        this.channelInSameStrand = channelInSameStrand;
        this.send = send;
    }
}
