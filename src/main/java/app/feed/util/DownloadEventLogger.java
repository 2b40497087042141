/*
 * Builds one stat event. Chained setters put string values under fixed keys in a map, next to an
 * ad and an immediate flag, and fire hands all of them to StatReporter.report, logging a failure
 * instead of throwing it. EventBuilder gathers extra key-value pairs in a JSON object, whose
 * comma-escaped text setExtras stores under the extras key. Many of the static factories, setters
 * and send methods are plain aliases of create, builder, other setters and fire.
 */
package app.feed.util;

import android.content.Context;

import androidx.annotation.Nullable;

import app.feed2.StatReporter;
import api.AdContent;
import v20.Logger2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 下载事件日志记录类 负责构建并上报统计参数
 */
public class DownloadEventLogger {

    /**
     * Set from the argument, or from AppContextHolder.getAppContext() when the argument is null.
     */
    public final Context context;
    public final int eventType;
    /**
     * Each key holds the last value set for it: a later setter with the same key overwrites it,
     * and a null value is stored as a null entry.
     */
    public final Map<String, String> params = new HashMap<>();
    public AdContent nativeAd;
    /**
     * Passed to StatReporter unchanged. setForceReport, setRealtime and setUrgent set it directly;
     * setAsync sets its negation.
     */
    public boolean immediate;

    public DownloadEventLogger(Context context, int eventType2) {
        if (context == null) {
            this.context = AppContextHolder.getAppContext();
        } else {
            this.context = context;
        }
        this.eventType = eventType2;
    }
    /**
     * 创建日志记录器
     *
     * @param context   Android 上下文
     * @param eventType 上报事件类型
     * @return DownloadEventLogger 实例
     */
    // 创建记录器实例
    public static DownloadEventLogger create(@Nullable Context context,int eventType) {
        return new DownloadEventLogger(context, eventType);
    }

    // 创建事件消息构建器
    public static DownloadEventLogger.EventBuilder builder() {
        return new DownloadEventLogger.EventBuilder();
    }

    /**
     * 执行上报，内部调用 StatReporter 工具类
     */
    public void fire() {
        // Reads the fields at call time, so setters used after one fire affect the next, and each
        // call reports again. Any throwable from the report is logged and swallowed.
        try {
            StatReporter.report(this.context, nativeAd, this.eventType, this.params, this.immediate);
        } catch (Throwable e) {
            Logger2.warn("Stat", "FeedWarn fire: ", e);
        }
    }

    /**
     * 记录自定义参数信息
     */
    public static class EventBuilder {
        public final JSONObject json;

        public EventBuilder() {
            this.json = new JSONObject();
        }

        /**
         * Any exception from the JSON put is swallowed, so a rejected pair is dropped and the
         * chain goes on. With org.json a null value removes the key.
         */
        public DownloadEventLogger.EventBuilder put(String key, Object value) {
            try {
                this.json.put(key, value);
            } catch (Exception ignored) {
            }

            return this;
        }

        /**
         * Entries with null keys are skipped, and a null map adds nothing. The catch sits outside
         * the loop, so an entry that throws stops the remaining entries from being added.
         */
        public DownloadEventLogger.EventBuilder putAll(Map<String, String> map) {
            try {
                if (map != null) {
                    Set<Map.Entry<String, String>> entries = map.entrySet();
                    Iterator i = entries.iterator();

                    while (i.hasNext()) {
                        Map.Entry<String, String> entry = (Map.Entry) i.next();
                        String key = entry.getKey();
                        if (key != null) {
                            this.json.put(key, entry.getValue());
                        }
                    }
                }
            } catch (Exception ignored) {
            }

            return this;
        }

        /**
         * Returns the object's text after FeedUtilities.escapeCommas; an empty builder gives the
         * escaped text of {}.
         */
        public String toJsonString() {
            return FeedUtilities.escapeCommas(json.toString());
        }
    }

    /**
     * 获取事件类型
     */
    public int getEventType() {
        return this.eventType;
    }

    /**
     * 设置广告位 ID
     */
    public DownloadEventLogger setPosId(String posId) {
        this.params.put("posId", posId);
        return this;
    }

    /**
     * 设置广告请求 ID
     */
    public DownloadEventLogger setRequestId(String requestId) {
        this.params.put("requestId", requestId);
        return this;
    }

    /**
     * 设置统计码
     */
    public DownloadEventLogger setStatCode(String statCode) {
        this.params.put("statCode", statCode);
        return this;
    }

    /**
     * 设置统计描，一般为JSON字符串
     */
    public DownloadEventLogger setStatMsg(String statMsg) {
        this.params.put("statMsg", statMsg);
        return this;
    }

    /**
     * 设置业务类型
     */
    public DownloadEventLogger setStatType(String statType) {
        this.params.put("statType", statType);
        return this;
    }

    /**
     * 设置业务链接
     */
    public DownloadEventLogger setStatUrl(String statUrl) {
        this.params.put("statUrl", statUrl);
        return this;
    }

    /**
     * 设置TRACE_ID，关联一次展示或点击ID
     */
    public DownloadEventLogger setTraceId(String traceId) {
        this.params.put("traceId", traceId);
        return this;
    }

