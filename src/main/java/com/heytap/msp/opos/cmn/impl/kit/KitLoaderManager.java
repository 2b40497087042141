/*
 * Loads the opos_ca_cmn kit at most once per process and lets callers block until there is an
 * outcome, then create objects or read its context. loadKit schedules a timeout task and starts an
 * asynchronous load. The load callback, the timeout task or a thrown error each go to
 * dealOnLoadResult, which accepts only the first, reports stats and wakes waiters through
 * markKitReady. getKit starts the load on demand and waits on kitReadyLock.
 */
package com.heytap.msp.opos.cmn.impl.kit;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.kit.load.sdk.KitLoadManager;
import com.heytap.msp.kit.load.sdk.LoadParams;
import com.heytap.msp.kit.load.sdk.Kit;
import com.heytap.msp.kit.load.sdk.KitContext;
import com.heytap.msp.opos.cmn.api.params.LoadKitParams;
import com.heytap.msp.opos.cmn.stat.StatReportManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import executor.BackgroundExecutor2;
import logger.Logger2;

public class KitLoaderManager {

    private final static String TAG = "KitLoaderManager";

    public volatile Kit kit;
    public volatile boolean paramsSet = false;
    /**
     * Set in finally, so a failed or throwing load is never retried.
     */
    public volatile boolean loadAttempted = false;
    public volatile boolean resultReceived = false;

    public final Object kitReadyLock = new Object();
    public final Object loadLock = new Object();
    public final Object resultLock = new Object();
    public final Object paramsLock = new Object();

    public volatile boolean kitReady = false;
    /**
     * Defaults used when setLoadKitParams is never called, or is called only after loading has
     * started.
     */
    public LoadKitParams loadKitParams = new LoadKitParams.Builder().build();

    public static volatile KitLoaderManager instance;

    public static KitLoaderManager getInstance() {
        if (instance == null) {
            synchronized (KitLoaderManager.class) {
                if (instance == null) {
                    instance = new KitLoaderManager();
                }
            }
        }
        return instance;
    }

    public KitLoaderManager(){
    }

    public void loadKit(Context context) {
        synchronized (loadLock) {
            // Under loadLock only the first call starts a load. Later callers return at once, even
            // while that load is still pending.
            if (!loadAttempted) {
                final long startTime = System.currentTimeMillis();
                try {
                    Logger2.info(TAG, "loadKit start hostApiCode:" + 1001000);
                    final Context appContext = context.getApplicationContext();
                    // reports a timeout unless a real load result arrives first
                    BackgroundExecutor2.getScheduler().schedule(new Runnable() {
                        @Override
                        public void run() {
                            dealOnLoadResult(100000, "kit load timeout", null, startTime);
                        }
                    }, loadKitParams.timeOut, TimeUnit.MILLISECONDS);

                    KitLoadManager.LoadListener loadListener = new KitLoadManager.LoadListener() {
                        @Override
                        public void onLoadResult(int i, String s, Kit kit) {
                            dealOnLoadResult(i, s, kit, startTime);
                            Logger2.info(TAG, "msp onLoadResult code:" + i + " msg:" + s);
                        }
                    };

                    KitLoadManager.getInstance().loadKit(appContext, "opos_ca_cmn", new LoadParams.Builder()
                            .apiHostVersion(1001000)
                            .reInstall(false)
                            .checkAndInstallKitAsync(true)
                            .build(), loadListener);
                } catch (Throwable t) {
                    Logger2.error(TAG, "loadKit", t);
                    // A synchronous error reports code 100001, so waiters in getKit are released
                    // without waiting for the timeout.
                    dealOnLoadResult(100001, t.getMessage(), null, startTime);
                } finally {
                    loadAttempted = true;
                }
            }
        }
    }

    public void setLoadKitParams(LoadKitParams params) {
        synchronized (paramsLock) {
            // The first call wins, and it also hands its stat reporter to StatReportManager.
            if (!paramsSet) {
                paramsSet = true;
                loadKitParams = params;
                StatReportManager.getInstance().setReporter(loadKitParams.statReporter);
            }
        }
    }

    // only the first result (load callback or timeout) is handled
    public final void dealOnLoadResult(int code, String msg, Kit loadedKit, long startTime) {
        // resultLock makes checking and setting resultReceived atomic between the callback thread
        // and the timeout thread.
        synchronized (resultLock) {
            if (resultReceived) {
                return;
            }
            try {
                long time = System.currentTimeMillis() - startTime;
                Logger2.info(TAG, "onLoadResult code:" + code + " msg:" + msg + " loadTime:" + time);
                // A nonzero code leaves kit null. A success code that carries a null kit is also
                // reported as type 1.
                if (code == 0) {
                    kit = loadedKit;
                }
                // Waiters are released before the stats are built, so a failing report cannot
                // leave getKit blocked.
                markKitReady();
                resultReceived = true;

                Map<String, String> statParams = new HashMap<String, String>();

                // Type 0 means a kit is loaded. For example, a timeout gives code 100000, no kit
                // and type 1, with loadTime near the configured timeout.
                int type = kit == null ? 1 : 0;
                statParams.put("type", String.valueOf(type));
                statParams.put("code", String.valueOf(code));
                statParams.put("msg", msg);
                if (kit != null) {
                    statParams.put("kitVersionCode", String.valueOf(kit.getKitVersion()));
                }
                statParams.put("loadTime", String.valueOf(time));

                StatReportManager.getInstance().report(type, statParams);
            } catch (Throwable t) {
                Logger2.error(TAG, "dealOnLoadResult", t);
            }
        }
    }

    /**
     * Blocks through getKit. When a kit is present, an empty className or a null or throwing
     * newKitInstance is reported as a failure. When there is no kit, null is returned without that
     * report.
     */
    public Object getKitClassInstance(Context context, String className) {
        Kit theKit = getKit(context);
        Object result = null;
        if (theKit != null) {
            Throwable throwable = null;
            if (!TextUtils.isEmpty(className)) {
                try {
                    result = theKit.newKitInstance(className);
                } catch (Throwable t) {
                    throwable = t;
                    Logger2.error(TAG, "getKitClassInstance", t);
                }
            }
            if (result == null) {
                StatReportManager.getInstance().reportLoadKitClassInstanceFailed(className, throwable);
            }
        } else {
            Logger2.info(TAG, "kit is null");
        }

        Logger2.info(TAG, "getKitClassInstance className:" + className + " result:" + (result != null));
        return result;
    }

    public Kit getKit(Context context) {
        // Once any result has arrived, resultReceived makes a failed load return null at once
        // instead of waiting again.
        if (kit == null && !resultReceived) {
            loadKit(context);
            waitKitLoad();
        }
        return kit;
    }

    public final void waitKitLoad() {
        try {
            synchronized (kitReadyLock) {
                // The loop guards against spurious wakeups. kitReady is never reset, so once it is
                // set every later wait returns immediately.
                while (!kitReady) {
                    kitReadyLock.wait();
                }
            }
        } catch (InterruptedException t) {
            // On interrupt the wait ends early, and getKit may return a null kit.
            Logger2.error(TAG, "waitKitLoad failed", t);
        }
    }

    public KitContext getKitInfo(Context context) {
        KitContext kitContext = null;
        Kit theKit = getKit(context);
        if (theKit != null) {
            kitContext = theKit.getKitContext();
        }
        return kitContext;
    }

    public KitContext getKitContext(Context context) {
        return getKitInfo(context);
    }

    public final void markKitReady() {
        synchronized (kitReadyLock) {
            kitReady = true;
            kitReadyLock.notifyAll();
        }
    }

}
