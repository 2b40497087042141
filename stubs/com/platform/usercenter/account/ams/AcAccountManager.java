// Stand-in for the account SDK's entry point (not served): keeps configs, clients and callbacks; no account is ever signed in.
package com.platform.usercenter.account.ams;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AcAccountManager {
    private static final Map<String, AcAccountConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, AcAccountClient> CLIENTS = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<ILogoutCallback> LOGOUT_CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile ITraceUploader traceUploader;

    private AcAccountManager() {
    }

    public static void init(Context context, AcAccountConfig config) {
        CONFIGS.put(config.getAppId(), config);
    }

    public static AcAccountConfig getConfig(String appId) {
        return CONFIGS.get(appId);
    }

    public static AcAccountClient getClient(String appId) {
        return CLIENTS.computeIfAbsent(appId, AcAccountClient::new);
    }

    public static void setTraceUploader(ITraceUploader uploader) {
        traceUploader = uploader;
    }

    public static ITraceUploader getTraceUploader() {
        return traceUploader;
    }

    public static void registerLogoutCallback(ILogoutCallback callback) {
        if (callback != null) {
            LOGOUT_CALLBACKS.addIfAbsent(callback);
        }
    }

    /** No account has signed in on this device, so there is no old token. */
    public static String getOldToken(Context context) {
        return null;
    }
}
