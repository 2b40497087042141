/*
 * Holds one statistics event and the ReportCallback builder that fills it. Callers chain with* and
 * set* calls on a builder, which keeps category, name, throwable, cost time and result code in
 * fields and everything else in a params map. build then hands the builder to the ObusStatObject
 * constructor, which copies those values through the static getters. Subclass builders override
 * build to fix category and name, and deepCopy turns a built event back into a plain builder.
 */
package stats.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.AdContent;
import ad.AdTrackInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import logging.Logger2;

import org.json.JSONObject;

/**
 * Statistics event built from a {@link ReportCallback}.
 */

public class ObusStatObject {
    public final String category;
    public final String name;
    public final Throwable throwable;
    public final long costTime;
    public final int retCode;
    /**
     * This is the builder's own map, not a copy, so calls made on the builder after build still
     * show up here.
     */
    public final Map<String, Object> params;

    /**
     * Reads every value through the static getters; category and name stay null unless they were
     * set before build.
     */
    public ObusStatObject(ReportCallback callback) {
        this.category = ReportCallback.getCategory(callback);
        this.name = ReportCallback.getName(callback);
        this.throwable = ReportCallback.getThrowable(callback);
        this.costTime = ReportCallback.getCostTime(callback);
        this.retCode = ReportCallback.getRetCode(callback);
        this.params = ReportCallback.getParams(callback);
    }

    public static class ReportCallback {
        public int retCode;
        public long costTime;
        public Throwable throwable;
        public Map<String, Object> params;
        public String category;
        public String name;

        /**
         * withRetCode(0) makes the params map start with retCode 0, so every event carries that
         * key.
         */
        public ReportCallback() {
            retCode = 0;
            costTime = 0;
            params = new HashMap<>();
            withRetCode(0);
        }

        public static String getCategory(ReportCallback callback) {
            return callback.category;
        }

        public static String getName(ReportCallback callback) {
            return callback.name;
        }

        public static Throwable getThrowable(ReportCallback callback) {
            return callback.throwable;
        }

        public static long getCostTime(ReportCallback callback) {
            return callback.costTime;
        }

        public static int getRetCode(ReportCallback callback) {
            return callback.retCode;
        }

        /**
         * Returns a raw Map, so assigning it to Map<String, Object> is unchecked.
         */
        public static Map getParams(ReportCallback callback) {
            return callback.params;
        }



        public ReportCallback withTraceId(String traceId) {
            params.put("traceId", traceId);
            return this;
        }

        public ReportCallback withUrl(String url) {
            params.put("url", url);
            return this;
        }

        /**
         * The base build leaves category and name as the caller set them. Subclass builders
         * override it, and because the call is virtual, a chain that passes through base methods
         * returning ReportCallback still reaches the override.
         */
        public ObusStatObject build() {
            return new ObusStatObject(this);
        }

        /**
         * Ignores this builder and returns a new plain ReportCallback, so calling build on it
         * gives a base ObusStatObject. Param values are shared, not cloned, and go through
         * putParam, which drops empty keys. On any exception the error is logged and the partly
         * filled copy is still returned.
         */
        public ReportCallback deepCopy(@NonNull ObusStatObject statObject) {
            ReportCallback newCallback = new ReportCallback();

            try {
                newCallback.withName(statObject.name)
                            .withCategory(statObject.category)
                            .withThrowable(statObject.throwable)
                            .withDuration(statObject.costTime)
                            .withRetCode(statObject.retCode);

                Set<Map.Entry<String, Object>> set = statObject.params.entrySet();
                for (Map.Entry<String, Object> entry : set) {
                    newCallback.putParam(entry.getKey(), entry.getValue());
                }
            } catch (Throwable e) {
                Logger2.v("OBusStatObject", "deepCopy", e);
            }

            return newCallback;
        }

        public ReportCallback putParam(String key, Object value) {
            // TextUtils.isEmpty is true for null and for empty keys, so both are dropped, while
            // null values are kept. The fixed-key with* methods write to the map directly.
            if (!TextUtils.isEmpty(key)) {
                params.put(key, value);
            }
            return this;
        }

        public ReportCallback withAdId(String adId) {
            params.put("adId", adId);
            return this;
        }

        public ReportCallback withThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public ReportCallback withCostTime(long costTime) {
            // Writes a costTime parameter only. The costTime field is set by withDuration alone,
            // so the two can differ.
            params.put("costTime", costTime);
            return this;
        }

        public ReportCallback withErrorCode(int errorCode) {
            params.put("errorCode", errorCode);
            return this;
        }

        public ReportCallback withErrorMsg(String errorMsg) {
            params.put("errorMsg", errorMsg);
            return this;
        }

        public ReportCallback withCategory(String category) {
            this.category = category;
            return this;
        }

        public ReportCallback withName(String name) {
            this.name = name;
            return this;
        }

        public ReportCallback withAdInfo(AdContent adContent) {
            // Null content is a no-op, and without track info only adId and posId are set.
            if (adContent != null) {
                withAdId(adContent.getAdId())
                        .withPosId(adContent.getPosId());


                AdTrackInfo adTrackInfo = adContent.getTrackInfo();
                if (adTrackInfo != null) {
                    withModuleId(adTrackInfo.getModuleId())
                            .withReqId(adTrackInfo.getReqId())
                            .withTraceId(adTrackInfo.getTraceId());
                }
            }

            return this;
        }

        public ReportCallback withModuleId(String moduleId) {
            params.put("moduleId", moduleId);
            return this;
        }

        public ReportCallback withPkgName(String pkgName) {
            params.put("pkgName", pkgName);
            return this;
        }

        public ReportCallback withPosId(String posId) {
            params.put("posId", posId);
            return this;
        }

        public ReportCallback withDuration(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public ReportCallback withReqId(String reqId) {
            params.put("reqId", reqId);
            return this;
        }

        public ReportCallback withRetCode(int retCode) {
            // Sets both the field and the retCode parameter, so the two stay equal.
            this.retCode = retCode;
            params.put("retCode", retCode);
            return this;
        }

        public ReportCallback withRetMsg(String retMsg) {
            params.put("retMsg", retMsg);
            return this;
        }

        public ReportCallback withScenes(String scenes) {
            params.put("scenes", scenes);
            return this;
        }

        public ReportCallback withStatMsg(JSONObject obj) {
            params.put("statMsg", obj);
            return this;
        }

        /** The result code, under the name the ad reports set it by. */
        public ReportCallback setStageResult(int retCode) {
            return withRetCode(retCode);
        }
    }
}
