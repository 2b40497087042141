package api;

import java.util.HashMap;
import java.util.Map;

import params.MapParams;

/**
 * An OAPS response's parameters: the code (1 success, negative failures), the message and the
 * data the market returned.
 */
public class ApiResponse2 extends MapParams {
    public ApiResponse2(Map<String, Object> params) {
        super(params);
    }

    public static ApiResponse2 wrap(Map<String, Object> params) {
        return new ApiResponse2(params);
    }

    public static ApiResponse2 fromMap(Map<String, Object> params) {
        return new ApiResponse2(params);
    }

    /** Reads a response map (a null map reads as an empty response). */
    public static ApiResponse2 parse(Map<String, Object> params) {
        return new ApiResponse2(params == null ? new HashMap<String, Object>() : params);
    }

    public int getCode() {
        return getInt("code", -1);
    }

    public ApiResponse2 setCode(int code) {
        set("code", code);
        return this;
    }

    public String getMessage() {
        return getString("msg");
    }

    public ApiResponse2 setMessage(String message) {
        set("msg", message);
        return this;
    }

    public ApiResponse2 setMsg(String message) {
        return setMessage(message);
    }

    /** The returned data, as the type the caller reads it as (bytes, text, ...). */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) params.get("data");
    }
}
