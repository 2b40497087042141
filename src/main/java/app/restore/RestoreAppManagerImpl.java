/*
 * Restores removable system apps by package name and lists the ones that can be restored, using
 * the platform package manager for the list and a bound system service for the restore. restoreApp
 * checks input and preconditions on a background thread, then binds through bindRemovableService,
 * which blocks up to 10 seconds. It then hands off to restoreAppReal, whose binder callback
 * reports through an InnerRestoreAppListener. getAllRestoreAppInfo runs synchronously on the
 * caller's thread. Both paths share checkPreconditions, whose numeric codes double as result
 * codes, with 1 meaning success.
 */
package app.restore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.OplusPackageManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.oplus.content.OplusRemovableAppInfo;
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp;
import com.oplus.exsystemservice.removableapp.aidl.IRemovableAppClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.restore2.RestoreAppInfo;
import app.restore2.RestoreAppListResult;
import app.restore2.RestoreAppListener;
import app.restore2.RestoreAppResponse;
import pkgutil.PackageHelper;
import executor.BackgroundExecutor2;
import log.Logger2;

/**
 * context, packageManager and aidlClassExists are set once in the constructor; when the passed
 * context is null they stay unset and checkPreconditions reports 10014 on every call.
 */
public class RestoreAppManagerImpl implements RestoreAppManager {
    private static final String LOG_TAG = "RestoreAppManagerImpl";
    public static final Object BIND_LOCK = new Object();
    public Context context;
    /**
     * Service proxy shared across restores; onServiceConnected sets it and onServiceDisconnected
     * clears it, and a non-null value lets bindRemovableService skip binding.
     */
    public volatile IRemovableApp removableApp;
    public volatile ServiceConnection serviceConnection;
    /**
     * bindLatch and bindStatus point at the latch and status of the bind in progress, so the one
     * shared ServiceConnection releases whichever call is currently waiting.
     */
    private volatile CountDownLatch bindLatch;
    private volatile RestoreStatus bindStatus;

    public OplusPackageManager packageManager;
    /**
     * Stays false when the OS version check fails, but checkPreconditions reports the version
     * failure before it reaches this flag.
     */
    public boolean aidlClassExists = false;

    public RestoreAppManagerImpl(Context context){
        if(context == null){
            return;
        }
        this.context = context.getApplicationContext();

        // Below API 33 neither the package manager nor the class check is attempted;
        // checkPreconditions returns 10000 first in that case.
        if(isOsVersionSupported()){
            try{
                // A failure here is only logged; the null packageManager is reported later as
                // 10002.
                packageManager = OplusPackageManager.getOplusPackageManager(this.context);
            } catch (Throwable e){
                Logger2.warnException(LOG_TAG, "getOplusPackageManager failed", e);
            }

            //检查 AIDL 是否存在
            aidlClassExists = checkAidlClassExists();
        }
    }

