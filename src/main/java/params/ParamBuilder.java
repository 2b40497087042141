/*
 * Names the keys of the common request parameters and writes each one through MapParams.set into
 * the shared map; every setter returns this for chaining. Some keys have two method names, such as
 * setAppKey and appKey, that write the same entry. Getters return an empty string when a key is
 * missing.
 */
package params;

import java.util.Map;

/**
 * The common OAPS parameters of a request to the market: path, package, session, app id/key,
 * platform and SDK version, written into the request's map.
 */
public class ParamBuilder extends MapParams {
    public ParamBuilder(Map<String, Object> params) {
        super(params);
    }

    /**
     * of and wrap both just construct a builder over the given map, or over a new empty one for
     * null.
     */
    public static ParamBuilder of(Map<String, Object> params) {
        return new ParamBuilder(params);
    }

    public static ParamBuilder wrap(Map<String, Object> params) {
        return new ParamBuilder(params);
    }

    public String getPath() {
        return getString("path");
    }

    public ParamBuilder setPath(String path) {
        set("path", path);
        return this;
    }

    public String getPackageName() {
        return getString("pkg");
    }

    /**
     * The session key is stored under the short key sk.
     */
    public ParamBuilder setSessionKey(String sessionKey) {
        set("sk", sessionKey);
        return this;
    }

    public ParamBuilder setAppId(String appId) {
        set("appId", appId);
        return this;
    }

    public ParamBuilder setAppKey(String appKey) {
        set("appKey", appKey);
        return this;
    }

    public ParamBuilder appKey(String appKey) {
        return setAppKey(appKey);
    }

    public ParamBuilder appSecret(String appSecret) {
        set("appSecret", appSecret);
        return this;
    }

    public ParamBuilder setPlatform(String platform) {
        set("platform", platform);
        return this;
    }

    public ParamBuilder platform(String platform) {
        return setPlatform(platform);
    }

    public ParamBuilder setPlatformFlag(String flag) {
        set("platformFlag", flag);
        return this;
    }

    public ParamBuilder source(String source) {
        set("source", source);
        return this;
    }

    public ParamBuilder savePath(String savePath) {
        set("savePath", savePath);
        return this;
    }

    /**
     * The version name and the version code are two separate entries, sdkVerName and sdkVerCode.
     */
    public ParamBuilder setSdkVersionName(String versionName) {
        set("sdkVerName", versionName);
        return this;
    }

    /**
     * The code is stored as an Integer, so MapParams.getInt reads it back without parsing.
     */
    public ParamBuilder setSdkVersionCode(int versionCode) {
        set("sdkVerCode", versionCode);
        return this;
    }

    public String getKey() {
        return getString("key");
    }

    /**
     * key and secret are entries separate from appKey and appSecret.
     */
    public ParamBuilder setKey(String key) {
        set("key", key);
        return this;
    }

    public ParamBuilder setSecret(String secret) {
        set("secret", secret);
        return this;
    }

    public ParamBuilder setBasePkg(String basePkg) {
        set("basePkg", basePkg);
        return this;
    }
}
