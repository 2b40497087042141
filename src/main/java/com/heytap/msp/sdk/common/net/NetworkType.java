package com.heytap.msp.sdk.common.net;

/**
 * The kind of network a connect notice reports.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_OTHER,
    NETWORK_NONE
}
