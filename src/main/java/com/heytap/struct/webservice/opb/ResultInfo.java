/*
 * Holds the status of one server call: the envelope's ret code, version and message, plus server
 * hints such as feed session, request gap and echo cookies. The codes mix HTTP statuses, server
 * codes in the 1000s, negative codes and codes in the 10000s, and the helpers classify ret against
 * them.
 */
package com.heytap.struct.webservice.opb;

import java.util.List;

public class ResultInfo {
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static final int ERROR_PARSE_RESULT_EXCEPTION = -10;
    public static final int NETWORK_CONNECT_FAIL = 10001;
    public static final int ERROR_BUILD_REQUEST = 10002;

    public static final int HTTP_NOT_FOUND = 404;   //资源(channel)未找到
    public static final int HTTP_FORBIDDEN = 403;   //无权访问
    public static final int ERROR_SESSION_INVALID = -1003;
    public static final int ERROR_REQUEST_PARAMS = -1004;

    public static final int INVALID_CHANNEL = 1404; //频道不存在

    public static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    public static final int HTTP_NOT_IMPLEMENTED = 501;
    public static final int HTTP_BAD_GATEWAY = 502;
    public static final int HTTP_SERVICE_UNAVAILABLE = 503;
    public static final int HTTP_GATEWAY_TIMEOUT = 504;
    public static final int HTTP_VERSION_NOT_SUPPORTED = 505;

    public static final int ERROR_UNKNOWN = -1;

    public static final int BAD_REQUEST = 1400;
    public static final int NO_AUTHORIZED = 1401;
    public static final int ILLEGAL_REQUEST = 1402;
    public static final int INVALID_SESSION = 1403;
    public static final int INVALID_PARAM = 1405;
    public static final int INTERNAL_ERROR = 1500;
    public static final int SERVER_ERROR = 1502;
    public static final int THIRD_PARTY_TIMEOUT = 1504;
    //no new data to show
    public static final int NO_DATA = 1003;
    //video unavailable
    public static final int UNAVAILABLE_VIDEO = 1004;

    /**
     * Defaults to -1 (ERROR_UNKNOWN), so an unfilled instance is neither successful nor retryable.
     */
    public int ret = -1;
    public int version;
    public String msg;
    public Object data;
    public Object object;
    //request parameters
    public Object reuqestParam;
    //feeds session returned from server
    public String feedSession;
    //reason the request was terminated
    public String terminatedReason = "";
    //interval before the next request in milliseconds, returned by server
    public int reqGapMillis = -1;

    public List<EchoCookie> echoCookie;

    public boolean isSuccessful() {
        return ret == SUCCESS;
    }

    public boolean isNoData() {
        return ret == NO_DATA;
    }

    public boolean isSessionExpired() {
        return INVALID_SESSION == ret;
    }

    /**
     * Returns false for every code listed in the two switches and true for anything else,
     * including SUCCESS and codes such as 1500; e.g. 503 gives false and 1504 gives true.
     */
    public static boolean isRetryable(int code) {
        switch (code) {
            case ERROR_REQUEST_PARAMS:
            case ERROR_SESSION_INVALID:
            case ERROR_PARSE_RESULT_EXCEPTION:
            case ERROR_UNKNOWN:
            case ResultInfo.INVALID_CHANNEL:

            case HTTP_NOT_FOUND:
            case HTTP_FORBIDDEN:
            case ERROR_BUILD_REQUEST:
            case NETWORK_CONNECT_FAIL:
                return false;
        }
        switch (code) {
            case HTTP_INTERNAL_SERVER_ERROR:
            case HTTP_NOT_IMPLEMENTED:
            case HTTP_BAD_GATEWAY:
            case HTTP_SERVICE_UNAVAILABLE:
            case HTTP_GATEWAY_TIMEOUT:
            case HTTP_VERSION_NOT_SUPPORTED:
                return false;
        }

        return true;
    }

    public boolean isRetryable() {
        return isRetryable(ret);
    }

    @Override
    public String toString() {
        // Omits feedSession, reqGapMillis and the cookies; BRPbResponseBodyConverter logs this
        // string on a non-zero ret.
        return "ret:" + ret + ",version:" + version + ",msg:" + msg + ",data:" + data;
    }
}
