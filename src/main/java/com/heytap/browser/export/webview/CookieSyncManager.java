/*
 * Keeps a single wrapper whose constructor and getInstance schedule, through
 * ObSdk.addInitFinishTask, the creation or lookup of either the platform CookieSyncManager or an
 * ICookieSyncManager from CookieSyncManagerProxy. The chosen backend is stored in static fields
 * shared by all calls. startSync, stopSync and sync each queue a task that needs a non-null ObSdk
 * context, calls createInstance (which builds the wrapper only once) and then forwards to the
 * backend field that matches the current mode. If that field is still null when the task runs, the
 * call is skipped.
 */
package com.heytap.browser.export.webview;

import android.content.Context;
import android.util.Log;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.internal.interfaces.ICookieSyncManager;
import com.heytap.browser.internal.proxy.CookieSyncManagerProxy;

public class CookieSyncManager {
    /**
     * Set once, under mLock, by createInstance. getInstance returns it unchanged, so it is null
     * until createInstance has run.
     */
    private static CookieSyncManager mInstance;
    private static android.webkit.CookieSyncManager mSysCookieManager;
    private static ICookieSyncManager mObCookieSyncManager;
    /**
     * Guards creation of mInstance and the backend refresh done by getInstance's task.
     */
    private static final Object mLock = new Object();
    private static final String TAG = "CookieSyncManager";

    /**
     * Backend creation is deferred, so the wrapper exists before the platform or proxy manager
     * does.
     */
    private  CookieSyncManager(final Context context) {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                if (ObSdk.isUsingSystemWebView()) {
                    mSysCookieManager = android.webkit.CookieSyncManager.createInstance(context);
                } else {
                    mObCookieSyncManager = CookieSyncManagerProxy.createInstance(context);
                }
            }
        });
    }

    public static CookieSyncManager createInstance(Context context) {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new CookieSyncManager(context);
            }
        }
        return mInstance;
    }

    /**
     * Schedules a refresh of the backend field from that backend's own getInstance, then returns
     * the current wrapper immediately without creating it.
     */
    public static CookieSyncManager getInstance() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {
                    if (ObSdk.isUsingSystemWebView()) {
                        mSysCookieManager = android.webkit.CookieSyncManager.getInstance();
                    } else {
                        mObCookieSyncManager = CookieSyncManagerProxy.getInstance();
                    }
                }
            }
        });
        return mInstance;
    }

    public void startSync() {
        ObSdk.addInitFinishTask(() -> {
            Context context = ObSdk.getContext();
            if (context == null) {
                return;
            }
            try {
                // Makes sure the wrapper, and with it the task that creates its backend, exists
                // before forwarding; repeated calls reuse the first instance.
                CookieSyncManager.createInstance(context);
                if (ObSdk.isUsingSystemWebView()) {
                    if (mSysCookieManager != null) {
                        mSysCookieManager.startSync();
                    }
                } else {
                    if (mObCookieSyncManager != null) {
                        mObCookieSyncManager.startSync();
                    }
                }
            } catch (Exception e) {
                // Debug builds rethrow, so the exception leaves the task; release builds only log
                // it. Java allows the rethrow inside a Runnable because the try block can throw
                // only unchecked exceptions.
                if (ObSdkConfig.isDebug()) {
                    throw e;
                }
                Log.e(TAG, "startSync failed", e);
            }
        });
    }


    public void stopSync() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                Context context = ObSdk.getContext();
                if (context == null) {
                    return;
                }

                try {
                    CookieSyncManager.createInstance(context);
                    if (ObSdk.isUsingSystemWebView()) {
                        if (mSysCookieManager != null) {
                            mSysCookieManager.stopSync();
                        }
                    } else {
                        if (mObCookieSyncManager != null) {
                            mObCookieSyncManager.stopSync();
                        }
                    }
                } catch (Exception e) {
                    if (ObSdkConfig.isDebug()) {
                        throw e;
                    }
                    Log.e(TAG, "stopSync failed", e);
                }
            }
        });
    }

    public void sync() {
        ObSdk.addInitFinishTask(new Runnable() {
            @Override
            public void run() {
                Context context = ObSdk.getContext();
                if (context == null) {
                    return;
                }

                try {
                    CookieSyncManager.createInstance(context);
                    if (ObSdk.isUsingSystemWebView()) {
                        if (mSysCookieManager != null) {
                            mSysCookieManager.sync();
                        }
                    } else {
                        if (mObCookieSyncManager != null) {
                            mObCookieSyncManager.sync();
                        }
                    }
                } catch (Exception e) {
                    if (ObSdkConfig.isDebug()) {
                        throw e;
                    }
                    Log.e(TAG, "sync failed", e);
                }
            }
        });

    }
}
