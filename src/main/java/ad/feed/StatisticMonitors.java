/*
 * Collects an ad's tracking monitors keyed by their type, so at most one monitor per type is kept.
 * Monitors are added with addMonitor and looked up by type, either through getMonitor or through
 * fixed-type getters that delegate to it. toJson writes each monitor under its type as a string
 * key, and createFromJson rebuilds the collection from such an object.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import api.MonitorSpec;
import logging.Logger2;

public class StatisticMonitors extends MonitorSpec {
    /**
     * Keyed by each monitor's own getType value, so adding a second monitor of the same type
     * replaces the first.
     */
    public final HashMap<Integer, StatisticMonitor> monitors = new HashMap<>();

    /**
     * Returns this collection so calls can be chained. The monitor must be non-null, since its
     * type is read.
     */
    public StatisticMonitors addMonitor(@NonNull StatisticMonitor monitor) {
        this.monitors.put(Integer.valueOf(monitor.getType()), monitor);
        return this;
    }

    @Nullable
    public StatisticMonitor getMonitor33() {
        return getMonitor(33);
    }

    @Nullable
    public StatisticMonitor getMonitor31() {
        return getMonitor(31);
    }

    @Nullable
    @Override
    public StatisticMonitor getMonitor2() {
        return getMonitor(2);
    }

    @Nullable
    public StatisticMonitor getMonitor5() {
        return getMonitor(5);
    }

    @Nullable
    public StatisticMonitor getMonitor3() {
        return getMonitor(3);
    }

    @Nullable
    @Override
    public StatisticMonitor getMonitor1() {
        return getMonitor(1);
    }

    @Nullable
    public StatisticMonitor getMonitor4() {
        return getMonitor(4);
    }

    @Nullable
    public StatisticMonitor getMonitor501() {
        return getMonitor(501);
    }

    @Nullable
    public StatisticMonitor getMonitor502() {
        return getMonitor(502);
    }

    @Nullable
    public StatisticMonitor getMonitor102() {
        return getMonitor(102);
    }

    @Nullable
    public StatisticMonitor getMonitor109() {
        return getMonitor(109);
    }

    @Nullable
    public StatisticMonitor getMonitor104() {
        return getMonitor(104);
    }

    @Nullable
    public StatisticMonitor getMonitor103() {
        return getMonitor(103);
    }

    @Nullable
    public StatisticMonitor getMonitor105() {
        return getMonitor(105);
    }

    @Nullable
    public StatisticMonitor getMonitor101() {
        return getMonitor(101);
    }

    /**
     * The monitor for the app-open event. No monitor type in the ad data names the open event
     * (the parsed types carry no such code), so there is none.
     */
    @Nullable
    public StatisticMonitor getOpenMonitor() {
        return null;
    }

    @Nullable
    @Override
    public StatisticMonitor getMonitor(int type) {
        return this.monitors.get(type);
    }

    @Override
    public String toString() {
        return "MonitorsImpl{monitors=" + this.monitors + '}';
    }

    @Nullable
    public StatisticMonitor getMonitor601() {
        return getMonitor(601);
    }

    @Nullable
    public StatisticMonitor getMonitor602() {
        return getMonitor(602);
    }

    @Nullable
    public StatisticMonitor getMonitor603() {
        return getMonitor(603);
    }

    /**
     * Keys are the decimal text of each type, so type 33 is written under "33", and the values are
     * the monitors' own JSON objects. If a put fails, the loop stops and the entries written so
     * far are returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, StatisticMonitor> entry : this.monitors.entrySet()) {
                json.put(entry.getKey() + "", entry.getValue().toJson());
            }
        } catch (Exception e) {
            Logger2.v("StatisticMonitorsImpl", "toJson", e);
        }
        return json;
    }

    /**
     * The keys are only iterated, not parsed: each monitor's type comes from its own "type" field,
     * so {"7":{"type":3}} yields a monitor reached as getMonitor(3). Entries that cannot be parsed
     * are skipped instead of failing the whole result. Null comes back only for null or empty
     * input, or for text that is not a JSON object.
     */
    @Nullable
    public static StatisticMonitors createFromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            StatisticMonitors result = new StatisticMonitors();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (key != null) {
                    StatisticMonitor entry = StatisticMonitor.createFromJson(jsonObject.optString(key));
                    if (entry != null) {
                        result.addMonitor(entry);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            Logger2.v("StatisticMonitorsImpl", "createFromJson", e);
            return null;
        }
    }
}
