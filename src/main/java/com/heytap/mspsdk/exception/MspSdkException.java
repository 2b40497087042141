package com.heytap.mspsdk.exception;

/**
 * 公共异常
 */
public class MspSdkException extends RuntimeException {
    /**
     * Set only by the constructors; subclasses pass their own code through.
     */
    private int code;

    public MspSdkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public MspSdkException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    /** An error the SDK has no code for: code -1, the cause's text as message. */
    public MspSdkException(Throwable cause) {
        super(cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }

    /**
     * super.toString() already includes the class name and message, so code 5 with message "x"
     * gives MspSdkException{code=5,message=<class name>: x}.
     */
    @Override
    public String toString() {
        return "MspSdkException{" +
                "code=" + code +
                ",message=" + super.toString() +
                "}";
    }
}
