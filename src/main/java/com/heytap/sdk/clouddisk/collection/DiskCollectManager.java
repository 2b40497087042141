/*
 * Gives apps one process-wide entry point to a disk collection service that runs in another
 * package. init stores the application context, a 2-second collect throttle and a support flag.
 * Each service method then checks init and the thread, binds on demand and calls through the
 * IDiskCollect binder. Binding blocks the caller on bindLock for up to 3 seconds until
 * CollectConnection stores the binder and calls notifyAll, so the binder field is shared between
 * caller threads and those callbacks. init must come first, and every binder-using method must run
 * off the main thread; when no binder is held or the remote call throws, they return -1 or false.
 */
package com.heytap.sdk.clouddisk.collection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.heytap.cloud.common.util.ExplicitIntents;
import com.heytap.cloud.common.util.ModuleConfig;
import com.heytap.sdk.clouddisk.navigation.CollectNavigator;
import com.heytap.sdk.clouddisk.util.Logger2;
import com.heytap.sdk.clouddisk.util.PackageResolver;

import java.util.List;

/***********************************************************
 * <p>
 * Description: 网盘收集 SDK 管理类
 * ********************************************************
 */
public class DiskCollectManager {

    /**
     * Feature name passed to hasSystemFeature; getFeatureName fills it lazily.
     */
    private static String featureName;

    /**
     * Base class for callbacks given to register and unregister. Because it is a binder Stub, the
     * object stays in this process and receives onConditionPass and onFileCollectSuccess calls
     * from the service.
     */
    public static abstract class DiskCallback extends ICollectCallback.Stub{

    }

    /**
     * Created on the first bind and reused by every later bind, including binds after a
     * disconnect.
     */
    private CollectConnection connection;
    private Context appContext;
    private CallThrottle throttle;

    /**
     * Remote proxy set by CollectConnection and cleared on disconnect. Null means there is no
     * usable service, so each caller copies it to a local before the null check.
     */
    private IDiskCollect diskCollect;

    /**
     * Guards the bind sequence and wakes the waiting caller. wait releases this lock, so the
     * connection callbacks can enter while the caller waits.
     */
    private final Object bindLock = new Object();
    private boolean binding = false;

    private boolean initialized = false;
    private boolean supported;

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile DiskCollectManager instance = null;

    private DiskCollectManager(){

    }

    public static DiskCollectManager getInstance() {
        if(instance == null){
            synchronized (DiskCollectManager.class) {
                if (instance == null) {
                    instance = new DiskCollectManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null context or any exception from the package manager gives false.
     */
    private static boolean isFeatureSupported(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return context.getPackageManager().hasSystemFeature(getFeatureName());
        } catch (Exception e) {
            Logger2.error("DiskCollectManager", "isExp error : " + e.getMessage());
            return false;
        }
    }

    /**
     * Guards the binder-using methods, which need appContext for bindService.
     */
    private void checkInitialized() {
        if (appContext == null || !initialized) {
            throw new RuntimeException("you must call init before");
        }
    }

    /**
     * ServiceConnection callbacks arrive on the main thread, so a main-thread caller waiting on
     * bindLock would block the very callback it waits for until the 3-second timeout.
     */
    private void checkNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new RuntimeException("can't call on main thread");
        }
    }

    /**
     * 初始化网盘收集
     * @param context
     * @param appId
     */
    public void init(Context context, String appId) {
        // Arguments are validated before the thread check, so bad arguments throw even on the main
        // thread.
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new RuntimeException("init in params invalid");
        }
        checkNotMainThread();
        // Keeps the application context, since this singleton outlives any single Activity or
        // component.
        appContext = context.getApplicationContext();
        // Each init creates a new throttle, so calling init again also resets the collect
        // duplicate window.
        throttle = new CallThrottle(2000);
        initialized = true;
        // Computed once here, after appContext is set, because isModuleSupported reads it;
        // isSupport only returns this value, which stays false before init.
        supported = isModuleSupported(appId);
    }

    /**
     * 是否支持网盘收集
     */
    public boolean isSupport() {
        Logger2.debug("DiskCollectManager", "isSupport : " + supported);
        return supported;
    }

    /**
     * True only when the module config value for appId is exactly 1 and the system feature is
     * absent. Example: flag 1 with the feature present gives false, and flag 0 or any other value
     * gives false.
     */
    private boolean isModuleSupported(String appId) {
        int moduleFlag = ModuleConfig.getInt(appContext, appId, "key_module_support");
        boolean featureSupported = isFeatureSupported(appContext);
        return moduleFlag == 1 && !featureSupported;
    }

