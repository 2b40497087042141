/*
 * Subtype of IPCBridgeException that adds no state; each constructor forwards message, cause and
 * code unchanged, so callers can catch this kind separately.
 */
package com.heytap.msp.ipc.common.exception;

public class IPCBridgeDispatchException extends IPCBridgeException {
    public IPCBridgeDispatchException(String msg, int code) {
        super(msg, code);
    }

    public IPCBridgeDispatchException(Throwable thr, int code) {
        super(thr, code);
    }

    public IPCBridgeDispatchException(String msg, Throwable thr, int code) {
        super(msg, thr, code);
    }
}
