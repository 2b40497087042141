/*
 * Client-side entry point of the download SDK, used through one shared instance. init7 must run
 * first: it stores the application context, applies the auth-token compatibility rule to the
 * config and hands the config to DownloadSyncManager. support2 is expected next and sets the flag
 * that checkInitialized looks for. Register, sync, start, pause and cancel then turn calls into
 * parameter maps that ProviderClient inserts into the provider. Replies come back through
 * callbacks made by DownloadRequestUtil.createCallback. Registration also adds a listener to the
 * DownloadWatcher cache and installs a receiver for package added and replaced broadcasts.
 */
package app.download4;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;

import com.fenrenia.oaps.PackageChangeReceiver;

import app.route.DownloadWatcher;
import app.route.ProviderClient;
import app.market2.MetaDataUtils;
import app.market2.PackageManagerUtils;
import app.launch.LaunchHelper2;
import db.response.ResponseHandler;
import params.ParamBuilder;
import logging.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 供调用方使用的下载客户端
 */
public class DownloadApi {

    /**
     * Keeps this placeholder until init7 replaces it with the caller's package name; it serves as
     * the prefix of this class's log lines.
     */
    public String packageName = "unKnown";

    public Context appContext;
    public DownloadConfig config;
    /**
     * init7 sets this to the DownloadWatcher singleton. unRegister uses it before any
     * checkInitialized call, so it needs init7 to have run.
     */
    public DownloadWatcher cache = null;
    public static DownloadApi getInstance() {
        return InstanceHolder.getInstance();
    }

    public DownloadApi() {}

    /**
     * The static field is created when the holder class is first loaded, giving one shared
     * DownloadApi. The public constructor still allows extra instances that do not share its
     * state.
     */
    public static class InstanceHolder {

        @SuppressLint("StaticFieldLeak")
        public static DownloadApi ins = new DownloadApi();

        public static DownloadApi getInstance() {
            return ins;
        }
    }

    public void setDebug(boolean isDebug) {
        Logger2.setDebug(isDebug);
    }

    /**
     * 校验版本是否支持callbackTraceId
     */
    public boolean isSupportCallBackTraceId(Context context) {
        // Reads the integer meta-data entry oaps_version_code through MetaDataUtils and compares
        // it with 316; for example, 320 supports the trace id and 315 does not.
        boolean canSupport = MetaDataUtils.getMetaDataInt(context,
                "oaps_version_code", "mk") >= 316;
        Log.w("oaps_sdk_download", packageName + " DownloadApi.isSupportCallBackTraceId() " + canSupport);
        return canSupport;
    }

    public DownloadApi init7(Context context,
                            DownloadConfig config) {
        // Double-checked locking on the volatile flag: the first call stores context and config.
        // Later calls return at once and ignore their arguments, so a second config never takes
        // effect.
        if (!initialized) {
            synchronized (lock) {
                if(!initialized) {
                    this.packageName = context.getPackageName();
                    appContext = context.getApplicationContext();
                    // applyVersionCompat reads appContext, so the line above must run before this
                    // call.
                    this.config = applyVersionCompat(config);
                    if (Logger2.isDebug()) {
                        Log.w("oaps_sdk", "init download config:" + this.config);
                    }
                    cache = DownloadWatcher.getInstance();
                    // With a null config the sync manager keeps whatever config it had, and
                    // checkInitialized throws on every later call.
                    if (this.config != null) {
                        DownloadSyncManager.getInstance(context).setConfig(this.config);
                    }
                    initialized = true;
                }
            }
        }
        return this;
    }

    public BroadcastReceiver packageReceiver = null;
    /**
     * Volatile so that the unsynchronized first check in init7 sees a write made by another
     * thread.
     */
    public volatile boolean initialized = false;

    /**
     * 注册APP Oaps 内部的下载状态
     *
     * @param listener 监听，通知类里面判断状态码返回的当前下载任务信息
     */
    public void register(AbstractDownloadListener listener) {
        registerWithCallback(listener, null);
    }

