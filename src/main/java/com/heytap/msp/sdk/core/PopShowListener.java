/*
 * Keeps a global configuration and per-business compatibility records, loading each once from its
 * own local store and refreshing them from the server through throttled asynchronous POST
 * requests. The config path is initGlobalConfig, which reads stored values into globalConfig, then
 * tryToReqGlobalConfig and requestGlobalConfig, which write a newer server copy back to configSp.
 * The compatibility path is initCompatibleInfo, which builds compatibleInfoMap from manifest
 * meta-data and compatibleSp; shouldUseApp and doCompatible2 answer from that map and call
 * requestBizCompatible when a record is missing or expired. Both request kinds pass through
 * doNetRequest, where a ConfigNetStrategy per store decides whether a request may start and tracks
 * its state.
 */
package com.heytap.msp.sdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.heytap.msp.bean.BaseRequest;
import com.heytap.msp.bean.GlobalConfig;
import com.heytap.msp.bean.ServerResponseObject;
import com.heytap.msp.sdk.base.common.Constants;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.BrandUtil;
import com.heytap.msp.sdk.base.common.util.JsonUtil2;
import com.heytap.msp.sdk.base.common.util.MaskUtil;
import com.heytap.msp.sdk.base.common.util.PackageUtil;
import com.heytap.msp.sdk.base.common.util.SpStore;
import com.heytap.msp.sdk.base.interfaces.ISdkConfig;
import com.heytap.msp.sdk.bean.Compatible;
import com.heytap.msp.sdk.bean.CompatibleBizInfo;
import com.heytap.msp.sdk.bean.CompatibleBizRequest;
import com.heytap.msp.sdk.bean.CompatibleInfo;
import com.heytap.msp.sdk.common.statics.StatHelper;
import com.heytap.msp.sdk.common.utils.ApiUtil;
import com.heytap.msp.sdk.common.utils.OkHttpUtil;
import com.heytap.msp.sdk.common.utils.SdkUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PopShowListener implements ISdkConfig {
    public Context context;
    public ApplicationInfo appInfo = null;

    /**
     * Guard for the one-time load in initGlobalConfig; it is also the lock object, so the flag and
     * the load change together.
     */
    public AtomicBoolean configLoaded = new AtomicBoolean(false);
    public volatile ConfigNetStrategy configNetStrategy;
    public SpStore configSp;
    public SpStore compatibleSp;
    public volatile ConfigNetStrategy compatibleNetStrategy;
    public final AtomicBoolean compatibleInitialized = new AtomicBoolean(false);
    /**
     * Volatile because the network callback thread replaces it through setGlobalConfig while other
     * threads read it through ensureGlobalConfig.
     */
    public volatile GlobalConfig globalConfig = new GlobalConfig();

    /**
     * Concurrent map keyed by bizNo, because requestBizCompatible's callback writes entries from a
     * network thread while callers read it.
     */
    public Map<String, CompatibleInfoWrapper> compatibleInfoMap = new ConcurrentHashMap();

    /**
     * Cached form of one business's four stored compatibility values. recordTime is in
     * milliseconds, and expireTime is in seconds, since doCompatible2 multiplies it by 1000 before
     * comparing. isUseApp only counts once isRecorded is true.
     */
    public final class CompatibleInfoWrapper {
        public boolean isRecorded;
        public long recordTime;
        public long expireTime;
        public boolean isUseApp;

        public CompatibleInfoWrapper(boolean recorded, long recordTimeValue, long expireTimeValue, boolean useApp) {
            isRecorded = recorded;
            recordTime = recordTimeValue;
            expireTime = expireTimeValue;
            isUseApp = useApp;
        }

        @Override
        public String toString() {
            return "CompatibleInfoWrapper{isRecorded=" + this.isRecorded + ",recordTime=" + this.recordTime + ",expireTime=" + this.expireTime + ",isUseApp=" + this.isUseApp + "}";
        }
    }

    /**
     * Throttles config requests: the first request waits a random delay after the first call,
     * later ones run at most once every three hours and never while one is in flight.
     */
    public static class ConfigNetStrategy {
        public SpStore sp;
        // 0 = idle, 1 = requesting, 2 = finished
        public AtomicInteger reqStatus;

        public ConfigNetStrategy(SpStore store) {
            sp = store;
            reqStatus = new AtomicInteger(0);
        }

        /**
         * Returns true only when all three gates pass. First, if no response was ever recorded,
         * the random first-call delay must have elapsed. Second, three hours must have passed
         * since the last response. Third, no request may be in flight. For example, with
         * firstCallTime T and a delay of 240000, calls before T plus four minutes are rejected.
         * With lastReqTime 0, the three-hour test compares against time zero and passes.
         */
        public boolean doCheck() {
            MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "doCheck start");
            long currentTimeMillis = System.currentTimeMillis();
            long longValue = sp.get("sp_name_last_req_time", 0L).longValue();
            // lastReqTime is written only by markResponded, so a run of failures keeps this
            // first-call delay in force without the three-hour wait.
            if (longValue == 0) {
                long longValue1 = sp.get("sp_name_first_call_time", 0L).longValue();
                int intValue = sp.get("sp_name_first_req_delay_time", 0).intValue();
                if (Math.abs(currentTimeMillis - longValue1) < intValue) {
                    MspLog.warn("SdkConfigImpl.ConfigNetStrategy", "doCheck return, reqDelayTime forbid, lastReqTime=" + longValue + ", firstCallTime=" + longValue1 + ", reqDelayTime=" + intValue);
                    return false;
                }
            }
            // Math.abs counts a clock set backwards as elapsed time too, so moving the clock back
            // three hours also lifts the block.
            if (Math.abs(currentTimeMillis - longValue) < 10800000) {
                MspLog.warn("SdkConfigImpl.ConfigNetStrategy", "doCheck return, reqIntervalTime forbid, lastReqTime=" + longValue);
                return false;
            } else if (reqStatus.get() == 1) {
                MspLog.warn("SdkConfigImpl.ConfigNetStrategy", "doCheck return, mReqStatus is req_ing");
                return false;
            } else {
                MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "doCheck pass");
                return true;
            }
        }

        public void markRequesting() {
            MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "doRealRequest start");
            // Must be called under the same lock as doCheck, as doNetRequest does, so two threads
            // cannot both pass the in-flight test.
            reqStatus.set(1);
        }

        // On the first call, stores the call time and a random first-request delay of up to ten minutes.
        public void initStrategy() {
            long longValue = sp.get("sp_name_first_call_time", 0L).longValue();
            int intValue = sp.get("sp_name_first_req_delay_time", 0).intValue();
            // Zero means no first call was stored yet, so the time and delay are drawn once and
            // persisted. Later calls reuse them, so the delay is not redrawn each time.
            if (longValue == 0) {
                longValue = System.currentTimeMillis();
                intValue = new Random().nextInt(600000);
                sp.put("sp_name_first_call_time", longValue);
                sp.put("sp_name_first_req_delay_time", intValue);
                sp.apply();
            }
            MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "init, firstCallTime=" + longValue + ", firstReqDelayTime=" + intValue);
        }

        public void markFailed() {
            MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "onFailure");
            // Leaves sp_name_last_req_time untouched, so after a failure the next doCheck can pass
            // at once if the three-hour window already allows it.
            reqStatus.set(2);
        }

        public void markResponded() {
            MspLog.debug("SdkConfigImpl.ConfigNetStrategy", "onResponse");
            // Records the time for any response, even one whose body later proves invalid, so that
            // response also starts the three-hour wait.
            sp.put("sp_name_last_req_time", System.currentTimeMillis()).apply();
            reqStatus.set(2);
        }
    }

    /**
     * Each strategy gets its own store, so the sp_name_* throttle keys, and with them the two
     * request kinds, are tracked independently.
     */
    public PopShowListener(Context appContext) {
        this.context = appContext;
        this.compatibleSp = new SpStore(this.context, "compatible", 0);
        this.configSp = new SpStore(this.context, "msp_config", 0);
        this.compatibleNetStrategy = new ConfigNetStrategy(this.compatibleSp);
        this.configNetStrategy = new ConfigNetStrategy(this.configSp);
    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once the load is done, and
     * the second read stops a thread that waited on the lock from loading again.
     */
    public final void initGlobalConfig() {
        if (!this.configLoaded.get()) {
            synchronized (this.configLoaded) {
                if (!this.configLoaded.get()) {
                    // Seeds the first-call time and delay before any config request can reach
                    // doCheck.
                    this.configNetStrategy.initStrategy();
                    GlobalConfig config = new GlobalConfig();
                    // Reflection over GlobalConfig's declared fields mirrors requestGlobalConfig,
                    // which saves each field under its own name. Stored values therefore
                    // round-trip field by field.
                    Field[] fields = config.getClass().getDeclaredFields();
                    int fieldCount = fields.length;
                    int index = 0;
                    // Each field's stored value overrides its default, keyed by the field name.
                    while (index < fieldCount) {
                        Field field = fields[index];
                        field.setAccessible(true);
                        try {
                            Object defaultValue = field.get(config);
                            field.set(config, this.configSp.get(field.getName(), defaultValue));
                        } catch (Exception e) {
                            MspLog.error("SdkConfigImpl", "initGlobalConfig: " + e.getMessage());
                        }

                        index++;
                    }

                    MspLog.lazyDebug("SdkConfigImpl", () -> PopShowListener.describeGlobalConfig(config));
                    this.globalConfig = config;
                    // Set only after globalConfig is assigned, so a thread that sees the flag also
                    // sees the loaded config.
                    this.configLoaded.set(true);
                }
            }
        }
    }

    public final GlobalConfig ensureGlobalConfig() {
        this.initGlobalConfig();
        return this.globalConfig;
    }

    /**
     * Runs the one-time load first, so a load finishing later cannot overwrite the config set
     * here.
     */
    public final void setGlobalConfig(GlobalConfig config) {
        this.initGlobalConfig();
        this.globalConfig = config;
    }

    public final Map<String, CompatibleInfoWrapper> getCompatibleInfoMap() {
        this.initCompatibleInfo();
        return this.compatibleInfoMap;
    }

    /**
     * Initializes first so a later initCompatibleInfo does not discard this entry.
     */
    public final void cacheCompatibleInfo(String bizNo, CompatibleInfoWrapper info) {
        this.initCompatibleInfo();
        this.compatibleInfoMap.put(bizNo, info);
    }

    /**
     * Builds a multi-line listing of every biz and its wrapper, for debug logging only.
     */
    public final String dumpCompatibleInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("initCompatibleInfo { \n");
        Iterator keyIterator = this.compatibleInfoMap.keySet().iterator();
        while (true) {
            if (!keyIterator.hasNext()) {
                break;
            }
            String biz = (String) keyIterator.next();
            CompatibleInfoWrapper info = this.compatibleInfoMap.get(biz);
            builder.append("biz=");
            builder.append(biz);
            builder.append(",\n");
            builder.append("info=");
            builder.append(info);
            builder.append("\n");
        }
        return builder.append("}").toString();
    }

    @Override
    public void initCompatibleInfo() {
        if (this.compatibleInitialized.get()) {
            return;
        }
        // When this returns early, the flag stays false and the map stays empty, so every later
        // call repeats the brand check.
        if (!BrandUtil.isOwnBrand()) {
            return;
        }
        synchronized (this.compatibleInitialized) {
            if (!this.compatibleInitialized.get()) {
                this.compatibleNetStrategy.initStrategy();
                // Drops entries put before initialization, so the map holds only what the manifest
                // and store describe.
                if (!this.compatibleInfoMap.isEmpty()) {
                    this.compatibleInfoMap.clear();
                }

                ApplicationInfo applicationInfo = null;
                try {
                    // The result is also kept in appInfo, so isNeedPrestartAppBySdkMeta need not
                    // look it up again.
                    applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128);
                    this.appInfo = applicationInfo;
                } catch (PackageManager.NameNotFoundException e) {
                    MspLog.exception("SdkConfigImpl", e);
                }

                if ((applicationInfo) != null)
                    if (applicationInfo.metaData != null)

                    {

                        Iterator keyIterator = applicationInfo.metaData.keySet().iterator();

                        for (; keyIterator.hasNext(); ) {

                            String key = (String) keyIterator.next();

                            // Each meta-data key starting with SDK_MODULE_ names one business, and
                            // its value, converted to a string, is the bizNo. For example, a key
                            // SDK_MODULE_PAY with value 42 yields entry 42.
                            if ((!TextUtils.isEmpty(key)) && (key.startsWith("SDK_MODULE_"))) {

                                Object value = applicationInfo.metaData.get(key);

                                String bizNo = (value) != null ? value.toString() : null;

                                // Empty values are skipped. When two keys carry the same bizNo,
                                // the first one iterated wins.
                                if ((!TextUtils.isEmpty(bizNo)) && (!this.compatibleInfoMap.containsKey(bizNo))) {

                                    // The defaults false, 0, 0 and false give an unrecorded entry,
                                    // which doCompatible2 treats as needing a server request.
                                    boolean isRecorded = this.compatibleSp.get(SdkUtil.keyOfCompatible(bizNo, Constants.CompatibleInfo.KeyType.Record), false).booleanValue();

                                    long recordTime = this.compatibleSp.get(SdkUtil.keyOfCompatible(bizNo, Constants.CompatibleInfo.KeyType.Record_Time), 0L).longValue();

                                    long expireTime = this.compatibleSp.get(SdkUtil.keyOfCompatible(bizNo, Constants.CompatibleInfo.KeyType.Expire), 0L).longValue();

                                    boolean isUseApp = this.compatibleSp.get(SdkUtil.keyOfCompatible(bizNo, Constants.CompatibleInfo.KeyType.Route), false).booleanValue();

                                    CompatibleInfoWrapper info = new CompatibleInfoWrapper(isRecorded, recordTime, expireTime, isUseApp);

                                    this.compatibleInfoMap.put(bizNo, info);

                                }

                            }

                        }

                    }

                MspLog.lazyDebug("SdkConfigImpl", () -> this.dumpCompatibleInfo());
                // Set even when no meta-data was found, so a missing manifest entry is not
                // retried.
                this.compatibleInitialized.set(true);
            }
        }
    }

    public final void requestGlobalConfig() {
        MspLog.debug("SdkConfigImpl", "reqGlobalConf called");
        // Captured before the call so statisticsNetCall2 can report the full round-trip duration.
        long startTime = System.currentTimeMillis();
        this.doNetRequest(ApiUtil.getGlobalConfigUrl(), SdkUtil.getCommonRequestInfo(this.context, true), this.configNetStrategy, new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException error) {
                MspLog.error("SdkConfigImpl", "reqGlobalConf.onFailure, error: " + error.getMessage());
                PopShowListener.this.statisticsNetCall2(startTime, call, false, null, error);
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                MspLog.debug("SdkConfigImpl", "reqGlobalConf.onResponse called");
                if ((response) != null && (response.b())) {
                    // A missing body becomes an empty string and is then handled by the empty-body
                    // branch below.
                    String body = response.c() != null ? response.c().f0() : "";
                    if (TextUtils.isEmpty(body)) {
                        MspLog.error("SdkConfigImpl", "reqGlobalConf.onResponse, error, Response Body is NULL");
                        PopShowListener.this.statisticsNetCall2(startTime, call, false, null, new RuntimeException("Response Body is NULL"));
                        return;
                    }

                    String bodyText = body;
                    MspLog.lazyDebug("SdkConfigImpl", () -> describeBody(bodyText));

                    // fastjson's TypeReference keeps the generic GlobalConfig type, so getData
                    // returns a typed object.
                    ServerResponseObject<GlobalConfig> result = JsonUtil2.fromJson(body, new TypeReference<ServerResponseObject<GlobalConfig>>() {
                    });
                    if ((result) != null && (result.isSuccess())) {

                        GlobalConfig data = result.getData();

                        Field[] fields = data.getClass().getDeclaredFields();
                        int fieldCount = fields.length;
                        int index = 0;
                        while (true) {
                            if (index >= fieldCount) {
                                break;
                            }

                            Field field = fields[index];
                            field.setAccessible(true);
                            try {
                                Object value = field.get(data);
                                // A null field is stored as an empty string, so the key exists and
                                // overwrites any older stored value.
                                if (value != null) {
                                    PopShowListener.this.configSp.put(field.getName(), value);
                                } else {
                                    PopShowListener.this.configSp.put(field.getName(), "");
                                }

                            } catch (Exception e) {
                                MspLog.error("SdkConfigImpl", "requestGlobalConfig error: " + e.getMessage());
                            }

                            index++;
                        }

                        // The new config takes effect at once, without waiting for the next
                        // initGlobalConfig.
                        PopShowListener.this.setGlobalConfig(data);
                        // This apply also flushes the field puts above. Its timestamp is what
                        // tryToReqGlobalConfig measures expiry against.
                        PopShowListener.this.configSp.put("sp_name_last_req_suc_time", System.currentTimeMillis()).apply();
                        MspLog.lazyDebug("SdkConfigImpl", () -> describeGlobalConfigResult());
                        MspLog.debug("SdkConfigImpl", "reqGlobalConf.onResponse success");
                        PopShowListener.this.statisticsNetCall2(startTime, call, true, response, null);
                    } else {
                        MspLog.error("SdkConfigImpl", "reqGlobalConf,onResponse, error, Response ERROR");
                        PopShowListener.this.statisticsNetCall2(startTime, call, false, null, new RuntimeException("Response ERROR"));
                    }

                } else {
                    MspLog.error("SdkConfigImpl", "reqGlobalConf.onResponse, error, Response is NULL");
                    // This branch also covers a non-null response that fails response.b(), so the
                    // response is passed on for its code.
                    PopShowListener.this.statisticsNetCall2(startTime, call, false, response, null);
                }
            }

            // Reads back through ensureGlobalConfig, so the log shows the config actually in
            // effect after the update.
            public final String describeGlobalConfigResult() {
                return "reqGlobalConf.onResponse:" + JsonUtil2.toJson(PopShowListener.this.ensureGlobalConfig());
            }

            private static String describeBody(String body) {
                return "reqGlobalConf.onResponse body:" + body;
            }
        });
    }

    public final String describeTryToReq(boolean isExpire) {
        return "tryToReqGlobalConfig(), isExpire: " + isExpire + ",\n mConfig:" + this.ensureGlobalConfig().toString();
    }

    public static String describeGlobalConfig(GlobalConfig config) {
        return "initGlobalConfig:" + JsonUtil2.toJson(config);
    }

    public static String describeCompatibleCache(CompatibleInfoWrapper infoWrapper, String bizNo) {
        return "doCompatible(), result from Cache, isUseApp: " + infoWrapper.isUseApp + ", bizNo: " + MaskUtil.mask(bizNo);
    }

    /**
     * Returns false when the request or bizNo is missing, when the bizNo has no entry, or when its
     * entry is not yet recorded. Otherwise it returns the cached isUseApp.
     */
    public final boolean doCompatible2(BaseRequest request) {
        boolean result = false;
        if ((request) != null && (!TextUtils.isEmpty(request.getBizNo()))) {

            String bizNo = request.getBizNo();

            CompatibleInfoWrapper info = this.getCompatibleInfoMap().get(bizNo);

            if (info != null) {

                boolean isUseApp = false;

                if (info.isRecorded) {

                    isUseApp = info.isUseApp;

                    MspLog.lazyDebug("SdkConfigImpl", () -> PopShowListener.describeCompatibleCache(info, bizNo));

                    MspLog.info("SdkConfigImpl", "do compatible app");

                }

                // expireTime is in seconds. With recordTime 1,000,000 and expireTime 60, the entry
                // expires once the clock passes 1,060,000 ms. An unrecorded entry has recordTime
                // 0, so it almost always counts as expired.
                boolean expired = Math.abs(System.currentTimeMillis() - info.recordTime) > info.expireTime * 1000;

                MspLog.lazyDebug("SdkConfigImpl", () -> describeExpired(expired, bizNo, info));

                // A missing or expired record is refreshed in the background; the cached value is still returned.
                if ((!info.isRecorded) || (expired)) {

                    // This refresh goes through doNetRequest, so it can be silently skipped by the
                    // throttle. The caller gets the current value either way.
                    this.requestBizCompatible(SdkUtil.getCompatibleInfo(this.context), new CompatibleBizInfo(PackageUtil.getAppVersion(this.context, request.getOriginAppPackageName()), bizNo, request.getSdkVersion()));

                }

                return isUseApp;

            }


            MspLog.lazyDebug("SdkConfigImpl", () -> describeNoRecord(bizNo));

        }


        return result;

    }

    public static String describeExpired(boolean expired, String bizNo, CompatibleInfoWrapper infoWrapper) {
        return "doCompatible(), isExpire: " + expired + ", bizNo: " + MaskUtil.mask(bizNo) + ", " + infoWrapper.toString();
    }

    public static String describeNoRecord(String bizNo) {
        return "doCompatible(), No record of " + MaskUtil.mask(bizNo);
    }

    /**
     * Checks and marks the strategy inside one synchronized block on the strategy, so concurrent
     * callers cannot both start a request. The HTTP call then runs outside the lock.
     */
    public final void doNetRequest(String url, Object reqBody, ConfigNetStrategy netStrategy, Callback callback) {
        synchronized (netStrategy) {
            if (!netStrategy.doCheck()) {
                MspLog.warn("SdkConfigImpl", "doNetRequest return, netStrategy.doCheck not pass");
                return;
            }

            netStrategy.markRequesting();
        }

        MspLog.lazyDebug("SdkConfigImpl", () -> describeNetRequest(reqBody));
        OkHttpUtil.doPostAsync(this.context, url, JsonUtil2.toJson(reqBody), new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException error) {
                if ((callback) != null) {
                    callback.onFailure(call, error);
                }

                // The caller's callback runs first, so its statistics are written before the
                // strategy allows another request.
                netStrategy.markFailed();
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if ((callback) != null) {
                        callback.onResponse(call, response);
                    }
                } finally {
                    // In a finally block, so the response time is recorded and the in-flight state
                    // is cleared even when the caller's callback throws.
                    netStrategy.markResponded();
                }
            }
        });
    }

    /**
     * Used only inside lazyDebug, so the body's toString runs only when debug output is produced.
     */
    public static String describeNetRequest(Object reqBody) {
        return "doNetRequest start\n" + reqBody.toString();
    }

    /**
     * Returns the parsed value, or 0 when the text is not an integer. For example, "01" gives 1,
     * while " 1" with a leading space gives 0.
     */
    private static int parsePrestartFlag(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            MspLog.warn("SdkConfigImpl", "meta val is not a number: " + value);
            return 0;
        }
    }

    /**
     * Reports one network call to StatHelper. The URL falls back to "unknown", the code is -1
     * without a response, and the duration is now minus startNetTime. Any exception here is only
     * logged, so statistics never break the callback.
     */
    public final void statisticsNetCall2(long startNetTime, Call call, boolean success, Response response, Exception error) {
        try {
            long now = System.currentTimeMillis();

            String url = call != null && call.request() != null && call.request().u() != null && call.request().u().K().toString() != null ? call.request().u().K().toString() : "unknown";

            long duration = now - startNetTime;

            int code = -1;

            if (response != null) code = response.r();

            // Logs an error unless the response is non-null and passes response.b().
            if ((response == null) || (!response.b())) {
                MspLog.error("SdkConfigImpl", "statisticsNetCall() fail, code=" + code + ", u=" + url);
            }

            StatHelper.onNet(this.context, url, String.valueOf(code), duration, success);
        } catch (Exception e) {
            MspLog.error("SdkConfigImpl", "statisticsNetCall: " + e.getMessage());
        }

    }

    /**
     * Sends the device compatibility info together with this business's app version, bizNo and SDK
     * version. A valid answer is persisted and cached so doCompatible2 can answer from memory
     * until it expires.
     */
    public final void requestBizCompatible(CompatibleInfo compatibleInfo, CompatibleBizInfo bizInfo) {
        MspLog.debug("SdkConfigImpl", "reqBizComp called");
        long startTime = System.currentTimeMillis();
        CompatibleBizRequest bizRequest = new CompatibleBizRequest(compatibleInfo, bizInfo);
        this.doNetRequest(ApiUtil.getCompatibleUrl(), bizRequest, this.compatibleNetStrategy, new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException error) {
                MspLog.error("SdkConfigImpl", "reqBizComp.onFailure, error: " + error.getMessage());
                PopShowListener.this.statisticsNetCall2(startTime, call, false, null, error);
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                MspLog.debug("SdkConfigImpl", "reqBizComp onResponse called");
                if (response == null || !response.b()) {
                    MspLog.error("SdkConfigImpl", "reqBizComp.onResponse, error, response is null");
                    PopShowListener.this.statisticsNetCall2(startTime, call, false, response, null);
                } else {
                    String body = response.c() != null ? response.c().f0() : "";
                    if (TextUtils.isEmpty(body)) {
                        MspLog.error("SdkConfigImpl", "reqBizComp.onResponse, error, Response Body is NULL");
                        PopShowListener.this.statisticsNetCall2(startTime, call, false, null, new RuntimeException("Response Body is NULL"));
                    } else {
                        String bodyText = body;
                        MspLog.lazyDebug("SdkConfigImpl", () -> describeBizBody(bodyText));
                        ServerResponseObject<Compatible> result = JsonUtil2.fromJson(body, new TypeReference<ServerResponseObject<Compatible>>() {
                        });
                        boolean success = false;
                        if ((result) != null && (result.isSuccess())) {

                            Compatible data = result.getData();

                            // An expireIn of 0 is rejected. Nothing is stored, so any older record
                            // and its expiry stay as they were.
                            if (data.getExpireIn() != 0) {

                                boolean routeApp = data.routeApp();
                                long recordTime = System.currentTimeMillis();
                                SpStore store = PopShowListener.this.compatibleSp;
                                String recordKey = SdkUtil.keyOfCompatible(bizInfo.getBizNo(), Constants.CompatibleInfo.KeyType.Record);
                                // All four keys are written in one chain and applied together,
                                // under the same keys initCompatibleInfo reads back.
                                store.put(recordKey, true).put(SdkUtil.keyOfCompatible(bizInfo.getBizNo(), Constants.CompatibleInfo.KeyType.Route), routeApp).put(SdkUtil.keyOfCompatible(bizInfo.getBizNo(), Constants.CompatibleInfo.KeyType.Record_Time), recordTime).put(SdkUtil.keyOfCompatible(bizInfo.getBizNo(), Constants.CompatibleInfo.KeyType.Expire), data.getExpireIn()).apply();
                                CompatibleInfoWrapper info = new CompatibleInfoWrapper(true, recordTime, data.getExpireIn(), routeApp);
                                // Updates memory as well as the store, so the next doCompatible2
                                // sees the new route without reloading.
                                PopShowListener.this.cacheCompatibleInfo(bizInfo.getBizNo(), info);
                                MspLog.lazyDebug("SdkConfigImpl", () -> describeBizResponse(routeApp, bizInfo));
                                MspLog.debug("SdkConfigImpl", "reqBizComp.onResponse, success");
                                success = true;
                            } else {
                                MspLog.error("SdkConfigImpl", "reqBizComp.onResponse, error, Response ExpireIn error");
                            }

                        } else {
                            MspLog.error("SdkConfigImpl", "reqBizComp.onResponse, error, Response error");
                        }

                        // Runs for both valid and rejected bodies, with success true only when a
                        // record was stored.
                        PopShowListener.this.statisticsNetCall2(startTime, call, success, response, null);
                    }
                }
            }

            public static String describeBizResponse(boolean isUseApp, CompatibleBizInfo info) {
                return "reqBizComp.onResponse, isUseApp:" + isUseApp + ", bizNo:" + MaskUtil.mask(info.getBizNo());
            }

            public static String describeBizBody(String body) {
                return "reqBizComp.onResponse body:" + body;
            }
        });
    }

    @Override
    public GlobalConfig getGlobalConfig() {
        return this.ensureGlobalConfig();
    }

    @Override
    public boolean hasUseAppBiz() {
        Map infoMap = this.getCompatibleInfoMap();

        if ((!infoMap.isEmpty()) && (!infoMap.values().isEmpty())) {

            Iterator valueIterator = infoMap.values().iterator();

            while (true) {

                if (!valueIterator.hasNext()) {

                    return false;

                }

                CompatibleInfoWrapper info = (CompatibleInfoWrapper) valueIterator.next();

                if (info != null) {

                    boolean useApp = (!info.isRecorded) ? false : info.isUseApp;

                    if (useApp) {

                        return useApp;

                    }

                }

            }

        }

        return false;

    }

    @Override
    public void initOnSubThread() {
        this.initGlobalConfig();
        this.initCompatibleInfo();
    }

    @Override
    public boolean isNeedPrestartAppBySdkMeta() {
        // Looks appInfo up here when initCompatibleInfo has not stored it, for example when the
        // brand check returned early.
        if (this.appInfo == null) {
            try {
                this.appInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128);
            } catch (PackageManager.NameNotFoundException e) {
                MspLog.exception("SdkConfigImpl", e);
            }
        }

        if ((this.appInfo) != null && (this.appInfo.metaData != null)) {

            Iterator keyIterator = this.appInfo.metaData.keySet().iterator();

            for (; keyIterator.hasNext(); ) {

                String key = (String) keyIterator.next();

                if ((!TextUtils.isEmpty(key)) && (key.endsWith("_NEED_PRESTART_APP"))) {

                    String value = this.appInfo.metaData.get(key).toString();

                    MspLog.info("SdkConfigImpl", "meta val " + value);

                    if (!TextUtils.isEmpty(value)) {

                        if (parsePrestartFlag(value) == 1) {

                            return true;

                        }

                    }

                }

            }

        }

        return false;
    }

    @Override
    public boolean shouldUseApp(BaseRequest request) {
        MspLog.debug("SdkConfigImpl", "shouldUseApp() compatibleRequest:" + request.toString());
        if (BrandUtil.isOwnBrand()) {
            if (!TextUtils.isEmpty(request.getOriginAppPackageName())) {
                return this.doCompatible2(request);
            }

            MspLog.info("SdkConfigImpl", "origin app pkg is null");
        } else {
            MspLog.info("SdkConfigImpl", "not own brand");
        }

        return true;
    }

    @Override
    public void tryToReqGlobalConfig() {
        long now = System.currentTimeMillis();

        long lastSuccessTime = this.configSp.get("sp_name_last_req_suc_time", 0L).longValue();

        // expireIn is in seconds, so 86400 means a request once a day has passed since the last
        // success. A stored success time of 0 makes the config count as expired almost at once.
        boolean isExpire = Math.abs(now - lastSuccessTime) > this.ensureGlobalConfig().getExpireIn() * 1000L;

        MspLog.lazyDebug("SdkConfigImpl", () -> PopShowListener.this.describeTryToReq(isExpire));

        if (isExpire) {

            // Still gated by configNetStrategy, so an expired config may wait for the first-call
            // delay or the three-hour interval.
            this.requestGlobalConfig();

        }
    }
}
