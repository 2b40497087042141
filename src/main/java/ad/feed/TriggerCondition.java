/*
 * Carries three thresholds for a tracking condition: visible area ratio, visible duration and
 * report interval. It converts them from and to a flat JSON object. Values are set on the nested
 * Builder, copied into final fields by the constructor and returned unchanged by the three
 * overridden getters.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import api.AdTrackInfo;
import logging.Logger2;

public class TriggerCondition extends AdTrackInfo.ConditionBase {

    public final float visibleAreaRatio;
    public final long visibleDuration;
    public final long reportInterval;

    public TriggerCondition(TriggerCondition.Builder builder) {
        visibleAreaRatio = builder.visibleAreaRatio;
        visibleDuration = builder.visibleDuration;
        reportInterval = builder.reportInterval;
    }

    @Override
    public long getReportInterval() {
        return reportInterval;
    }

    @Override
    public float getVisibleAreaRatio() {
        return visibleAreaRatio;
    }

    @Override
    public long getVisibleDuration() {
        return visibleDuration;
    }

    /**
     * Null, empty or unparsable text gives null, and a parse failure is logged. A fractional
     * duration is truncated by the cast to long, so "visibleDuration": 1500.9 becomes 1500.
     */
    @Nullable
    public static TriggerCondition createFromJson(String triggerConditionJson) {
        if (TextUtils.isEmpty(triggerConditionJson)) {
            return null;
        }

        TriggerCondition triggerCondition = null;
        try {
            JSONObject jsonObject = new JSONObject(triggerConditionJson);
            // Absent keys: a missing "visibleAreaRatio" defaults to 0, optDouble yields NaN so a
            // missing "visibleDuration" casts to 0; a missing "reportInterval" gives 0 from
            // optLong.
            triggerCondition = new TriggerCondition.Builder()
                    .setVisibleAreaRatio((float) jsonObject.optDouble("visibleAreaRatio", 0))
                    .setVisibleDuration((long) jsonObject.optDouble("visibleDuration"))
                    .setReportInterval(jsonObject.optLong("reportInterval"))
                    .build();
        } catch (Exception e) {
            Logger2.error("TriggerConditionImpl", "createFromJson", e);
        }
        return triggerCondition;
    }

    /**
     * The float ratio is widened to double, so 0.3f is written as 0.30000001192092896. A NaN or
     * infinite ratio makes the first put throw. The error is logged, and the object comes back
     * without any of the three keys, because the later puts are skipped.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("visibleAreaRatio", visibleAreaRatio);
            jsonObject.put("visibleDuration", visibleDuration);
            jsonObject.put("reportInterval", reportInterval);
        } catch (Exception e) {
            Logger2.error("TriggerConditionImpl", "toJson", e);
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "TriggerConditionImpl{"
                + "visibleAreaRatio="
                + visibleAreaRatio
                + ", visibleDuration="
                + visibleDuration
                + ", reportInterval="
                + reportInterval
                + '}';
    }

    public static final class Builder {
        public float visibleAreaRatio;
        public long visibleDuration;
        public long reportInterval;

        public Builder() {
        }

        /**
         * 设置曝光面积比例
         */
        public TriggerCondition.Builder setVisibleAreaRatio(float ratio) {
            visibleAreaRatio = ratio;
            return this;
        }

        /**
         * 设置曝光时长
         */
        public TriggerCondition.Builder setVisibleDuration(long duration) {
            visibleDuration = duration;
            return this;
        }

        /**
         * 设置上报间隔
         */
        public TriggerCondition.Builder setReportInterval(long interval) {
            reportInterval = interval;
            return this;
        }

        public TriggerCondition build(){
            return new TriggerCondition(this);
        }

    }
}
