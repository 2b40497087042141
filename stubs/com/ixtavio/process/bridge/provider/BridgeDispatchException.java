// Stand-in for the process-bridge SDK (not served): the provider could not dispatch the call.
package com.ixtavio.process.bridge.provider;

public class BridgeDispatchException extends BridgeException {
    public BridgeDispatchException(String message, int code) {
        super(message, code);
    }
}
