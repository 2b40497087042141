// Stand-in for the process-bridge SDK (not served): the call reached no usable provider or its answer did not fit.
package com.ixtavio.process.bridge.provider;

public class BridgeExecuteException extends BridgeException {
    public BridgeExecuteException(String message, int code) {
        super(message, code);
    }
}