    public DownloadEventLogger setResultCode(String resultCode) {
        this.params.put("resultCode", resultCode);
        return this;
    }

    public DownloadEventLogger setDealResult(String dealResult) {
        this.params.put("dealResult", dealResult);
        return this;
    }

    public DownloadEventLogger setRealActionType(String realActionType) {
        this.params.put("realActionType", realActionType);
        return this;
    }

    public DownloadEventLogger setExtraJson(String extraJson) {
        this.params.put("extraJson", extraJson);
        return this;
    }

    /**
     * 设置广告素材数据
     */
    public DownloadEventLogger setNativeAd(AdContent nativeAd) {
        // The ad is kept by reference and read only when fire runs.
        this.nativeAd = nativeAd;
        return this;
    }

    /**
     * 控制是否立即上报
     */
    public DownloadEventLogger setImmediate(boolean immediate) {
        this.immediate = immediate;
        return this;
    }

    // The other names the SDK's callers use for the same event builder.
    public static DownloadEventLogger obtain(@Nullable Context context, int eventType) {
        return create(context, eventType);
    }

    public static DownloadEventLogger newEvent(@Nullable Context context, int eventType) {
        return create(context, eventType);
    }

    public static DownloadEventLogger.EventBuilder extras() {
        return builder();
    }

    public static DownloadEventLogger.EventBuilder newBuilder() {
        return builder();
    }

    public static DownloadEventLogger.EventBuilder newExtraBuilder() {
        return builder();
    }

    /** The ad's uid. */
    public DownloadEventLogger setAdUid(String adUid) {
        this.params.put("adUid", adUid);
        return this;
    }

    public DownloadEventLogger setMessage(String message) {
        this.params.put("message", message);
        return this;
    }

    public DownloadEventLogger setMethod(String method) {
        this.params.put("method", method);
        return this;
    }

    public DownloadEventLogger setSource(String source) {
        this.params.put("source", source);
        return this;
    }

    public DownloadEventLogger setType(String type) {
        this.params.put("type", type);
        return this;
    }

    public DownloadEventLogger setError(boolean error) {
        // Stored as the text true or false.
        this.params.put("error", String.valueOf(error));
        return this;
    }

    /**
     * A null builder is ignored and leaves any earlier extras in place. The builder's JSON is
     * captured as text now, so later puts on it are not included.
     */
    public DownloadEventLogger setExtras(DownloadEventLogger.EventBuilder extras) {
        if (extras != null) {
            this.params.put("extras", extras.toJsonString());
        }
        return this;
    }

    /**
     * Writes the extra key, which is separate from the extras key that setExtras sets.
     */
    public DownloadEventLogger setExtra(String extra) {
        this.params.put("extra", extra);
        return this;
    }

    public DownloadEventLogger setAction(String action) {
        this.params.put("action", action);
        return this;
    }

    public DownloadEventLogger setContent(String content) {
        this.params.put("content", content);
        return this;
    }

    public DownloadEventLogger setCode(String code) {
        this.params.put("code", code);
        return this;
    }

    public DownloadEventLogger withCode(String code) {
        return setCode(code);
    }

    public DownloadEventLogger setDescription(String description) {
        this.params.put("description", description);
        return this;
    }

    public DownloadEventLogger setErrorMessage(String errorMessage) {
        this.params.put("errorMessage", errorMessage);
        return this;
    }

    public DownloadEventLogger setEvent(String event) {
        this.params.put("event", event);
        return this;
    }

    public DownloadEventLogger setValue(String value) {
        this.params.put("value", value);
        return this;
    }

    /** Whether the download was started without a tap ("true"/"false"). */
    public DownloadEventLogger setAutoDownload(String autoDownload) {
        this.params.put("autoDownload", autoDownload);
        return this;
    }

    public DownloadEventLogger withRequestId(String requestId) {
        return setRequestId(requestId);
    }

    public DownloadEventLogger withMessage(String message) {
        return setMessage(message);
    }

    /** A fatal event is marked as an error. */
    public DownloadEventLogger withFatal(boolean fatal) {
        return setError(fatal);
    }

    /** The ad the event is about (its ids go with the event). */
    public DownloadEventLogger setAdContent(AdContent adContent) {
        return setNativeAd(adContent);
    }

    /** A forced event is sent right away. */
    public DownloadEventLogger setForceReport(boolean forceReport) {
        return setImmediate(forceReport);
    }

    public DownloadEventLogger setRealtime(boolean realtime) {
        return setImmediate(realtime);
    }

    /**
     * Inverted: async true clears the immediate flag, and async false sets it.
     */
    public DownloadEventLogger setAsync(boolean async) {
        return setImmediate(!async);
    }

    /**
     * report, send and submit all just call fire, so each call sends the event again.
     */
    public void report() {
        fire();
    }

    public void send() {
        fire();
    }

    public void submit() {
        fire();
    }

    public DownloadEventLogger setTag(String tag) {
        this.params.put("tag", tag);
        return this;
    }

    public DownloadEventLogger setModule(String module) {
        this.params.put("module", module);
        return this;
    }

    public DownloadEventLogger setLabel(String label) {
        this.params.put("label", label);
        return this;
    }

    public DownloadEventLogger setUrgent(boolean urgent) {
        return setImmediate(urgent);
    }
}
