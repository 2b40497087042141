/*
 * Protostuff-tagged reply holding a numeric status code and a string map of config values; the
 * getters return the public fields as stored.
 */
package app.config5;

import io.protostuff.Tag;

import java.util.Map;

public class ConfigResult {
    @Tag(1)
    public int code;

    @Tag(2)
    public Map<String, String> result;

    public int getCode() {
        return code;
    }

    public Map<String, String> getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ConfigResult{" +
                "code=" + code +
                ", result=" + result +
                '}';
    }
}
