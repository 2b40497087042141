package com.ixtavio.overseas.ad.api;

/** Constants of the mix (own ad server) requests. */
public final class MixConstants {

    /**
     * Latitude/longitude sent when the host gives none: 0, as RequestAdParams leaves an unset
     * position (the tree names no other value).
     */
    public static final double DEFAULT_LAT_OR_LON_VALUE = 0.0;

    private MixConstants() {
    }
}
