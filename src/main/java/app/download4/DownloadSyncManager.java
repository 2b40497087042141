/*
 * Keeps the local DownloadWatcher cache in step with the provider's download records.
 * Register-type replies carry a content URI, and handleRegisterResponse registers a
 * ContentObserver on it that runs on a lazily started HandlerThread. Each change notification
 * re-queries the provider and parses the cursor into DownloadInfo2 entries. Single-package results
 * go to cacheInfo, and whole-list results go to cacheAll, which splits them into updates and
 * additions. An unregister reply removes the observer and stops the thread. setConfig must be
 * called before any query, and DownloadApi.init7 does this.
 */
package app.download4;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.route.DownloadWatcher;
import app.route.ProviderClient;
import db.response.ResponseCallback;
import api.ApiResponse2;
import app.request.ApiRequest;
import logging.Logger2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadSyncManager implements ResponseCallback {

    /**
     * Volatile for the double-checked lazy creation in getInstance.
     */
    public volatile static DownloadSyncManager instance;
    public static final Object lock = new Object();

    public Context appContext = null;
    public ContentObserver observer = null;
    public volatile Handler handler = null;
    public DownloadConfig config;

    public String observedUri = null;

    /**
     * Only the first call's context is used; later calls ignore their argument.
     */
    public static DownloadSyncManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DownloadSyncManager(context);
                }
            }
        }
        return instance;
    }

    public DownloadSyncManager(Context context) {
        // Keeps only the application context, which lives as long as the process.
        appContext = context.getApplicationContext();
    }

    @Override
    public void onResponse(Map<String, Object> param, Cursor cursor) {
        ApiRequest request = ApiRequest.fromMap(param);
        // The type comes from the params that were sent, not from the reply. Types 1, 2, 3, 5 and
        // 7 may carry an observer URI, 6 tears the observer down, and 4 is a query result.
        switch (request.getType()) {
            case 1:
            case 2:
            case 3:
            case 7:
                handleRegisterResponse(request, cursor);
                break;
            case 6:
                Logger2.info("oaps_sdk_download", "unregister: ");
                unregisterObserver();
                break;
            case 5:
                handleRegisterResponse(request, cursor);
            break;
            case 4:
                // For queries the package name travels in the request's key field.
                String pkgName = request.getKey();
                if (Logger2.isDebug()) {
                    Logger2.info("oaps_sdk_download", "query: " + pkgName);
                }
                parseCursor(pkgName, cursor);
                break;
            default:
                break;
        }
    }

    public final boolean handleRegisterResponse(ApiRequest request, Cursor cursor) {
        ApiResponse2 response2 = ApiResponse2.fromMap(
                ProviderClient.firstRowToMap(ProviderClient.cursorToList(cursor)));
        Logger2.info("oaps_sdk_download", "req: " + request.getType() + " resp:" + response2.getCode() + "_" + response2.getData());
        // Only code 1 counts as success; any other code leaves the current observer untouched.
        if (1 != response2.getCode()) return false;
        Object obj = response2.getData();
        if (null != obj && obj instanceof String) {
            String uri = (String)obj;
            // 已在监听同一地址时不重复注册
            if ((TextUtils.isEmpty(uri) || uri.equals(observedUri)) && observer != null) {
                return false;
            }
            // createObserver also unregisters the previous observer, so this path keeps at most
            // one observer registered.
            observer = createObserver();
            try {
                // Set before registering; both observedUri and observer are cleared again if
                // registration throws.
                observedUri = uri;
                // notifyForDescendants is true, so changes to any path below the URI, such as
                // per-package sub-paths, also notify the observer.
                appContext.getContentResolver().registerContentObserver(Uri.parse(uri), true, observer);
                return true;
            } catch (Throwable e) {
                Logger2.error(e);
                observedUri = null;
                observer = null;
                return false;
            }
        }
        return false;
    }

    public final ContentObserver createObserver() {
        ContentObserver result;
        // The old observer is still in the field here; the caller then overwrites the field with
        // the one returned.
        if(isObserving()) {
            appContext.getContentResolver().unregisterContentObserver(observer);
        }
        // Callbacks run on the handler's background thread, so the blocking provider queries below
        // stay off the main thread.
        result = new ContentObserver(getHandler()) {

            @Override
            public void onChange(boolean selfChange) {
                // Without a URI, the whole list is re-queried and cached.
                parseCursor(null, query(appContext, null));
            }

            @Override
            public void onChange(boolean selfChange, Uri uri) {
                if (Logger2.isDebug()) {
                    Logger2.info("oaps_sdk_download", "download onchange: " + uri);
                }
                String pkgName = null;
                try {
                    List<String> segments;
                    // The package name is the second path segment, or the first when there is only
                    // one. For a path /downloads/com.example.app it is com.example.app, and for
                    // /com.example.app it is the same.
                    if (uri != null && (segments = uri.getPathSegments()) != null) {
                        if (segments.size() > 1) {
                            pkgName = segments.get(1);
                        } else if (segments.size() > 0) {
                            pkgName = segments.get(0);
                        }
                    }
                }
                catch (Throwable ignored) { }
                // An empty or unreadable path falls back to a full-list refresh.
                if (TextUtils.isEmpty(pkgName)) {
                    parseCursor(null, query(appContext, null));
                } else {
                    parseCursor(pkgName, query(appContext, pkgName));
                }
            }
        };

        return result;
    }

    public final void unregisterObserver() {
        if(isObserving()) {
            observedUri = null;
            appContext.getContentResolver().unregisterContentObserver(observer);
            observer = null;

            // Quitting the looper ends the HandlerThread; clearing the field lets getHandler start
            // a fresh thread for the next registration.
            handler.getLooper().quit();
            handler = null;
        }
    }

    public boolean isObserving() {
        return observer != null;
    }

    public Cursor query(Context context, String pkgName) {
        // Returns null instead of querying when the context, config, key or secret is missing;
        // parseCursor treats null as no data.
        if (context == null || config == null) {
            Logger2.warn("oaps_sdk_download", "query, mConfig is null or context is null");
            return null;
        }
        if (TextUtils.isEmpty(config.getKey()) ||
                TextUtils.isEmpty(config.getSecret())) {
            Logger2.warn("oaps_sdk_download", "query, mConfig.key = " + config.getKey() +
                    ", mConfig.secret = " + (TextUtils.isEmpty(config.getSecret()) ? config.getSecret() : "***"));
            return null;
        }
        // Type 4 is the query type, the same value onResponse handles as a query result.
        Map<String, Object> params = DownloadRequestUtil.buildSimpleParams(pkgName, 4, config);
        // Synchronous provider query; the observer runs it on the handler thread.
        return ProviderClient.queryByParams(context, params);
    }

    public void queryAsync(Context context, String pkgName, ResponseCallback callBack) {
        if (config == null) {
            Logger2.warn("oaps_sdk_download", "queryAsync mConfig is null!!");
            return;
        }
        Map<String, Object> params = DownloadRequestUtil.buildSimpleParams(pkgName, 4, config);
        // With missing credentials no provider call is made; the callback gets a cursor built from
        // the request params instead.
        if (context == null
                || TextUtils.isEmpty(config.getKey())
                || TextUtils.isEmpty(config.getSecret())) {
            ApiResponse2.fromMap(new HashMap<String, Object>())
                    .setCode(-8)
                    .setMessage("error: key: " + config.getKey() +
                            " secret: " + config.getSecret());
            if (callBack != null) {
                callBack.onResponse(params, ProviderClient.toMatrixCursor(params));
            }
            return;
        }

        params = DownloadRequestUtil.buildSimpleParams(pkgName, 4, config);
        // The reply comes back through callBack.onResponse with these params, so when the callback
        // is this manager, type 4 leads to parseCursor.
        ProviderClient.insertRecord(context, params, callBack);
    }

    public void setConfig(DownloadConfig config) {
        this.config = config;
    }

    public final Handler getHandler() {
        // Double-checked under the class lock; the thread name includes this object's hash code.
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("oaps_download" + hashCode());
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return handler;
    }

    public Map<String, DownloadInfo2> parseCursor(String pkgName, Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // Rows are copied into a list before the cursor is closed, and a failure to close is only
        // logged.
        List<Map<String, Object>> list = ProviderClient.cursorToList(cursor);
        try {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable e) {
            Logger2.error(e);
        }
        Map<String, DownloadInfo2> result = DownloadRequestUtil.toDownloadInfoMap(list);
        // A null or empty package means a full refresh. Otherwise only that package's entry is
        // cached, and a package missing from the result stays as it was in the cache.
        if (TextUtils.isEmpty(pkgName)) {
            cacheAll(result);
        } else {
            DownloadInfo2 info = null;
            if (null != result) {
                info = result.get(pkgName);
            }
            cacheInfo(pkgName, info);
        }
        return result;
    }

    public void cacheInfo(String pkgName, DownloadInfo2 info) {
        if(Logger2.isDebug()) {
            Logger2.info("oaps_sdk_download", "cache: " + pkgName + "_" + (info == null ? null : info.toString()));
        }
        // A null info, such as for a package absent from the query result, leaves the cache
        // unchanged rather than removing the entry.
        if (info != null) {
            DownloadWatcher.getInstance().putInfo(pkgName, info);
        }
    }

    public void cacheAll(Map<String, DownloadInfo2> result) {
        if (result != null) {
            Set<Map.Entry<String, DownloadInfo2>> entries = result.entrySet();
            for (Map.Entry<String, DownloadInfo2> entry : entries) {
                if (Logger2.isDebug()) {
                    Logger2.info("oaps_sdk_download", "map cache: " + entry.getKey() + "_" + (entry.getValue() == null ? null : entry.getValue().toString()));
                }
            }
            // This snapshot of the current cache decides, key by key, whether a result is an
            // update or an addition; a null snapshot makes every key an addition.
            Map<String, DownloadInfo2> map = DownloadWatcher.getInstance().getAll();
            Map<String, DownloadInfo2> addMap = new HashMap<>();
            Map<String, DownloadInfo2> updateMap = new HashMap<>();
            if (result.size() > 0) {
                Set<String> keySet = result.keySet();
                // Example: with cache {a} and result {a, b}, a goes to updateMap and b to addMap.
                // Cache entries missing from the result are not removed.
                for (String key : keySet) {
                    if (map != null && map.containsKey(key)) {
                        updateMap.put(key, result.get(key));
                    } else {
                        addMap.put(key, result.get(key));
                    }
                }
            }
            // Updates are applied before additions, and both calls are made even when the maps are
            // empty.
            DownloadWatcher.getInstance().updateInfos(updateMap);
            DownloadWatcher.getInstance().addInfos(addMap);
        }
    }
}