    /**
     * 注册APP Oaps 内部的下载状态
     *
     * @param listener 监听，通知类里面判断状态码返回的当前下载任务信息
     */
    public void registerWithCallback(AbstractDownloadListener listener, ResponseHandler callback) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.register()");
        // checkInitialized throws for a null config before the listener is added.
        checkInitialized();
        cache.registerListener(listener);
        try {
            // Only one package receiver exists however many listeners register. A failed
            // registration leaves the field null, so the next call tries again.
            if (packageReceiver == null) {
                packageReceiver = new PackageChangeReceiver();
                IntentFilter ifFilter = new IntentFilter();
                ifFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                ifFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                ifFilter.addDataScheme("package");
                appContext.registerReceiver(packageReceiver, ifFilter);
            }
        } catch (Throwable e) {
            Logger2.error(e);
            packageReceiver = null;
        }
        // The register request goes to the provider on every call, even when the receiver already
        // existed.
        ProviderClient.insertRecord(appContext,
                DownloadRequestUtil.buildRegisterParams(config),
                DownloadRequestUtil.createCallback(appContext, callback));
    }

    /**
     * 反注册APP Oaps 内部下载状态
     *
     * @param listener 监听，注册的时候的监听
     */
    public void unRegister(AbstractDownloadListener listener) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.unRegister()");
        cache.unregisterListener(listener);
        try {
            // The receiver is removed on any unRegister, whichever listener is passed, so
            // remaining listeners stop getting package broadcasts too.
            if (packageReceiver != null) {
                appContext.unregisterReceiver(packageReceiver);
                packageReceiver = null;
            }
        } catch (Throwable e) {
            Logger2.error(e);
            packageReceiver = null;
        }
        // 6：反注册
        sendLegacyRequest(null,
                6,
                null,
                DownloadRequestUtil.createCallback(appContext, null));
    }

    /**
     * 查询当前应用设置的参数证书是否在指定市场版本下可使用下载sdk
     *
     * @return true支持sdk，false 不支持
     */
    public boolean support2() {
        // The flag is set before any check, so checkInitialized stops warning about support() even
        // when this method returns false.
        supported.set(true);
        checkInitialized();
        boolean result = false;
        // On markets below the required version no launch check is made and the result stays
        // false.
        if (PackageManagerUtils.isMarketAtLeast(appContext, 5300)) {
            Map<String, Object> params = new HashMap<>();
            ParamBuilder.of(params)
                    .appKey(config.getKey())
                    .appSecret(config.getSecret())
                    .platform("oaps")//添加平台字段
                    .source("mk")
                    .savePath(DownloadRequestUtil.resolvePath(config));
            // withAppInfo returns the map to use from here on, so its result replaces params.
            params = ProviderClient.withAppInfo(appContext, params);
            result = LaunchHelper2.canLaunchMap(appContext, params);
        }
        Log.w("oaps_sdk_download", packageName + " DownloadApi.support() " + result);
        return result;
    }

    /**
     * support2 sets this flag and checkInitialized reads it; when it is false, checkInitialized
     * only shows a toast or writes a log line.
     */
    public AtomicBoolean supported = new AtomicBoolean(false);

    /**
     * Guards the one-time setup in init7.
     */
    public final Object lock = new Object();

    /**
     * 获取下载任务状态
     */
    public void sync(String pkgName) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.sync() pkgName:" + pkgName);
        checkInitialized();
        // The manager is passed as its own callback, so the asynchronous reply arrives in
        // DownloadSyncManager.onResponse.
        DownloadSyncManager manager = DownloadSyncManager.getInstance(appContext);
        manager.queryAsync(appContext, pkgName, manager);
    }

    /**
     * 开始一个下载任务 并添加到下载队列
     */
    public void start(DownloadRequest request) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.start()");
        checkInitialized();
        dispatch(request, DownloadRequestUtil.createCallback(appContext, null));
    }

    /**
     * 暂停一个下载任务
     *
     * @param pkgName 下载任务ID
     */
    public void pause(String pkgName) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.pause()");
        // Mode 2 is sent, and sendControl places the package name in the request's app key field.
        sendControl(pkgName, 2);
    }

    /**
     * 删除一个下载任务
     *
     * @param pkgName 下载任务ID
     */
    public void cancel(String pkgName) {
        Log.w("oaps_sdk_download", packageName + " DownloadApi.cancel()");
        sendControl(pkgName, 3);
    }

    /**
     * 向接收方发送控制指令
     *
     * @param pkgName pkgName 任务id
     * @param state   下载控制状态
     */
    public final void sendControl( String pkgName, int state) {
        checkInitialized();
        // The builder's app key carries the package name here. DownloadRequest copies it into the
        // ApiRequest only when it is non-empty, and the non-zero mode replaces the default of 1.
        DownloadRequest request = DownloadRequest.newBuilder()
                .setAppKey(pkgName)
                .setRequestMode(state)
                .build();
        dispatch(
                request,
                DownloadRequestUtil.createCallback(appContext, null));
    }

    /**
     * 旧版本方式
     */
    @Deprecated
    public final void sendLegacyRequest(
            String pkgName,
            int state,
            String traceId,
            ResponseHandler callback) {
        checkInitialized();

        // The legacy request is built straight from the package name, mode, trace id and config,
        // without a DownloadRequest.
        Map<String, Object> params = DownloadRequestUtil.buildLegacyParams(pkgName, state, traceId, config);
        ProviderClient.insertRecord(appContext, params, callback);
    }

    /**
     * 下载入口
     *
     * @param request   封装的请求参数对象
     */
    public final void dispatch(DownloadRequest request,
                          ResponseHandler callback) {
        checkInitialized();

        // fillParams merges the request with the stored config into the map that is inserted.
        ProviderClient.insertRecord(appContext,
                DownloadRequestUtil.fillParams(request, config),
                callback);
    }

    public final void checkInitialized() {
        // A missing init only produces a toast in debug mode or a warning log; the hard failure
        // below comes from a null config alone.
        if (!initialized) {
            if (Logger2.isDebug()) {
                Toast.makeText(appContext,
                        "You need to call init() before.",
                        Toast.LENGTH_LONG).show();
            } else {
                Log.w("oaps_sdk", "You need to call init() before.");
            }
        }
        if (config == null) {
            throw new IllegalStateException("You should call method init() to set a non-null DownloadConfig param.");
        }
        if (!supported.get()) {
            if (Logger2.isDebug()) {
                Toast.makeText(appContext,
                        "You need to call support() before using other functions.",
                        Toast.LENGTH_LONG).show();
            } else {
                Log.w("oaps_sdk", "You need to call support() before using other functions.");
            }
        }
    }

    public final boolean isMarketVersionSupported (Context context) {
        return PackageManagerUtils.isMarketAtLeast(context,
                86010);
    }

    /**
     * 请求授权参数兼容旧版本处理
     * authToken=true，兼容旧版本
     */
    public final DownloadConfig applyVersionCompat(DownloadConfig config) {
        // Auth tokens are turned off only when they were requested and the installed market is
        // below version code 86010. The caller's config object is changed in place.
        if (config != null && config.isAuthToken() && !isMarketVersionSupported(appContext)) {
            config.setAuthToken(false);
            Log.w("oaps_sdk_download", "The market version is earlier than v8.6.1 and does not support AuthToken ! "
                    + "Will be automatically set to \"config.setAuthToken(false)\"");
        }
        return config;
    }

    /** Whether downloads are intercepted (see support2). */
    public boolean supportIntercept() {
        // Same as support2, including setting the supported flag.
        return support2();
    }
}