    private void bindServiceBlocking() {
        // Checked before taking the lock, so the already-bound path costs no locking.
        if (connection != null && diskCollect != null || binding) {
            //已经绑定成功或者正在绑定中
            return;
        }
        synchronized (bindLock) {
            Logger2.debug("DiskCollectManager", "bindServiceBlock: start bind");
            if (connection == null) {
                connection = new CollectConnection();
            }
            boolean bindResult = false;
            Intent intent = new Intent();
            intent.setAction("cloud.intent.action.clouddisk.collection");
            String packageName = PackageResolver.getServicePackage(appContext);
            // With no package resolved the method returns without binding, so diskCollect stays
            // null and the caller logs and returns its failure value.
            if (TextUtils.isEmpty(packageName)) {
                Logger2.error("DiskCollectManager", "CloudService apk not installed.");
                return;
            }
            intent.setPackage(packageName);
            Intent intentAfterResolve = ExplicitIntents.toExplicit(appContext, intent);
            try {
                // If this throws, bindResult stays false, which leads to the error branch below
                // instead of a wait.
                bindResult = appContext.bindService(intentAfterResolve, connection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                Logger2.error("DiskCollectManager", "bindServiceBlock: error " + e.getMessage());
            }
            Logger2.debug("DiskCollectManager", "bindServiceBlock: bind result = " + bindResult);
            // Waits only when bindService accepted the request and no binder is held yet; if
            // onServiceConnected already ran, there is no wait.
            if (bindResult && diskCollect == null) {
                //如果bind成功，最多等待3秒的连接回调
                Logger2.debug("DiskCollectManager", "checkServiceLock: start wait binder");
                try {
                    // Returns on notifyAll from CollectConnection or after 3000 ms. Either way the
                    // caller re-reads diskCollect, which can still be null after a timeout.
                    bindLock.wait(3000);
                } catch (InterruptedException e) {
                    // An interrupt is logged, and the method returns just as it does after a
                    // timeout.
                    Logger2.error("DiskCollectManager", "bindServiceBlock: wait interrupted ");
                }
                Logger2.debug("DiskCollectManager", "bindServiceBlock: wait exit");
            }else  {
                Logger2.error("DiskCollectManager", "checkServiceLock: bindResult: " + bindResult + " binder: " + diskCollect);
            }
        }
    }

    /**
     * 检查网盘收集模块的收集条件
     * @return 服务返回的条件状态码，服务不可用或调用失败时为 -1
     */
    public int checkCondition(String moduleId) {
        Logger2.debug("DiskCollectManager", "checkCondition module: " + moduleId);
        checkInitialized();
        checkNotMainThread();
        bindServiceBlocking();
        // Stays -1 when no binder is held or the remote call throws.
        int result = -1;
        // Local copy, so a disconnect that nulls the field cannot change the reference between the
        // null check and the call.
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                result = service.checkCondition(moduleId);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "checkCondition: call error: " + e.getMessage());
            }
        } else {
            Logger2.error("DiskCollectManager", "checkCondition: binder is null");
        }
        return result;
    }

    /**
     * 收集文件到网盘
     * @param moduleId
     * @param paramsList
     * @return 服务返回的状态码；2 秒内重复调用时为 6，服务不可用或调用失败时为 -1
     */
    public int collect(String moduleId, List<DiskCollectParams> paramsList) {
        checkInitialized();
        // Checked before the thread check and the bind, so a repeat within 2 seconds returns 6 at
        // once, even on the main thread, without reaching the service.
        if (throttle != null && throttle.isDuplicate()) {
            Logger2.warn("DiskCollectManager", "collect msg is duplicate.");
            return 6;
        }
        checkNotMainThread();
        bindServiceBlocking();
        int result = -1;
        Logger2.debug("DiskCollectManager", "collect: binder: " + diskCollect);
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                result = service.collect(moduleId, paramsList);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "collect: call error: " + e.getMessage());
            }
        } else {
            Logger2.error("DiskCollectManager", "collect: binder is null");
        }
        return result;
    }

    /**
     * 打开网盘
     * 不需要注册回调，不需要开启检测
     * @param context
     */
    public void openCollectTab(Context context) {
        // Needs no init, thread check or binding; it only hands the tab name to CollectNavigator.
        CollectNavigator.openTab(context, "TAB_COLLECT");
    }

    /**
     * 注册网盘收集成时回调
     *
     * @param moduleId
     * @param callback
     */
    public boolean register(String moduleId, DiskCallback callback){
        Logger2.debug("DiskCollectManager", "register call");
        // Invalid arguments return false before the init and thread checks, so they never throw.
        if (TextUtils.isEmpty(moduleId) || callback == null) {
            return false;
        }
        checkInitialized();
        checkNotMainThread();
        bindServiceBlocking();
        boolean result = false;
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                // The callback is sent as a binder living in this process, which lets the service
                // call its methods later.
                result = service.register(callback,moduleId);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "register failed : " + e.getMessage());
            }
        }else {
            Logger2.error("DiskCollectManager", "register binder is null");
        }
        return result;
    }

    /**
     * 反注册网盘收集成时回调
     * @param callback
     */
    public boolean unregister(DiskCallback callback){
        Logger2.debug("DiskCollectManager", "unRegister call");
        // A null callback returns false before any check that could throw.
        if ( callback == null) {
            return false;
        }
        checkInitialized();
        checkNotMainThread();
        bindServiceBlocking();
        boolean result = false;
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                result = service.unregister(callback);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "unregister failed : " + e.getMessage());
            }
        }else {
            Logger2.error("DiskCollectManager", "unregister binder is null");
        }
        return result;
    }

    /**
     * 查询模块是否注册
     * @param moduleId
     */
    public boolean hadRegister(String moduleId) {
        Logger2.debug("DiskCollectManager", "hadRegister call");
        // An empty module id returns false without init, thread or binding checks.
        if (TextUtils.isEmpty(moduleId)) {
            return false;
        }
        checkInitialized();
        checkNotMainThread();
        bindServiceBlocking();
        boolean result = false;
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                result = service.hadRegister(moduleId);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "hadRegister failed : " + e.getMessage());
            }
        }else {
            Logger2.error("DiskCollectManager", "hadRegister binder is null");
        }
        return result;
    }


    public boolean startConditionCheck(String module) {
        Logger2.debug("DiskCollectManager", "startConditionCheck call module= " + module);
        checkInitialized();
        checkNotMainThread();
        bindServiceBlocking();
        boolean result = false;
        IDiskCollect service = diskCollect;
        if (service != null) {
            try {
                result = service.startConditionCheck(module);
            } catch (RemoteException e) {
                Logger2.error("DiskCollectManager", "startConditionCheck failed : " + e.getMessage());
            }
        }else {
            Logger2.error("DiskCollectManager", "startConditionCheck binder is null");
        }
        return result;
    }


    /**
     * Sets the static name to a fixed value on first use, and again whenever it is empty.
     */
    private static String getFeatureName(){
        if(TextUtils.isEmpty(featureName)){
            featureName = "oppo.version.exp";
        }
        return featureName;
    }

    /**
     * Receives binder connect and disconnect events. Each one takes bindLock, so the field update
     * and the waiter's wake-up happen as one step.
     */
    private class CollectConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.debug("CollectConnection", "onServiceConnected: ");
            synchronized (bindLock) {
                try {
                    diskCollect = IDiskCollect.Stub.asInterface(service);
                }finally {
                    // Runs in finally, so the waiter is woken even if asInterface throws and does
                    // not sit out the full timeout.
                    binding = false;
                    bindLock.notifyAll();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.debug("CollectConnection", "onServiceDisconnected: ");
            synchronized (bindLock) {
                try{
                    // After a disconnect, the next service call finds diskCollect null and binds
                    // again with the same connection object.
                    diskCollect = null;
                }finally {
                   binding = false;
                   bindLock.notifyAll();
                }
            }
        }
    }

    /**
     * Per-init guard against repeated collect calls; it is not synchronized.
     */
    private final class CallThrottle {

        private long intervalMillis;
        /**
         * Time of the last accepted call. It starts at 0, so the first call lies far outside the
         * interval and is accepted.
         */
        private long lastTime;

        public CallThrottle(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public boolean isDuplicate() {
            long currentTime = System.currentTimeMillis();
            // Example with an interval of 2000: a call at 10000 is accepted and sets lastTime; a
            // call at 11500 gives 1500, a duplicate; a call at 12001 gives 2001 and is accepted. A
            // difference of exactly 2000 still counts as a duplicate. Rejected calls leave
            // lastTime unchanged, so the window runs from the last accepted call.
            long abs = Math.abs(currentTime - lastTime);
            if (abs > intervalMillis) {
                lastTime = currentTime;
                return false;
            }
            return true;
        }
    }
}
