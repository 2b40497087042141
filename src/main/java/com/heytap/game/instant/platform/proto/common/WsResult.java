/*
 * A generic WebSocket reply built through static factories. It holds a success flag, a string
 * code, a message and a payload at tags 1 to 4.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * websocket 请求对象返回类
 */

public class WsResult<T> implements Serializable {

    /**
     * Starts false, so a result made with the no-arg constructor reports failure until
     * setSuccess(true) is called.
     */
    @Tag(1)
    private boolean success = false;

    @Tag(2)
    private String code;

    @Tag(3)
    private String message;

    @Tag(4)
    private T data;

    /**
     * The code comes from WsResultCode.SYS_ERROR, and both data and message stay null.
     */
    public static WsResult fail() {
        WsResult result = new WsResult();
        result.setSuccess(false);
        result.setCode(WsResultCode.SYS_ERROR.getCode());
        result.setData(null);
        return result;
    }

    /**
     * Same as fail() but attaches the given data. The message is still left null.
     */
    public static <T> WsResult fail(T data) {
        WsResult result = new WsResult();
        result.setSuccess(false);
        result.setCode(WsResultCode.SYS_ERROR.getCode());
        result.setData(data);
        return result;
    }

    /**
     * 返回一个指定错误码
     */
    public static <T> WsResult fail(T data, String code, String message) {
        // The only failure factory that sets a message. The code is taken exactly as given, so it
        // may be null.
        WsResult result = new WsResult();
        result.setSuccess(false);
        result.setData(data);
        result.setCode(code);
        result.setMessage(message);
        return result;
    }


    /**
     * Uses WsResultCode.SUCCESS for the code and leaves the message null.
     */
    public static <T> WsResult success(T data) {
        WsResult result = new WsResult();
        result.setCode(WsResultCode.SUCCESS.getCode());
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    /**
     * success is set to true whatever code is passed, so callers should read isSuccess rather than
     * infer the outcome from the code.
     */
    public static <T> WsResult success(T data, String code, String message) {
        WsResult result = new WsResult();
        result.setSuccess(true);
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        return "WsResult{" +
                "success=" + success +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