    /**
     * synchronized only covers posting the task; the checks, bind and restore run later on the
     * executor, where the bind itself is serialized by BIND_LOCK.
     */
    @Override
    public synchronized void restoreApp(final String pkgName, final RestoreAppListener restoreAppListener) {
        // A null listener returns silently because there is nowhere to report; an empty pkgName,
        // by contrast, is reported through the listener as 10005.
        if (restoreAppListener == null) {
            Logger2.warn(LOG_TAG, "restoreApp failed, restoreAppListener cannot be null!");
            return;
        }

        BackgroundExecutor2.getExecutor().execute(new Runnable(){
            @Override
            public void run() {
                //业务层的监听
                InnerRestoreAppListener listener= new InnerRestoreAppListener(pkgName, restoreAppListener);

                // Creating the wrapper above starts its 30-second timeout, so every path below,
                // including a bind that waits 10 seconds, reports through it and the caller gets
                // at most one result.
                try{
                    //入参判断
                    if(TextUtils.isEmpty(pkgName)){
                        listener.onResult(10005, getErrorMessage(10005), new RestoreAppResponse(pkgName, null));
                        return;
                    }

                    //前置条件的检测
                    int code = checkPreconditions();
                    // Any code other than 1 goes straight to the caller, e.g. 10001 with the
                    // message "has no permission".
                    if(code != 1){
                        listener.onResult(code, getErrorMessage(code), new RestoreAppResponse(pkgName, null));
                        return;
                    }

                    //判断应用是否已安装
                    if(PackageHelper.isInstalled(context, pkgName)){
                        listener.onResult(10013, "already installed", new RestoreAppResponse(pkgName, null));
                        return;
                    }

                    //去绑定service
                    RestoreStatus restoreStatus = bindRemovableService();

                    //绑定失败
                    if(restoreStatus.code != 1){
                        // Bind failures forward the status as it stands, such as 10018 after the
                        // wait times out or 10009 when binding throws.
                        listener.onResult(restoreStatus.code, restoreStatus.message, new RestoreAppResponse(pkgName, null));
                        return;
                    }

                    // Returns as soon as the request is sent; the result arrives later through the
                    // binder callback or the wrapper's timeout.
                    restoreAppReal(pkgName, listener);

                } catch (Throwable e) {
                    Logger2.error(LOG_TAG, "restoreApp", e);
                    // Any throwable from the steps above becomes 10099 carrying the exception
                    // message.
                    listener.onResult(10099, e.getMessage(), new RestoreAppResponse(pkgName, null));
                }
            }
        });
    }

    @Override
    public RestoreAppListResult getAllRestoreAppInfo() {
        long startTime = System.currentTimeMillis();
        RestoreAppListResult restoreAppListResult = new RestoreAppListResult();
        try {
            //前置检测
            int code = checkPreconditions();
            if (code != 1) {
                restoreAppListResult.code = code;
                restoreAppListResult.msg = getErrorMessage(code);
            } else {
                //获取列表
                try {
                    // Only reached when checkPreconditions returned 1, so packageManager is
                    // non-null here.
                    List<OplusRemovableAppInfo> businessAppInfos = packageManager.getBusinessAppInfos();
                    if (businessAppInfos != null) {
                        // Entries that convertAppInfo rejects are dropped, so a non-empty platform
                        // list can still end as 10004.
                        restoreAppListResult.restoreAppInfoList = new ArrayList<>();
                        //转对象
                        for (OplusRemovableAppInfo businessAppInfo : businessAppInfos) {
                            RestoreAppInfo restoreAppInfo = convertAppInfo(businessAppInfo);
                            if (restoreAppInfo != null) {
                                restoreAppListResult.restoreAppInfoList.add(restoreAppInfo);
                            }
                        }
                        //判断
                        if (restoreAppListResult.restoreAppInfoList.size() > 0) {
                            restoreAppListResult.code = 1;
                            restoreAppListResult.msg = "success";
                        } else {
                            restoreAppListResult.code = 10004;
                            restoreAppListResult.msg = "return business app list is empty";
                        }
                    } else {
                        // A null list (10016) is kept apart from a list with no usable entries
                        // (10004).
                        restoreAppListResult.code = 10016;
                        restoreAppListResult.msg = "return business app list is null";
                    }
                } catch (Throwable e) {
                    Logger2.warnException(LOG_TAG, "getBusinessAppInfos", e);
                    // Query exceptions get 10003; failures elsewhere in the method fall to the
                    // outer catch as 10099.
                    restoreAppListResult.code = 10003;
                    restoreAppListResult.msg = e.getMessage();
                }
            }

        } catch (Throwable e) {
            Logger2.error(LOG_TAG, "getAllRestoreAppInfo", e);
            restoreAppListResult.code = 10099;
            restoreAppListResult.msg = e.getMessage();
        }

        long costTime = System.currentTimeMillis() - startTime;
        Logger2.info(LOG_TAG, "getAllRestoreAppInfo:"+ restoreAppListResult + " costTime:"+ costTime);
        return restoreAppListResult;
    }

