package com.heytap.httpdns.webkit.extension.util;

/**
 * How much the HttpDns client logs: everything, or nothing.
 */
public enum DnsLogLevel {
    LEVEL_VERBOSE,
    LEVEL_NONE
}
