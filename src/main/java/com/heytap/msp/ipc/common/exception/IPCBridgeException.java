/*
 * Adds a numeric code to MspSdkException. The message-only form passes the code first, and the
 * cause-only form reuses cause.getMessage(), so its cause must not be null.
 */
package com.heytap.msp.ipc.common.exception;

import com.heytap.mspsdk.exception.MspSdkException;

public class IPCBridgeException extends MspSdkException {
    public IPCBridgeException(String msg, int code) {
        super(code, msg);
    }

    public IPCBridgeException(String msg, Throwable cause, int code) {
        super(msg, cause, code);
    }

    public IPCBridgeException(Throwable cause, int code) {
        super(cause.getMessage(), cause, code);
    }
}
