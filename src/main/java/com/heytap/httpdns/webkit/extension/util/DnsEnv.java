package com.heytap.httpdns.webkit.extension.util;

/**
 * Which HttpDns servers a DnsConfig talks to: the release ones or the test ones.
 */
public enum DnsEnv {
    RELEASE,
    TEST
}
