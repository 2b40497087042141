/*
 * Checked exception that carries an integer code; the code-only and cause constructors build the
 * messages "logic error: N" and "err: N".
 */
package com.heytap.pictorial;

public class LogicException extends Exception {

    private int mCode;

    public LogicException(int code) {
        this(code, "logic error: " + code);
    }

    public LogicException(int code, String msg) {
        super(msg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public LogicException(int code, Throwable cause) {
        super("err: " + code, cause);
        mCode = code;
    }
}
