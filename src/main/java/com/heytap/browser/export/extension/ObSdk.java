/*
 * Tracks a one-time startup of the kernel web view in static state. initKernelEnvironment moves
 * the status from NONE to INITIALIZING, installs the core and starts the proxy's init; the success
 * callback, the failure callback or a thrown exception each end in finishInit. Tasks queued with
 * addInitFinishTask during init run once finishInit sets the final status, and tasks added at any
 * other time run at once on the calling thread. Any outcome other than success switches the
 * system-WebView flag on.
 */
package com.heytap.browser.export.extension;

import android.app.Application;
import android.content.Context;

import com.heytap.browser.export.extension.proxy.CoreBuildInfoProxy;
import com.heytap.browser.export.extension.proxy.ObWebViewProxy;
import android.util.Log;
import com.heytap.browser.internal.installer.CoreInstallHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObSdk {
    private static final String TAG = "ObSdk";
    public static final int INIT_STATUS_NONE = 0;
    public static final int INIT_STATUS_INITIALIZING = 1;
    public static final int INIT_STATUS_FAILED = 2;
    public static final int INIT_STATUS_SUCCESS = 3;

    private static final Object sLock = new Object();
    private static final List<Runnable> sInitFinishTasks = new ArrayList<>();
    /**
     * The getters read this without the lock, hence volatile; it is written only inside sLock.
     */
    private static volatile int sInitStatus = INIT_STATUS_NONE;
    /**
     * This starts true, so callers see the system WebView in use until something calls
     * useSystemWebView(false).
     */
    private static volatile boolean sUsingSystemWebView = true;
    private static volatile Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static int getInitStatus() {
        return sInitStatus;
    }

    public static boolean isInitSuccess() {
        return sInitStatus == INIT_STATUS_SUCCESS;
    }

    public static boolean canUseObWebview() {
        return isInitSuccess();
    }

    public static boolean isAllAsClient() {
        return false;
    }

    public static String getSdkVersion() {
        return BuildInfo.VERSION;
    }

    public static String getFullCoreVersion() {
        return isInitSuccess() ? CoreBuildInfoProxy.getFullCoreVersion() : null;
    }

    public static boolean isUsingSystemWebView() {
        return sUsingSystemWebView;
    }

    public static void useSystemWebView() {
        useSystemWebView(true);
    }

    public static void useSystemWebView(boolean use) {
        sUsingSystemWebView = use;
    }

    public static void onClientIntallFinish() {
        Log.i(TAG, "onClientIntallFinish");
    }

    public static void addInitFinishTask(Runnable task) {
        synchronized (sLock) {
            // The check and the add share sLock with finishInit, so no task can be queued after
            // the list has been drained. In any other status, including NONE before init starts,
            // the task runs right away on the caller's thread, outside the lock.
            if (sInitStatus == INIT_STATUS_INITIALIZING) {
                sInitFinishTasks.add(task);
                return;
            }
        }
        task.run();
    }

    public static void initKernelEnvironment(Application application, final StartupCallback callback, Map<String, Object> extra) {
        synchronized (sLock) {
            // Only the first call proceeds. Later calls, even after a failure, return without
            // invoking their callback.
            if (sInitStatus != INIT_STATUS_NONE) {
                return;
            }
            sInitStatus = INIT_STATUS_INITIALIZING;
        }
        sContext = application;
        // Only a Boolean true counts; a null map, a missing key or the string "true" all give
        // false.
        Object overseas = extra == null ? null : extra.get("is_overseas");
        ObSdkConfig.setIsOverseas(Boolean.TRUE.equals(overseas));
        try {
            CoreInstallHelper.installCore(application);
            ObWebViewProxy.initKernelEnvironment(application, new StartupCallback() {
                @Override
                public void onSuccess() {
                    // The status is set and queued tasks run before the caller's own callback
                    // fires.
                    finishInit(INIT_STATUS_SUCCESS);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    finishInit(INIT_STATUS_FAILED);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }, extra);
        } catch (Exception e) {
            // An exception from installCore or from the proxy call fails init the same way the
            // failure callback does.
            Log.e(TAG, "initKernelEnvironment failed", e);
            finishInit(INIT_STATUS_FAILED);
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    private static void finishInit(int status) {
        List<Runnable> tasks;
        synchronized (sLock) {
            sInitStatus = status;
            // The list is copied and cleared under the lock and then run outside it, so a task
            // added meanwhile sees the final status and runs directly rather than being lost.
            tasks = new ArrayList<>(sInitFinishTasks);
            sInitFinishTasks.clear();
        }
        if (status != INIT_STATUS_SUCCESS) {
            // The fallback to the system WebView is set before the queued tasks run, so they see
            // the final flag.
            useSystemWebView();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