    /**
     * Covers only the precondition and input codes; any other code, including 1, maps to an empty
     * string, so callers pass their own text for restore and bind results.
     */
    public final String getErrorMessage(int code){
        switch (code){
            case 10000:
                return "os version not support";

            case 10001:
                return "has no permission";

            case 10002:
                return "get oplusPackageManager failed";

            case 10017:
                return "aidl class not exit";

            case 10014:
                return "context cannot be null";

            case 10005:
                return "incoming pkgName Illegal";
        }
        return "";
    }

    /**
     * Returns null instead of throwing for a null entry or one with an empty package name; the
     * other fields are taken as the platform object reports them.
     */
    public final RestoreAppInfo convertAppInfo(OplusRemovableAppInfo oplusRemovableAppInfo) {
        RestoreAppInfo restoreAppInfo = null;
        if (oplusRemovableAppInfo != null && !TextUtils.isEmpty(oplusRemovableAppInfo.getPackageName())) {
            restoreAppInfo = new RestoreAppInfo();
            restoreAppInfo.pkgName = oplusRemovableAppInfo.getPackageName();
            restoreAppInfo.versionName = oplusRemovableAppInfo.getVersionName();
            restoreAppInfo.versionCode = oplusRemovableAppInfo.getVersionCode();
            restoreAppInfo.fileSize = oplusRemovableAppInfo.getFileSize();
        }

        Logger2.debug(LOG_TAG, "convertRestoreAppInfo oplusRemovableAppInfo:" + oplusRemovableAppInfo + " restoreAppInfo:" + restoreAppInfo);
        return restoreAppInfo;
    }

    /**
     * Expects bindRemovableService to have just returned 1; if removableApp is null by then, the
     * call throws and is reported as 10011.
     */
    public final void restoreAppReal(final String packageName, final RestoreAppListener restoreAppListener){
        try{
            Bundle bundle = new Bundle();
            bundle.putString("installer", context.getPackageName());
            removableApp.restoreRemovableApp(packageName, new IRemovableAppClient.Stub(){
                @Override
                public void onRestoreFinished(int returnCode, String returnedPackageName, Intent intent) {
                    Logger2.info(LOG_TAG, "onRestoreFinished returnCode:" + returnCode + " packageName:"+ packageName + " intent:"+ intent);
                    // A returnCode of 1 counts as success only when the echoed package matches the
                    // requested one, otherwise 10012; any other returnCode passes through
                    // unchanged with a fixed message.
                    if (returnCode == 1) {
                        if (TextUtils.equals(packageName, returnedPackageName)) {
                            restoreAppListener.onResult(1, "success", new RestoreAppResponse(packageName, intent));
                        } else {
                            restoreAppListener.onResult(10012, "callback pkgName not match", new RestoreAppResponse(packageName, intent));
                        }
                    }else{
                        restoreAppListener.onResult(returnCode, "restoreApp failed", new RestoreAppResponse(packageName, intent));
                    }
                }
            }, bundle);
        }catch(Throwable e){
            // Failures while sending the request, including remote call errors, become 10011.
            restoreAppListener.onResult(10011, e.getMessage(), new RestoreAppResponse(packageName, null));
            Logger2.error(LOG_TAG, "restoreAppReal pkgName:"+ packageName, e);
        }
    }

    /**
     * 检查 AIDL 类是否可加载
     */
    public final boolean checkAidlClassExists() {
        boolean exist = false;
        try {
            // Touching both class literals forces them to load; if either is absent the error is
            // caught and false is returned, so checkPreconditions later reports 10017.
            Logger2.info(LOG_TAG, "isDownloaderSdkExist: removableAppClassName = " + IRemovableApp.class.getName()
                    + " iRemovableAppClientClassName = " + IRemovableAppClient.class.getName());
            exist = true;
        } catch (Throwable e) {
            Logger2.error(LOG_TAG, "checkAidlClassExit", e);
        }
        return exist;
    }

