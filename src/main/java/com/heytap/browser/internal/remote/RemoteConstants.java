/*
 * Holds shared constants for fetching and caching a remote kernel configuration: the cache file
 * name, JSON key names, request timing limits, HTTP settings, a manifest meta-data key and a
 * public key string. All are static final and nearly all are constant expressions, so other
 * classes read them without an instance.
 */
package com.heytap.browser.internal.remote;

import com.heytap.browser.utils.SdkUtils;

public class RemoteConstants {
    public static final String CONFIG_CACHE_FILE = "kernel_remote_config.cache";

    public static final String JSON_FIELD_ANDROIDVERSION = "androidVersion";
    public static final String JSON_FIELD_ROMVERSION = "romVersion";
    public static final String JSON_FIELD_BRAND = "brand";
    public static final String JSON_FIELD_MODEL = "model";
    public static final String JSON_FIELD_OSVERSION = "osVersion";
    public static final String JSON_FIELD_AARVERSION = "aarVersion";
    public static final String JSON_FIELD_IMEI = "IMEI";
    public static final String JSON_FIELD_APPVERSION = "appVersion";
    public static final String JSON_FIELD_APPID = "appId";

    public static final String JSON_FIELD_PACKAGENAME = "packageName";
    public static final String JSON_FIELD_KERNELVERSION = "kernelVersion";
    public static final String JSON_FIELD_SDKVERSION = "sdkVersion";

    public static final String JSON_FIELD_SYSINFO = "sysInfo";
    public static final String JSON_FIELD_APPINFO = "appInfo";
    public static final String JSON_FIELD_KERNELINFO = "kernelInfo";
    public static final String JSON_FIELD_OPTIONALKERNELINFOS =
            "optionalKernelInfos";

    public static final String JSON_FIELD_HOSTPACKAGENAME = "hostPackageName";
    public static final String JSON_FIELD_HOSTKERNELVERSION =
            "hostKernelVersion";
    public static final String JSON_FIELD_CURRENTKERNELFORBIDDEN =
            "isForbidden";
    public static final String JSON_FIELD_ISOVERSEAS = "isOverseas";

    /**
     * Unlike the other strings, this value comes from a method call, so it is computed when the
     * class is initialized rather than being a constant copied into callers.
     */
    public static final String SYS_PROPERTY_ROM_VERSION =
            SdkUtils.base64Decode("cm8uYnVpbGQudmVyc2lvbi5vcHBvcm9t");

    public static final String JSON_FIELD_TIMESTAMP = "timestamp";
    public static final String JSON_FIELD_NONCE = "nonce";
    public static final String JSON_FIELD_SIGNATURE = "signature";

    public static final int MAX_CONFIG_REQUEST_MISSED_TIMES = 3;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, that is 30 minutes, which fits easily in an int.
     */
    public static final int REQUEST_MAX_DELAY_TIME_MILLIS = 30 * 60 * 1000;

    // remote url
    public static final String REMOTE_CONFIG_URL_TEST
            = "http://config-test.example/kernel/getKernelConfig";
    public static final String REMOTE_CONFIG_URL
            = "https://config-server.example/kernel/getKernelConfig";

    public static final int HTTP_RESPONSE_OK = 200;
    /**
     * Both timeouts are 20,000 ms, that is 20 seconds.
     */
    public static final int CONNECTION_TIMEOUT = 20_000;
    public static final int READ_TIMEOUT = 20_000;

    public static final String META_DATA_APPID = "KERNEL_APPID";

    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms; the literals are int, and the product fits in an int
     * before it is widened to long.
     */
    public static final long MIN_CONFIG_REQUEST_INTERVAL_MILLIS
            = 2 * 60 * 60 * 1000; // 2 hours
    /**
     * 150 * 60 * 1000 = 9,000,000 ms, half an hour longer than the minimum interval above.
     */
    public static final long REQUEST_LOOP_INTERVAL_MILLIS
            = 150 * 60 * 1000; // 2.5 hours


    /**
     * A Base64-encoded key split over several literals that join into one constant string.
     */
    public static final String REQUEST_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApQIMzCaeTa4k8z0mtYAZ1e"
                    + "vlrli+c/46wi3I47NgQSaPV5Cf3V+nm4+mMZ8gxAeG4Azg06O0ZUd7OynZ2t5J94lB5Ytt"
                    + "76lL9sOykD8iFEXRLpUjosIwKmYDtj4sGMP6+u54bp1HQqJPn/cpWX6H7POwVQHgP5OHlO"
                    + "D5uFeU+czWjThCXpbSg7/AwPW6YUQ4ze8jTKD/sEWNq+uCgu84alqSynxO6aQQdx1etj7Y"
                    + "0xzAYQSgnxYm+9LZWG3Y/O9GvFjK/cRmMxfOaV3nRVjK3eiVM9yzdso6XrSteESgwBqHye"
                    + "/eEYaAZyVM/hla5UvFaA1+nFMsigwsxjdx+pTdCwIDAQAB";
}
