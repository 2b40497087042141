/*
 * Accumulates extra key-value data into one JSONObject; failures are logged or ignored instead of
 * thrown.
 */
package stats.event;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import logging.Logger2;

import org.json.JSONObject;

public class ExtraInfo {

    public JSONObject json;

    public ExtraInfo() {
        json = new JSONObject();
    }

    /** The extras as built: the JSON object itself. */
    public JSONObject build() {
        // Returns the live object, not a copy, so later puts still change what callers received.
        return json;
    }

    public JSONObject getJson() {
        return json;
    }

    public ExtraInfo put(String key, Object value) {
        try {
            // Empty or null keys are skipped. A failing put, such as a NaN number, is logged and
            // the chain continues.
            if (!TextUtils.isEmpty(key)) {
                json.put(key, value);
            }
        } catch (Throwable e) {
            Logger2.v("OBusStatMsg", "put", e);
        }

        return this;
    }

    public ExtraInfo putAll(Map<String, String> map) {
        if (map != null) {
            try {
                Iterator<Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Entry<String, String> next = iterator.next();
                    String key = next.getKey();
                    // Only null keys are skipped here, unlike put. An exception ends the loop
                    // silently and keeps the entries already added.
                    if (key != null) {
                        json.put(key, next.getValue());
                    }
                }
            } catch (Throwable e) {
            }
        }

        return this;
    }
}
