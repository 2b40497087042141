package com.heytap.httpdns.serverHost;

import com.heytap.baselib.database.annotation.DbEntity;
import com.heytap.baselib.database.annotation.DbFiled;

/**
 * One gateway server host row: the preset host it serves, the carrier it was fetched under, the
 * resolved host (an IP or a domain), its scheme, port and expiry time in ms.
 */
@DbEntity(tableName = ServerHostInfo.TABLE_NAME, addedVersion = 1)
public class ServerHostInfo {
    public static final String TABLE_NAME = "server_host";

    @DbFiled(dbColumnName = "presetHost")
    private String presetHost = "";
    @DbFiled(dbColumnName = "carrier")
    private String carrier = "";
    @DbFiled(dbColumnName = "host")
    private String host = "";
    @DbFiled(dbColumnName = "scheme")
    private String scheme = "http";
    @DbFiled(dbColumnName = "port")
    private int port = 0;
    @DbFiled(dbColumnName = "expiredAt")
    private long expiredAt = 0L;
    private long _id = 0L;
    private int weight = 1;

    public ServerHostInfo() {
    }

    public ServerHostInfo(String presetHost, String carrier) {
        this.presetHost = presetHost == null ? "" : presetHost;
        this.carrier = carrier == null ? "" : carrier;
    }

    public String getPresetHost() { return presetHost; }
    public void setPresetHost(String presetHost) { this.presetHost = presetHost; }
    public String getCarrier() { return carrier; }
    public void setCarrier(String carrier) { this.carrier = carrier; }
    public String getHost() { return host; }
    public void setHost(String host) { this.host = host; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public long getExpiredAt() { return expiredAt; }
    public void setExpiredAt(long expiredAt) { this.expiredAt = expiredAt; }

    /** A row is usable once it names a host and has an expiry time. */
    public boolean isValid() {
        return host != null && !host.isEmpty() && expiredAt > 0;
    }

    public boolean isExpired() {
        return expiredAt < System.currentTimeMillis();
    }

    /** True when the row was fetched for this preset host under this carrier. */
    public boolean isMatched(String presetHost, String carrier) {
        return eq(this.presetHost, presetHost) && eq(this.carrier, carrier);
    }

    private static boolean eq(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }
}
