/*
 * Describes one download or control request for the provider. Callers fill a
 * DownloadRequestBuilder, either with typed setters or with free key-value params. build() hands
 * the builder to the constructor, which parses an ApiRequest from the params map and then overlays
 * every builder field that is set. DownloadApi later passes the request and the config to
 * DownloadRequestUtil.fillParams before inserting it.
 */
package app.download4;

import android.text.TextUtils;

import app.request.ApiRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载请求参数封装
 */
public class DownloadRequest {

    /**
     * Parsed from params in the constructor, then overlaid with the builder's explicit fields;
     * getPkgName and getTraceId read from it.
     */
    public ApiRequest apiRequest;
    /**
     * The builder's own map, assigned by reference, so putParam calls made on the same builder
     * later also show up here.
     */
    public Map<String, Object> params;

    public DownloadRequest(DownloadRequestBuilder builder) {
        params = DownloadRequestBuilder.getParams(builder);
        // fromMap runs first so that the builder fields applied below come after the values read
        // from params.
        apiRequest = ApiRequest.fromMap(params);
        // Null and empty strings are both skipped, so an empty builder value never overwrites a
        // value read from params.
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getAppKey(builder))) {
            apiRequest.setAppKey(DownloadRequestBuilder.getAppKey(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getAppSecret(builder))) {
            apiRequest.setAppSecret(DownloadRequestBuilder.getAppSecret(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getBasePkg(builder))) {
            apiRequest.setBasePkg(DownloadRequestBuilder.getBasePkg(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getClientId(builder))) {
            apiRequest.setClientId(DownloadRequestBuilder.getClientId(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getSignature(builder))) {
            apiRequest.setSignature(DownloadRequestBuilder.getSignature(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getSaveDir(builder))) {
            apiRequest.setSaveDir(DownloadRequestBuilder.getSaveDir(builder));
        }
        // Zero counts as unset for mode and cache flag. The mode defaults to 1, so it is applied
        // unless it was explicitly set to 0.
        if (DownloadRequestBuilder.getRequestMode(builder) != 0) {
            apiRequest.setRequestMode(DownloadRequestBuilder.getRequestMode(builder));
        }
        if(DownloadRequestBuilder.getCacheFlag(builder) != 0) {
            apiRequest.setCacheFlag(DownloadRequestBuilder.getCacheFlag(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getToken(builder))) {
            apiRequest.setToken(DownloadRequestBuilder.getToken(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getCallerId(builder))) {
            apiRequest.setCallerId(DownloadRequestBuilder.getCallerId(builder));
        }
        if (!TextUtils.isEmpty(DownloadRequestBuilder.getCallerPkg(builder))) {
            apiRequest.setCallerPkg(DownloadRequestBuilder.getCallerPkg(builder));
        }
        if(!TextUtils.isEmpty(DownloadRequestBuilder.getTraceId(builder))) {
            apiRequest.setTraceId(DownloadRequestBuilder.getTraceId(builder));
        }
        // The page index is applied even when it is the default 0.
        apiRequest.setPageIndex(DownloadRequestBuilder.getPageIndex(builder));
        if(!TextUtils.isEmpty(DownloadRequestBuilder.getExtraData(builder))) {
            apiRequest.setExtraData(DownloadRequestBuilder.getExtraData(builder));
        }
    }

    public static DownloadRequestBuilder newBuilder() {
        return new DownloadRequestBuilder();
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Comes from the ApiRequest, so it reflects the pkg param written by setPackageName or
     * pkgName.
     */
    public String getPkgName() {
        return apiRequest.getPkgName();
    }

    public String getTraceId() {
        return apiRequest.getTraceId();
    }

    /**
     * Mutable builder with public fields, which the static getters read for the DownloadRequest
     * constructor. A builder can be built more than once, and the resulting requests share its
     * params map.
     */
    public static class DownloadRequestBuilder {
        public String appKey;
        public String appSecret;
        public String basePkg;
        public String clientId;
        public String signature;
        public String saveDir;
        /**
         * Defaults to 1, the normal download mode per setIsolated; DownloadApi.sendControl
         * replaces it with 2 or 3.
         */
        public int requestMode = 1;
        public int cacheFlag;
        public String token;
        /**
         * 保存的下载参数等等
         */
        public Map<String, Object> params = new HashMap<>();
        //记录调用方唯一id
        public String callerId;
        //调用方包名
        public String callerPkg;
        public String traceId;
        public int pageIndex;
        //扩展字段
        public String extraData;

        /**
         * Returns a raw Map, so the constructor's assignment to Map<String, Object> compiles as an
         * unchecked conversion.
         */
        public static Map getParams(DownloadRequestBuilder builder) {
            return builder.params;
        }

        public static String getTraceId(DownloadRequestBuilder builder) {
            return builder.traceId;
        }

        public static String getAppKey(DownloadRequestBuilder builder) {
            return builder.appKey;
        }

        public static String getAppSecret(DownloadRequestBuilder builder) {
            return builder.appSecret;
        }

        public static String getBasePkg(DownloadRequestBuilder builder) {
            return builder.basePkg;
        }

        public static String getClientId(DownloadRequestBuilder builder) {
            return builder.clientId;
        }

        public static String getSignature(DownloadRequestBuilder builder) {
            return builder.signature;
        }

        public static String getSaveDir(DownloadRequestBuilder builder) {
            return builder.saveDir;
        }

        public static int getRequestMode(DownloadRequestBuilder builder) {
            return builder.requestMode;
        }

        public static int getCacheFlag(DownloadRequestBuilder builder) {
            return builder.cacheFlag;
        }

        public static String getToken(DownloadRequestBuilder builder) { return builder.token; }

        public static String getCallerId(DownloadRequestBuilder builder) {
            return builder.callerId;
        }

        public static String getCallerPkg(DownloadRequestBuilder builder) {
            return builder.callerPkg;
        }

        public static int getPageIndex(DownloadRequestBuilder builder) {
            return builder.pageIndex;
        }

        public static String getExtraData(DownloadRequestBuilder builder) {
            return builder.extraData;
        }


        public DownloadRequestBuilder() { }

        public DownloadRequestBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public DownloadRequestBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public DownloadRequestBuilder setBasePkg(String basePkg) {
            this.basePkg = basePkg;
            return this;
        }

        public DownloadRequestBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public DownloadRequestBuilder setSaveDir(String saveDir) {
            this.saveDir = saveDir;
            return this;
        }

        public DownloadRequestBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public DownloadRequestBuilder setRequestMode(int requestMode) {
            this.requestMode = requestMode;
            return this;
        }

        public DownloadRequestBuilder setCacheFlag(int cacheFlag) {
            this.cacheFlag = cacheFlag;
            return this;
        }

        public DownloadRequestBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public DownloadRequestBuilder setCallerId(String callerId) {
            this.callerId = callerId;
            return this;
        }

        public DownloadRequestBuilder setCallerPkg(String callerPkg) {
            this.callerPkg = callerPkg;
            return this;
        }

        public DownloadRequestBuilder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public DownloadRequestBuilder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * For example, after setRequestMode(2) this call is ignored and the mode stays 2. With
         * mode 1 or 7, true gives 7 and false gives 1. A later setRequestMode call overrides the
         * result.
         */
        public DownloadRequestBuilder setIsolated(boolean isolated) {
            // 仅在普通下载(1)与隔离下载(7)之间切换
            if (7 != requestMode && 1 != requestMode){
                return this;
            }
            requestMode = isolated ? 7 : 1;
            return this;
        }


        /**
         * 存放用户的自定义下载参数等
         * put params
         *
         * @param key   参数名
         * @param value 参数值
         * @return this
         */
        public DownloadRequestBuilder putParam(String key, String value) {
            // Entries whose key or value is null or empty are dropped without notice, and a
            // repeated key replaces the earlier value.
            if (!TextUtils.isEmpty(key)
                    && value != null && !TextUtils.isEmpty(value.toString())) {
                params.put(key, value);
            }
            return this;
        }


        // The pay pages' download requests: the package, business tag, silent flag, app type and
        // extras go in params, which ApiRequest.fromMap reads ("pkg" is its package key).
        public DownloadRequestBuilder setPackageName(String packageName) {
            // setPackageName and pkgName both write pkg, so whichever runs last wins.
            return putParam("pkg", packageName);
        }

        public DownloadRequestBuilder setBizTag(String bizTag) {
            return putParam("bizTag", bizTag);
        }

        public DownloadRequestBuilder setSilent(boolean silent) {
            // Stored as a Boolean directly rather than through putParam, so false is kept instead
            // of being filtered out.
            params.put("silent", silent);
            return this;
        }

        public DownloadRequestBuilder setAppType(int appType) {
            params.put("appType", appType);
            return this;
        }

        /**
         * Extras share the map with the named keys, so an extra called pkg or bizTag replaces that
         * field.
         */
        public DownloadRequestBuilder addExtra(String key, String value) {
            return putParam(key, value);
        }

        // The ad download requests: package, ad content/id/position and download type go in params.
        public DownloadRequestBuilder pkgName(String pkgName) {
            return putParam("pkg", pkgName);
        }

        public DownloadRequestBuilder adContent(String adContent) {
            return putParam("adContent", adContent);
        }

        /**
         * Stored as an Integer directly, so 0 is kept too.
         */
        public DownloadRequestBuilder adId(int adId) {
            params.put("adId", adId);
            return this;
        }

        public DownloadRequestBuilder adPos(String adPos) {
            return putParam("adPos", adPos);
        }

        /**
         * Alias of setToken, which writes the token field rather than params.
         */
        public DownloadRequestBuilder token(String token) {
            return setToken(token);
        }

        public DownloadRequestBuilder type(int type) {
            params.put("type", type);
            return this;
        }

        /**
         * Each call makes a new request around the same params map.
         */
        public DownloadRequest build() {
            return new DownloadRequest(this);
        }

    }
}
