/*
 * Sibling of IPCBridgeDispatchException with the same three constructors, each forwarding
 * unchanged to IPCBridgeException and adding no state.
 */
package com.heytap.msp.ipc.common.exception;

public class IPCBridgeExecuteException extends IPCBridgeException {
    public IPCBridgeExecuteException(String msg, int code) {
        super(msg, code);
    }

    public IPCBridgeExecuteException(Throwable thr, int code) {
        super(thr, code);
    }

    public IPCBridgeExecuteException(String msg, Throwable thr, int code) {
        super(msg, thr, code);
    }
}
