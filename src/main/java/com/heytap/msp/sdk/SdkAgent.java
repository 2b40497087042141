/*
 * Sets the SDK up once per process and tears it down. Every init overload ends in the synchronized
 * varargs init. That method does one-time setup, hands a BizAgentImpl and an SdkConfigImpl to
 * BaseSdkManager, queues background work and only then sets the shared init flag. destroy removes
 * the lifecycle callback and shuts BaseSdkManager down. A crash broadcast receiver is registered
 * at most once for process-crash listeners, and interception settings go to BaseSdkManager as a
 * pair of calls.
 */
package com.heytap.msp.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import com.heytap.msp.sdk.base2.BaseSdkManager;
import com.heytap.msp.sdk.base.callback.UpgradeCallback;
import com.heytap.msp.sdk.base.common.EnvConstants;
import com.heytap.msp.sdk.base.common.executor.impl.AppExecutorHelper;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.MaskUtil;
import com.heytap.msp.sdk.base.interfaces.IMspStatistics;
import com.heytap.msp.sdk.common.crash.AppCrashManager;
import com.heytap.msp.sdk.common.crash.AppCrashReceiver;
import com.heytap.msp.sdk.common.crash.MspCrashListener;
import com.heytap.msp.sdk.common.statics.StatHelper;
import com.heytap.msp.sdk.common.statics.StatisticsUtil;
import com.heytap.msp.sdk.common.utils.ActivityLifeCallBack;
import com.heytap.msp.sdk.common.utils.Reflector;
import com.heytap.msp.sdk.core.BizAgentImpl;
import com.heytap.msp.sdk.core.CoreManager;
import com.heytap.msp.sdk.core.SdkConfigImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SdkAgent {
    private static final String TAG = "SdkAgent";
    /**
     * One receiver serves every registerCrashReceiver call, and sCrashReceiverRegistered guards it
     * so it is registered at most once per process.
     */
    private static AppCrashReceiver sAppCrashReceiver = new AppCrashReceiver();
    private static final AtomicBoolean sCrashReceiverRegistered = new AtomicBoolean(false);

    public static void destroy() {
        Context context = BaseSdkManager.getInstance().getContext();
        // When BaseSdkManager holds no context, the lifecycle unregister is skipped and only the
        // manager's destroy runs.
        if (context != null) {
            // Unregisters from the Application, matching init, which registered the same singleton
            // callback there.
            if (!(context instanceof Application)) {
                context = context.getApplicationContext();
            }
            ((Application) context).unregisterActivityLifecycleCallbacks(ActivityLifeCallBack.getInstance());
        }
        BaseSdkManager.getInstance().destroy();
    }

    //V2版本 ------开始------
    public static synchronized int initV2(Context context,
                                          UpgradeCallback upgradeCallback,
                                          IMspStatistics mspStatistics,
                                          boolean isDebug) {
        // Boxes the flag so the varargs init reads it as obj[0].
        return init(context, upgradeCallback, mspStatistics, Boolean.valueOf(isDebug));
    }

    public static int init(Context context, UpgradeCallback upgradeCallback, boolean isDebug) {
        // Passes no statistics implementation, so BizAgentImpl receives null for it.
        return init(context, upgradeCallback, (IMspStatistics) null, Boolean.valueOf(isDebug));
    }

    /**
     * @param context         application context
     * @param upgradeCallback upgrade callback
     */
    public static int init(Context context, UpgradeCallback upgradeCallback) {
        // Boolean.FALSE becomes obj[0], so debug mode is off.
        return init(context, upgradeCallback, null, Boolean.FALSE);
    }

    public static void init(Context context, boolean isDebug) {
        // Passes a null upgrade callback and drops the int result.
        init(context, null, isDebug);
    }

    public static void init(Context context) {
        // Goes through the two-argument overload, so debug is off and no callback or statistics
        // object is set.
        init(context, null);
    }
    //V2版本 ------结束------

    @Deprecated
    /**
     * 已过时，推荐使用initV2接口
     *
     * @param context         application context
     * @param upgradeCallback upgrade callback
     * @param mspStatistics   statistics implementation
     * @param obj             obj[0] is the debug flag
     * @return 0 means init is success
     *          1 means already initialized
     *         -2 means context is null
     */
    public static synchronized int init(Context context,
                                        UpgradeCallback upgradeCallback,
                                        IMspStatistics mspStatistics,
                                        Object... obj
    ) {
        MspLog.info(TAG, "SdkAgent init " + MaskUtil.mask("1.11.19") + "_");
        MspLog.info(TAG, "env:" + EnvConstants.ENV + " isDebug:false");
        // The flag lives in BaseSdkManager and is set only at the end of a full init. A second
        // call therefore returns 1 before the null check, even when its context is null.
        AtomicBoolean inited = BaseSdkManager.getInitFlag();
        if (inited.get()) {
            MspLog.debug(TAG, "SdkAgent initialized");
            return 1;
        }
        // Returns -2 before anything has been registered, so a later call with a real context can
        // still complete init.
        if (context == null) {
            MspLog.error(TAG, "context is null");
            return -2;
        }
        Context ctx;
        // Later registrations use the application context when one exists and otherwise fall back
        // to the context passed in.
        if (null != context.getApplicationContext()) {
            ctx = context.getApplicationContext();
        } else {
            ctx = context;
        }
        try {
            // 将AsyncTask的默认执行器设为线程池
            Class<?> clazz = AsyncTask.class;
            // Reflectively calls AsyncTask.setDefaultExecutor so plain execute() calls run on
            // THREAD_POOL_EXECUTOR instead of the serial default. A failure is only logged and
            // init goes on.
            Reflector.on(clazz)
                    .method("setDefaultExecutor", Executor.class)
                    .call(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            MspLog.error(TAG, "init: " + e.getMessage());
        }
        try {
            // A statistics setup failure is logged and does not stop init.
            StatisticsUtil.initStatistics(ctx);

        } catch (Exception e) {
            MspLog.error(TAG, "init: " + e.getMessage());
        }

        // Registers the shared ActivityLifeCallBack singleton with the Application, and destroy
        // later unregisters it.
        if (ctx instanceof Application) {
            ((Application) ctx).registerActivityLifecycleCallbacks(ActivityLifeCallBack.getInstance());
        } else {
            ((Application) ctx.getApplicationContext()).registerActivityLifecycleCallbacks(ActivityLifeCallBack.getInstance());
        }

        // 监听日志开关的变化
        context.getContentResolver().registerContentObserver(
                Settings.System.getUriFor("log_switch_type"), true, logSwitchObserver);
        // CoreManager is set up after the log-switch observer is in place and before
        // BaseSdkManager, and both get the application-level ctx.
        CoreManager.getInstance().init(ctx);

        // Debug starts as false. Only a Boolean in obj[0] changes it, so a missing or empty array,
        // or a non-Boolean such as the string "true", leaves it off.
        boolean inDebug = false;
        if (obj != null && obj.length != 0) {
            Object isDebug = obj[0];
            if (isDebug instanceof Boolean) {
                inDebug = (Boolean) isDebug;
            }
        }
        // BizAgentImpl takes the statistics object and the debug flag. upgradeCallback may be null
        // when a shorter overload was used.
        BaseSdkManager.getInstance().init(ctx,
                new BizAgentImpl(ctx, mspStatistics, inDebug),
                new SdkConfigImpl(ctx),
                upgradeCallback
        );
        // Background work is queued before the flag is set, so it may still be running when init
        // returns 0.
        asyncInitOther(ctx);
        //SdkAgent 初始化完成之后 设置
        inited.set(true);
        MspLog.debug(TAG, "BaseSdkAgent init finish");
        return 0;
    }


    private static void asyncInitOther(Context context) {

        // Runs onInitAsync and then StatHelper.onStartBiz, in that order, on the shared app
        // executor, off the caller's thread.
        AppExecutorHelper.getExecutor().execute(
                () -> {
                    BaseSdkManager.getInstance().onInitAsync();
                    StatHelper.onStartBiz(context);
                }
        );

    }

    //监听logswitch这个属性，当其变更时就更新一波相关信息
    static ContentObserver logSwitchObserver = new ContentObserver(null) {
        // With a null Handler, onChange runs on the thread that delivers the setting-change
        // notification. It re-reads the log switch whenever the observed setting changes.
        @Override
        public void onChange(boolean selfChange) {
            MspLog.updateLogSwitch();
            super.onChange(selfChange);
        }
    };

    /**
     * @description 当app采集进程子进程发生了崩溃时回调通知
     * @param context          ---调用方的上下文
     * @param owner            ---调用方的标识，用于做属主区分
     * @param crashListener-----监听接口
     */
    public static void addMspProcessCrashListener(Context context, String owner, MspCrashListener crashListener) {
        MspLog.debug(TAG, "addMspProcessCrashListener");
        // With no context or application context it returns quietly, so no receiver is registered
        // and the listener is not added.
        if (context == null || context.getApplicationContext() == null) {
            return;
        }
        // The static receiver is registered only on the first call.
        registerCrashReceiver(context);
        // The receiver is registered before the listener is added.
        AppCrashManager.getInstance().addMspProcessCrashListener(context, owner, crashListener);
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    public static void registerCrashReceiver(Context context) {
        MspLog.debug(TAG, "registerCrashReceiver");
        // compareAndSet lets exactly one caller through, even when calls race, and later calls
        // return without touching the receiver.
        if (!sCrashReceiverRegistered.compareAndSet(false, true)) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.heytap.htms.sub_process_crash");
        // From API 33 the export flag is passed explicitly, and RECEIVER_EXPORTED lets broadcasts
        // from other apps reach the receiver. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(sAppCrashReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(sAppCrashReceiver, intentFilter);
        }
    }

    /**
     * 设置应用是否需要全部拦截
     * @param interceptAll true拦截所有，false不拦截
     */
    public static void setInterceptAll(boolean interceptAll) {
        // Also resets the not-intercept list to empty, so exemptions set earlier do not carry
        // over.
        BaseSdkManager.setInterceptAll(interceptAll);
        List<String> list = new ArrayList<>();
        BaseSdkManager.setNotInterceptList(list);
    }

    /**
     * 设置不拦截列表
     * @param pkgs 需要放开的包名列表
     */
    public static void setNotInterceptList(List<String> pkgs) {
        // Always turns intercept-all on with the given list. A later setInterceptAll call replaces
        // the list with an empty one, so call order matters.
        BaseSdkManager.setInterceptAll(true);
        BaseSdkManager.setNotInterceptList(pkgs);
    }
}
