// Stand-in for the process-bridge SDK (com.ixtavio.process.bridge, cross-process calls through a content provider; not served): a failed bridge call with its code.
package com.ixtavio.process.bridge.provider;

public class BridgeException extends Exception {
    private final int code;

    public BridgeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
