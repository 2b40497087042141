/*
 * Wraps a parameter map as a typed request. Each setter writes one fixed key and returns this so
 * calls can chain, and the getters read keys back with defaults. Storing and converting values is
 * left to ParamBuilder's set, getString and getInt; this class only fixes the key names.
 */
package app.request;

import java.util.Map;

import params.ParamBuilder;

/**
 * An OAPS download request's parameters: the action, the package and where its file goes, the
 * caller's key and secret and how downloads are kept.
 */
public class ApiRequest extends ParamBuilder {
    public ApiRequest(Map<String, Object> params) {
        super(params);
    }

    /**
     * Same as from; both only construct a wrapper around the given map.
     */
    public static ApiRequest fromMap(Map<String, Object> params) {
        return new ApiRequest(params);
    }

    public static ApiRequest from(Map<String, Object> params) {
        return new ApiRequest(params);
    }

    public String getName() {
        return getString("name");
    }

    /**
     * Passes -1 as the default for a missing code.
     */
    public int getCode() {
        return getInt("code", -1);
    }

    /**
     * Reads the "action" key, the same one setAction writes, so an action set there comes back
     * here; the default is -1.
     */
    public int getType() {
        return getInt("action", -1);
    }

    public ApiRequest setAction(int action) {
        set("action", action);
        return this;
    }

    public ApiRequest setSaveDir(String saveDir) {
        set("saveDir", saveDir);
        return this;
    }

    /**
     * Stored under the short key "pkg", which getPkgName reads back; the method name is not the
     * key.
     */
    public ApiRequest setPkgName(String pkgName) {
        set("pkg", pkgName);
        return this;
    }

    /**
     * saveDir, fileName and filePath are separate keys, and setting one fills in none of the
     * others.
     */
    public ApiRequest setFileName(String fileName) {
        set("fileName", fileName);
        return this;
    }

    public ApiRequest setFilePath(String filePath) {
        set("filePath", filePath);
        return this;
    }

    /**
     * Stored as a boolean, unlike the int flags set by setRequestMode and setCacheFlag.
     */
    public ApiRequest setAutoDelApk(boolean autoDelApk) {
        set("autoDelApk", autoDelApk);
        return this;
    }

    public ApiRequest setMaxCount(int maxCount) {
        set("maxCount", maxCount);
        return this;
    }

    /**
     * The secret goes into the same map as every other parameter.
     */
    public ApiRequest setAppSecret(String value) {
        set("appSecret", value);
        return this;
    }

    public ApiRequest setClientId(String value) {
        set("clientId", value);
        return this;
    }

    public ApiRequest setSignature(String value) {
        set("signature", value);
        return this;
    }

    public ApiRequest setRequestMode(int value) {
        set("requestMode", value);
        return this;
    }

    public ApiRequest setCacheFlag(int value) {
        set("cacheFlag", value);
        return this;
    }

    public ApiRequest setToken(String value) {
        set("token", value);
        return this;
    }

    public ApiRequest setCallerId(String value) {
        set("callerId", value);
        return this;
    }

    public ApiRequest setCallerPkg(String value) {
        set("callerPkg", value);
        return this;
    }

    /**
     * getTraceId reads this key back.
     */
    public ApiRequest setTraceId(String value) {
        set("traceId", value);
        return this;
    }

    public ApiRequest setPageIndex(int value) {
        set("pageIndex", value);
        return this;
    }

    public ApiRequest setExtraData(String value) {
        set("extraData", value);
        return this;
    }

    public String getPkgName() {
        return getString("pkg");
    }

    public String getTraceId() {
        return getString("traceId");
    }
}