    /**
     * Checks run in a fixed order and the first failure wins, e.g. a null context yields 10014
     * before the version is examined; hasProtectPermission relies on the null check passing first.
     */
    public final int checkPreconditions(){
        if(context == null){
            return 10014;
        }

        //版本是否支持
        if(!isOsVersionSupported()){
            return 10000;
        }

        //是否有权限
        if(!hasProtectPermission()){
            return 10001;
        }

        //是否获取到pm
        if(packageManager == null){
            return 10002;
        }

        //aidl文件是否存在
        if(!aidlClassExists){
            return 10017;
        }

        return 1;
    }

    public final boolean hasProtectPermission(){
        // checkCallingOrSelfPermission checks the binder caller's grant inside an incoming IPC,
        // otherwise this app's own.
        return context.checkCallingOrSelfPermission("com.oplus.permission.safe.PROTECT") == PackageManager.PERMISSION_GRANTED ;
    }

    public final boolean isOsVersionSupported(){
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
    }

    /**
     * Result of one bind attempt; code starts at 10019 and stays there unless a branch below sets
     * success or a specific failure.
     */
    public static class RestoreStatus{
        public int code = 10019;
        public String message;
    }

    /**
     * 绑定RemovableService
     */
    public final RestoreStatus bindRemovableService() {
        final RestoreStatus status = new RestoreStatus();
        // BIND_LOCK is static, so binds from every instance run one at a time and the fields below
        // belong to the single waiting call.
        synchronized (BIND_LOCK) {
            final long startTime = System.currentTimeMillis();
            final CountDownLatch latch = new CountDownLatch(1);
            // Published before bindService so the callback, which may run on another thread, finds
            // this call's latch and status.
            bindLatch = latch;
            bindStatus = status;
            // Only the first call creates the connection; its callback counts down the latch of
            // the bind currently in progress, so a later rebind after a disconnect is released too.
            if (serviceConnection == null) {
                serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        Logger2.info(LOG_TAG, "onServiceConnected");
                        // Read once into locals so the callback updates one consistent latch and
                        // status pair even if a later bind replaces the fields.
                        final CountDownLatch currentLatch = bindLatch;
                        final RestoreStatus currentStatus = bindStatus;
                        try {
                            if (removableApp == null) {
                                removableApp = IRemovableApp.Stub.asInterface(service);
                            }
                        } catch (Throwable e) {
                            Logger2.error(LOG_TAG, "IRemovableApp asInterface failed", e);
                            currentStatus.code = 10010;
                            currentStatus.message = e.getMessage();
                        }
                        // Counted down even after a conversion failure, so the waiting bind
                        // returns at once with 10010 instead of timing out.
                        currentLatch.countDown();
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        // Clearing the proxy makes the next bindRemovableService bind again,
                        // reusing this same connection object.
                        removableApp = null;
                        Logger2.info(LOG_TAG, "onServiceDisconnected");
                    }
                };
            }

            // With a live proxy the bind is skipped and the status becomes 1 below.
            if(removableApp == null){
                try {
                    Logger2.info(LOG_TAG, "bindService");

                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.oplus.exsystemservice", "com.oplus.exsystemservice.removableapp.service.RemovableAppService"));
                    // BIND_AUTO_CREATE starts the service if needed; the wait below blocks this
                    // background thread up to 10 seconds.
                    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

                    // 等待连接成功，设置10秒超时
                    if (!latch.await(10, TimeUnit.SECONDS)) {
                        // A timeout sets 10018, but if the proxy arrives just after the wait, the
                        // check below still turns the result into 1.
                        Logger2.info(LOG_TAG, "bindService connectionTimeOut");
                        status.code = 10018;
                        status.message = "bindService timeOut";
                    }

                    long costTime = System.currentTimeMillis() - startTime;
                    Logger2.info(LOG_TAG, "onServiceConnected costTime:" + costTime);
                } catch (Throwable e) {
                    Logger2.error(LOG_TAG, "bindService", e);
                    // Exceptions from bindService, or interruption of the wait, become 10009.
                    status.code = 10009;
                    status.message = e.getMessage();
                }
            }

            // A set proxy is the final test of success and overrides any earlier failure code in
            // status.
            if(removableApp != null){
                status.code = 1;
                status.message = "success";
            }
        }
        return status;
    }
}
