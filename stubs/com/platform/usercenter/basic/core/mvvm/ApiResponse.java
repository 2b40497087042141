// Stand-in for the account SDK's com.platform.usercenter.basic.core.mvvm.ApiResponse (not served): the outcome of one HTTP call, its body when it succeeded, else its code and error message.
package com.platform.usercenter.basic.core.mvvm;

import retrofit2.Response;

public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(int code, T body, String errorMessage) {
        this.code = code;
        this.body = body;
        this.errorMessage = errorMessage;
    }

    public static <T> ApiResponse<T> create(Throwable error) {
        return new ApiResponse<>(-1, null, error == null ? "unknown error" : String.valueOf(error.getMessage()));
    }

    public static <T> ApiResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            return new ApiResponse<>(response.code(), response.body(), null);
        }
        String message = response.message();
        try {
            if (response.errorBody() != null) message = response.errorBody().string();
        } catch (Exception ignored) {
        }
        return new ApiResponse<>(response.code(), null, message);
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300 && body != null;
    }
}
