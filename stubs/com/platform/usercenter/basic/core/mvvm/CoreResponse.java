// Stand-in for the account SDK's com.platform.usercenter.basic.core.mvvm.CoreResponse (not served): a server answer with its success flag, code, message and data.
package com.platform.usercenter.basic.core.mvvm;

public class CoreResponse<T> {
    public boolean success;
    public int code;
    public String message;
    public T data;
    /** The server's error, when it sent one. */
    public ErrorInfo error;

    public static class ErrorInfo {
        public int code;
        public String message;
    }

    public static <T> CoreResponse<T> error(int code, String message) {
        CoreResponse<T> r = new CoreResponse<>();
        r.success = false;
        r.code = code;
        r.message = message;
        r.error = new ErrorInfo();
        r.error.code = code;
        r.error.message = message;
        return r;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "CoreResponse{success=" + success + ", code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
