// Stand-in for the network SDK's server environment (not served): release or test.
package com.heytap.httpdns.env;

public enum ApiEnv {
    RELEASE, TEST
}
