/*
 * Holds one setting, an expiry time in milliseconds, and converts it to and from JSON for the
 * tracking-config API type it extends. Text flows from jsonToTrackingConfigs through
 * createFromJson for each array element. trackingConfigsToJsonArray and toJson write the same
 * "expireTimeMs" key back, so output from one side can be parsed by the other.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.TrackingConfigItem;
import logging.Logger2;

public class TrackingConfig extends TrackingConfigItem {

    /**
     * Exposed through getExpireTimeMs; it is 0 when neither the builder nor the JSON set it.
     */
    public final long expireTimeMs;

    public TrackingConfig(TrackingConfig.Builder builder) {
        this.expireTimeMs = builder.expireTimeMs;
    }

    @Override
    public long getExpireTimeMs() {
        return expireTimeMs;
    }

    /**
     * Null or empty input gives null, and so does unparsable text after the failure is logged. A
     * missing "expireTimeMs" key yields 0 from optLong, so "{}" becomes a config with expiry 0.
     */
    @Nullable
    public static TrackingConfig createFromJson(String trackingConfigJson) {
        if (TextUtils.isEmpty(trackingConfigJson)) {
            return null;
        }

        TrackingConfig trackingConfig = null;
        try {
            JSONObject jsonObject = new JSONObject(trackingConfigJson);
            trackingConfig = new TrackingConfig.Builder()
                    .setExpireTimeMs(jsonObject.optLong("expireTimeMs"))
                    .build();
        } catch (Exception e) {
            Logger2.error("TrackingConfigImpl", "createFromJson", e);
        }
        return trackingConfig;
    }

    /**
     * Each array element is turned back into text and reparsed by createFromJson. A non-object
     * element throws inside the loop, and the whole result then becomes null rather than a shorter
     * list.
     */
    @Nullable
    public static List<TrackingConfig> jsonToTrackingConfigs(String trackingConfigsJson) {
        if (TextUtils.isEmpty(trackingConfigsJson)) {
            return null;
        }

        List<TrackingConfig> trackingConfigs = null;
        try {
            TrackingConfig trackingConfig;
            trackingConfigs = new ArrayList<TrackingConfig>();
            JSONArray jsonArray = new JSONArray(trackingConfigsJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                trackingConfig = TrackingConfig.createFromJson(jsonArray.getJSONObject(i).toString());
                if (trackingConfig != null) {
                    trackingConfigs.add(trackingConfig);
                }
            }
        } catch (Exception e) {
            Logger2.error("TrackingConfigImpl", "jsonToTrackingConfigs", e);
            return null;
        }
        return trackingConfigs;
    }

    /**
     * A null list gives null, and entries that are not TrackingConfig are skipped. If anything
     * throws while looping, the error is logged and the returned array holds only the entries
     * added before it.
     */
    public static JSONArray trackingConfigsToJsonArray(List<? extends TrackingConfigItem> trackingConfigs) {
        if (trackingConfigs == null) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        try {
            TrackingConfig trackingConfig;
            for (TrackingConfigItem item : trackingConfigs) {
                if (item instanceof TrackingConfig) {
                    trackingConfig = (TrackingConfig) item;
                    jsonArray.put(trackingConfig.toJson());
                }
            }
        } catch (Throwable t) {
            Logger2.error("TrackingConfigImpl", "trackingConfigsToJSONArray", t);
        }

        Logger2.debug("TrackingConfigImpl", "trackingConfigsToJSONArray: " + jsonArray.toString());
        return jsonArray;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTimeMs", expireTimeMs);
        } catch (Exception e) {
            Logger2.error("TrackingConfigImpl", "toJson", e);
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "TrackingConfigImpl{"
                + "expireTimeMs="
                + expireTimeMs
                + '}';
    }

    public static final class Builder {
        /**
         * Starts at 0, the value carried by a config built without calling the setter.
         */
        public long expireTimeMs = 0L;

        public Builder() {
        }

        /**
         * 设置超时时间
         *
         * @param expireTimeMs 毫秒
         */
        public TrackingConfig.Builder setExpireTimeMs(long expireTimeMs) {
            this.expireTimeMs = expireTimeMs;
            return this;
        }

        public TrackingConfig build(){
            return new TrackingConfig(this);
        }

    }
}
