// Stand-in for the NearX cloud-config SDK's build info (shrunk name a): channel, build number and region the configs are asked for.
package com.heytap.nearx.cloudconfig.device;

public class a_2 {
    public final String channelId;
    public final String buildNo;
    public final String region;

    public a_2(String channelId, String buildNo, String region) {
        this.channelId = channelId;
        this.buildNo = buildNo;
        this.region = region;
    }
}
