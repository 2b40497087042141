/*
 * Wraps a parameter map, or a new empty HashMap for null, and gives subclasses such as
 * ParamBuilder and ResultParams typed reads and chained writes on that same map.
 */
package params;

import com.fenrenia.oaps.exception.NotContainsKeyException;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed access to an OAPS request's parameter map: setters write into the wrapped map itself
 * (callers keep using that map), getters read it back.
 */
public class MapParams {
    protected final Map<String, Object> params;

    public MapParams(Map<String, Object> params) {
        this.params = params == null ? new HashMap<String, Object>() : params;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public MapParams set(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Unlike the typed getters, this throws NotContainsKeyException for a missing key. A key that
     * is present with a null value returns null.
     */
    public Object get(String key) throws NotContainsKeyException {
        if (!params.containsKey(key)) {
            throw new NotContainsKeyException(key);
        }
        return params.get(key);
    }

    protected String getString(String key) {
        Object v = params.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /**
     * Numbers are truncated by intValue, and other values are parsed from their text. For example,
     * "12" gives 12, while "1.5" or "abc" gives def.
     */
    protected int getInt(String key, int def) {
        Object v = params.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? def : Integer.parseInt(String.valueOf(v));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
