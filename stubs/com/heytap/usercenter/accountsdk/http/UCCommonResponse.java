// Stand-in for the account SDK's UCCommonResponse (not served): an account server answer with its data or error.
package com.heytap.usercenter.accountsdk.http;

public class UCCommonResponse<T> {
    public boolean success;
    public T data;
    public ErrorResp error;

    public static class ErrorResp {
        public String code;
        public String message;
    }

    public boolean isSuccess() {
        return success;
    }
}
