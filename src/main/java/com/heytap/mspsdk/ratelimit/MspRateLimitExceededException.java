package com.heytap.mspsdk.ratelimit;

import com.heytap.mspsdk.exception.MspSdkException;

/**
 * Thrown when an IPC call breaks its rate limit (3013: calls too close together, 3014: too many in the window).
 */
public class MspRateLimitExceededException extends MspSdkException {
    public MspRateLimitExceededException(int code, String message) {
        super(code, message);
    }
}
