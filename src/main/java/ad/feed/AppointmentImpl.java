/*
 * Holds one immutable appointment record: an id, a trace id, a type, title and description, begin
 * and end times, alert settings, a memo, three URLs and a trackings string. Values come either
 * from fromJson, which parses a JSON string into an AppointmentBuilder, or from callers filling
 * the builder directly. build() passes the builder to the constructor, which copies each field
 * through the builder's static getters. toJson writes back the same fourteen keys that fromJson
 * reads.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import log.Logger2;

public class AppointmentImpl extends api.Appointment {

    /**
     * Read with optLong, so a missing id becomes 0 and cannot be told apart from an explicit 0.
     */
    public final long id;
    public final String traceId;
    public final int type;
    /**
     * desc and alertType have no getter in this class, so they are read through their public
     * fields.
     */
    public final String title;
    public final String desc;
    /**
     * beginTime and endTime are copied as plain longs; this class attaches no unit to them.
     */
    public final long beginTime;
    public final long endTime;
    public final int alertAheadTime;
    public final int alertType;
    public final String memo;
    public final String deeplinkUrl;
    public final String targetUrl;
    public final String instantUrl;
    /**
     * Kept as a single string that this class never parses.
     */
    public final String trackings;


    /**
     * Returns null for null or empty input, and for text that is not a JSON object, after passing
     * the exception to Logger2.v under the tag "AppointmentInfo". Missing keys give 0 for numbers
     * and "" for strings, so {"id":7,"title":"x"} yields id 7, title "x", beginTime 0, endTime 0
     * and every other string "".
     */
    @Nullable
    public static AppointmentImpl fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new AppointmentBuilder()
                    .setId(jsonObject.optLong("id"))
                    .setTraceId(jsonObject.optString("traceId"))
                    .setType(jsonObject.optInt("type"))
                    .setTitle(jsonObject.optString("title"))
                    .setDesc(jsonObject.optString("desc"))
                    .setBeginTime(jsonObject.optLong("beginTime"))
                    .setEndTime(jsonObject.optLong("endTime"))
                    .setAlertAheadTime(jsonObject.optInt("alertAheadTime"))
                    .setAlertType(jsonObject.optInt("alertType"))
                    .setMemo(jsonObject.optString("memo"))
                    .setDeeplinkUrl(jsonObject.optString("deeplinkUrl"))
                    .setTargetUrl(jsonObject.optString("targetUrl"))
                    .setInstantUrl(jsonObject.optString("instantUrl"))
                    .setTrackings(jsonObject.optString("trackings"))
                    .build();
        } catch (Exception e) {
            Logger2.v("AppointmentInfo", "createFromJson", e);
        }
        return null;
    }

    /**
     * Copies each builder value once, so the builder can be changed or reused afterwards without
     * altering this record.
     */
    public AppointmentImpl(final AppointmentBuilder builder) {
        id = AppointmentBuilder.getId(builder);
        traceId = AppointmentBuilder.getTraceId(builder);
        type = AppointmentBuilder.getType(builder);
        title = AppointmentBuilder.getTitle(builder);
        desc = AppointmentBuilder.getDesc(builder);
        beginTime = AppointmentBuilder.getBeginTime(builder);
        endTime = AppointmentBuilder.getEndTime(builder);
        alertAheadTime = AppointmentBuilder.getAlertAheadTime(builder);
        alertType = AppointmentBuilder.getAlertType(builder);
        memo = AppointmentBuilder.getMemo(builder);
        deeplinkUrl = AppointmentBuilder.getDeeplinkUrl(builder);
        targetUrl = AppointmentBuilder.getTargetUrl(builder);
        instantUrl = AppointmentBuilder.getInstantUrl(builder);
        trackings = AppointmentBuilder.getTrackings(builder);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public long getBeginTime() {
        return beginTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public int getAlertAheadTime() {
        return alertAheadTime;
    }

    @Override
    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    @Override
    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String getInstantUrl() {
        return instantUrl;
    }

    @Override
    public String getTrackings() {
        return trackings;
    }

    @Override
    public String getMemo() {
        return memo;
    }

    /**
     * Builds a new JSONObject on each call. Null strings are left out, because put with a null
     * value removes the key, and fromJson then reads them back as "". Any exception is logged
     * under "AppointmentInfo" and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("traceId", traceId);
            jsonObject.put("type", type);
            jsonObject.put("title", title);
            jsonObject.put("desc", desc);
            jsonObject.put("beginTime", beginTime);
            jsonObject.put("endTime", endTime);
            jsonObject.put("alertAheadTime", alertAheadTime);
            jsonObject.put("alertType", alertType);
            jsonObject.put("memo", memo);
            jsonObject.put("deeplinkUrl", deeplinkUrl);
            jsonObject.put("targetUrl", targetUrl);
            jsonObject.put("instantUrl", instantUrl);
            jsonObject.put("trackings", trackings);
        } catch (Exception e) {
            Logger2.v("AppointmentInfo", "toJson", e);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "AppointmentInfoImpl{" +
                "id=" + id +
                ", traceId='" + traceId + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", alertAheadTime=" + alertAheadTime +
                ", alertType=" + alertType +
                ", memo='" + memo + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                ", instantUrl='" + instantUrl + '\'' +
                ", trackings='" + trackings + '\'' +
                '}';
    }

    /**
     * Chainable collector: each setter stores one value and returns this. All fields start at
     * Java's defaults, 0 or null, and being public they can also be assigned directly.
     */
    public static class AppointmentBuilder {

        public long id;
        public String traceId;
        public int type;
        public String title;
        public String desc;
        public long beginTime;
        public long endTime;
        public int alertAheadTime;
        public int alertType;
        public String memo;
        public String deeplinkUrl;
        public String targetUrl;
        public String instantUrl;
        public String trackings;


        public AppointmentBuilder setId(long id) {
            this.id = id;
            return this;
        }

        public AppointmentBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public AppointmentBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public AppointmentBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AppointmentBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public AppointmentBuilder setBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public AppointmentBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public AppointmentBuilder setAlertAheadTime(int alertAheadTime) {
            this.alertAheadTime = alertAheadTime;
            return this;
        }

        public AppointmentBuilder setAlertType(int alertType) {
            this.alertType = alertType;
            return this;
        }

        public AppointmentBuilder setMemo(String memo) {
            this.memo = memo;
            return this;
        }

        public AppointmentBuilder setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
            return this;
        }

        public AppointmentBuilder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public AppointmentBuilder setInstantUrl(String instantUrl) {
            this.instantUrl = instantUrl;
            return this;
        }

        public AppointmentBuilder setTrackings(String trackings) {
            this.trackings = trackings;
            return this;
        }

        /**
         * Each call returns a new AppointmentImpl holding the builder's values at that moment.
         */
        public AppointmentImpl build() {
            return new AppointmentImpl(this);
        }

        /**
         * These static getters feed the AppointmentImpl constructor; each returns one field of the
         * given builder unchanged.
         */
        public static long getId(final AppointmentBuilder builder) {
            return builder.id;
        }

        public static String getTraceId(final AppointmentBuilder builder) {
            return builder.traceId;
        }

        public static String getDeeplinkUrl(final AppointmentBuilder builder) {
            return builder.deeplinkUrl;
        }

        public static String getTargetUrl(final AppointmentBuilder builder) {
            return builder.targetUrl;
        }

        public static String getInstantUrl(final AppointmentBuilder builder) {
            return builder.instantUrl;
        }

        public static String getTrackings(final AppointmentBuilder builder) {
            return builder.trackings;
        }

        public static int getType(final AppointmentBuilder builder) {
            return builder.type;
        }

        public static String getTitle(final AppointmentBuilder builder) {
            return builder.title;
        }

        public static String getDesc(final AppointmentBuilder builder) {
            return builder.desc;
        }

        public static long getBeginTime(final AppointmentBuilder builder) {
            return builder.beginTime;
        }

        public static long getEndTime(final AppointmentBuilder builder) {
            return builder.endTime;
        }

        public static int getAlertAheadTime(final AppointmentBuilder builder) {
            return builder.alertAheadTime;
        }

        public static int getAlertType(final AppointmentBuilder builder) {
            return builder.alertType;
        }

        public static String getMemo(final AppointmentBuilder builder) {
            return builder.memo;
        }
    }
}
