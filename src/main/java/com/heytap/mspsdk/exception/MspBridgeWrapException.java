/*
 * Wraps a bridge failure as an SDK exception, keeping the bridge's message with a "bridge: "
 * prefix, its error code and the original exception as cause.
 */
package com.heytap.mspsdk.exception;

import com.ixtavio.process.bridge.provider.BridgeException;

/**
 * 桥接异常
 */
public class MspBridgeWrapException extends MspSdkException {

    public MspBridgeWrapException(String message, Throwable throwable, int code) {
        super("bridge: " + message, throwable, code);
    }

    public MspBridgeWrapException(BridgeException e) {
        this(e.getMessage(), e, e.getCode());
    }
}
