package com.heytap.jsbridge;

/**
 * The {code, msg, data} form results and errors reach the page in.
 */
public class Result {

    private final int code;
    private final String msg;
    private final Object data;

    public Result(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static Result error(int code, String msg) {
        return new Result(code, msg, null);
    }

    public static Result error(RequestException exception) {
        return new Result(exception.getCode(), exception.getMessage(), null);
    }

    public static Result success(Object data) {
        return new Result(Constants.SUCCESS_CODE, Constants.SUCCESS_MSG, data);
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
