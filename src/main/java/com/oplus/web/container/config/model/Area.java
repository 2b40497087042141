/*
 * Enumerates three areas, each pairing a country code, which DebugHost compares case-insensitively
 * against its input, with a host string.
 */
package com.oplus.web.container.config.model;

public enum Area {

    CN("CN", "`||x{2''fi|a~mxiq&cmcm&kf"),
    IN("IN", "`||x{2''af%xiq&nafrnaf&kge"),
    SG("SG", "`||x{2''{xo\u007f%xiq&nafrnaf&kge");

    public final String value;

    public final String host;

    Area(String value, String host) {
        this.value = value;
        this.host = host;
    }

}
