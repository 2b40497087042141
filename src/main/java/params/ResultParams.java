package params;

import java.util.Map;

/**
 * The result the market (or the app itself) writes back into an OAPS call: a code (1 success,
 * negative failures) and a message.
 */
public class ResultParams extends MapParams {
    public ResultParams(Map<String, Object> params) {
        super(params);
    }

    public static ResultParams of(Map<String, Object> params) {
        return new ResultParams(params);
    }

    public int getCode() {
        return getInt("code", -1);
    }

    public ResultParams setCode(int code) {
        set("code", code);
        return this;
    }

    public String getMessage() {
        return getString("msg");
    }

    public ResultParams setMessage(String message) {
        set("msg", message);
        return this;
    }
}
