/*
 * Wraps the imported pictorial SDK for opening links and for the unlock, keyguard and verify
 * requests, and reports outcomes through Callback2. The link methods map an integer type code to a
 * LinkType and do their work on the main looper. The other SDK methods call the SDK on the
 * caller's thread; where the SDK answers later, the result code arrives on the main thread through
 * a ResultReceiver. The SDK-calling methods catch Throwable, log it and turn it into onFailure or
 * a false return value.
 */
package com.ixtavio.ca.ui.pictorial.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.pictorial.delayopen.DelayOpenHandler2;
import app.pictorial.delayopen.OpenConfigParam;

import com.heytap.pictorial.sdk.LinkType;

import java.util.HashMap;

import executor.BackgroundExecutor2;
import logging.Logger2;

public class PictorialSDKManager {
    private static final String TAG = "PictorialSDKManager";

    public final com.heytap.pictorial.sdk.b_2 sdkManager = new com.heytap.pictorial.sdk.b_2();
    /**
     * Bound to the main looper, so posted link work and every ResultReceiver callback run on the
     * main thread, whatever thread the caller used.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the application context is kept, so the singleton never holds an activity.
     */
    public final Context appContext;

    public PictorialSDKManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 单例模式
     */
    public static volatile PictorialSDKManager instance;
    /**
     * Only the first call's context is used; contexts passed once the instance exists are ignored.
     */
    public static PictorialSDKManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PictorialSDKManager.class) {
                if (instance == null) {
                    instance = new PictorialSDKManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 构建打开链接配置
     */
    public final OpenConfigParam buildOpenConfigParam(int type, String linkUrl, String wechatId, HashMap<String, String> reportMap) {
        // Type codes 2, 3, 4, 5, 7 and 12 are supported, and 4 and 7 both map to PACKAGE_NAME. Any
        // other code yields null, which both callers in this class report as onFailure.
        LinkType linkType = null;
        switch (type) {
            case 2:
                linkType = LinkType.DEEPLINK;
                break;
            case 3:
                linkType = LinkType.QUICK_APP;
                break;
            case 4:
                linkType = LinkType.PACKAGE_NAME;
                break;
            case 5:
                linkType = LinkType.WECHAT;
                break;
            case 7:
                linkType = LinkType.PACKAGE_NAME;
                break;
            case 12:
                linkType = LinkType.WECHAT_NATIVE;
                break;
        }
        if (null != linkType) {
            return new OpenConfigParam(linkType, linkUrl, wechatId, reportMap);
        }
        return null;
    }

    /**
     * 是否需要延迟打开
     */
    public void isDelayOpenNeeded(final int type, final String url, final String wechatId, final Callback2 callback) {
        // The work is posted to the main thread, so this call returns at once and the answer
        // arrives later. reportMap is null here.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.info(TAG, "isDelayOpenNeeded type:" + type + " url:" + url + " wechatId:" + wechatId);
                    OpenConfigParam openConfigParam = buildOpenConfigParam(type, url, wechatId, null);
                    // An unsupported type code ends here with onFailure.
                    if (openConfigParam == null) {
                        Logger2.info(TAG, "unsupported openConfigParam");
                        callback.onFailure();
                        return;
                    }
                    long bt = System.currentTimeMillis();
                    // A false answer is also reported as onFailure, so a caller cannot tell "no
                    // delay needed" apart from an error or an unsupported type code.
                    boolean isDelayNeeded = DelayOpenHandler2.Companion.isDelayOpenNeeded(openConfigParam);
                    Logger2.info(TAG, "isDelayOpenNeeded:" + isDelayNeeded + " costTime:" + (System.currentTimeMillis() - bt));
                    if (isDelayNeeded) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                } catch (Throwable t) {
                    Logger2.error(TAG, "isDelayOpenNeeded: ", t);
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * 延迟打开，跳转
     */
    public void delayOpen(@NonNull final Activity activity, final int type, final String url, final String wechatId, final HashMap<String, String> reportMap, @NonNull final Callback2 callback) {
        // As in isDelayOpenNeeded, the work runs on the main thread using the caller's activity.
        // onSuccess only means that openLink returned without throwing.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.info(TAG, "delayOpen type:" + type + " url:" + url + " wechatId:" + wechatId + " reportMap:" + reportMap);
                    OpenConfigParam openConfigParam = buildOpenConfigParam(type, url, wechatId, reportMap);
                    if (openConfigParam == null) {
                        Logger2.info(TAG, "unsupported openConfigParam");
                        callback.onFailure();
                        return;
                    }
                    long bt = System.currentTimeMillis();
                    DelayOpenHandler2.openLink(activity, openConfigParam);
                    callback.onSuccess();
                    Logger2.infoArgs(TAG, "delayOpen:", openConfigParam + " costTime:" + (System.currentTimeMillis() - bt));
                } catch (Throwable t) {
                    Logger2.error(TAG, "delayOpen: ", t);
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Receives the results of the async operations. The link methods deliver it on the main
     * thread, while the early exits in dismissKeyGuard and verify call it on the caller's thread.
     */
    public interface Callback2 {
        void onSuccess();

        void onFailure();
    }

    /**
     * 判断屏幕是否解锁
     * @return true:解锁 false:未解锁
     */
    public boolean queryUnlock() {
        // Starts false, so a false static SDK check or any thrown exception makes the method
        // return false. Only the second SDK call can produce true.
        boolean result = false;
        try {
            if (!com.heytap.pictorial.sdk.b_2.a.a(appContext)) {
                Logger2.info(TAG, "queryUnlock: !isSupport");
            } else {
                result = sdkManager.e(appContext);
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "queryUnlock", e);
        }
        Logger2.info(TAG, "queryUnlock result:" + result);
        return result;
    }

    /**
     * 解除键盘锁
     */
    public void dismissKeyGuard(@NonNull final Callback2 callback) {
        try {
            // When queryUnlock is already true, success is reported at once on the caller's thread
            // and the receiver-based SDK call is skipped.
            if (queryUnlock()) {//已解锁不用重复执行
                Logger2.info(TAG, "dismissKeyGuard: queryUnlock");
                callback.onSuccess();
                return;
            }
            // Created with mainHandler, so onReceiveResult runs on the main thread. Result code 1
            // means success and any other code means failure.
            ResultReceiver resultReceiver = new ResultReceiver(mainHandler) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    Logger2.info(TAG, "dismissKeyGuard resultReceiver: resultCode = " + resultCode);
                    if (resultCode == 1) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            };
            // Apart from a thrown exception, the callback fires only when the SDK sends a result
            // to this receiver; if it never does, the caller hears nothing.
            sdkManager.a(appContext, resultReceiver, null);
            Logger2.info(TAG, "PictorialSDK.dismissKeyGuard");
        } catch (Throwable t) {
            Logger2.error(TAG, "dismissKeyGuard: ", t);
            callback.onFailure();
        }
    }

    /**
     * 开启身份验证
     */
    public void verify(String appName, @NonNull final Callback2 callback) {
        try {
            // When this static check is false, the caller gets onFailure and no further SDK calls
            // are made.
            final boolean isSupport = com.heytap.pictorial.sdk.b_2.a.a(appContext);
            // A null or empty appName is sent to the SDK as "".
            if (TextUtils.isEmpty(appName)) {
                appName = "";
            }
            Logger2.info(TAG, "verify: appName = " + appName + ", isSupport = " + isSupport);
            if (!isSupport) {
                callback.onFailure();
                return;
            }
            // A true result from this SDK call succeeds immediately on the caller's thread,
            // without creating a receiver.
            if (sdkManager.f(appContext)) {
                Logger2.info(TAG, "verify queryVerify");
                callback.onSuccess();
                return;
            }
            // Uses the same result-code rule as dismissKeyGuard: 1 succeeds, and anything else
            // fails.
            ResultReceiver resultReceiver = new ResultReceiver(mainHandler) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    Logger2.info(TAG, "verify resultReceiver: resultCode = " + resultCode);
                    if (resultCode == 1) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            };
            sdkManager.g(appContext, appName, resultReceiver);
            Logger2.info(TAG, "PictorialSDK.verify: appName = " + appName);
        } catch (Throwable t) {
            Logger2.error(TAG, "verify: ", t);
            callback.onFailure();
        }
    }

    /**
     * 查询是否无需解锁
     */
    public boolean isNoNeedUnlock() {
        // Runs on the caller's thread and logs its own duration; isNoNeedUnlockAsync runs it off
        // the caller's thread.
        long bt = System.currentTimeMillis();
        // Stays false on the same paths as in queryUnlock: a false static check or any exception.
        boolean noNeed = false;
        try {
            if (!com.heytap.pictorial.sdk.b_2.a.a(appContext)) {
                Logger2.info(TAG, "isNoNeedUnlock: !isSupport");
            } else {
                noNeed = sdkManager.b(appContext);
            }
        } catch (Throwable e) {
            Logger2.error(TAG, "isNoNeedUnlock", e);
        }
        Logger2.info(TAG, "isNoNeedUnlock result:" + noNeed + " costTime:" + (System.currentTimeMillis() - bt));

        return noNeed;
    }

    /**
     * 在后台线程查询是否无需解锁，结果在主线程回调
     */
    public void isNoNeedUnlockAsync(Callback2 cb) {
        // A null callback returns before any work is queued, so the SDK is not queried at all.
        if (cb == null) {
            return;
        }

        // The query runs on the shared background executor, and only the callback is posted back
        // to the main thread.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final boolean noNeedUnlock = isNoNeedUnlock();

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (noNeedUnlock) {
                            cb.onSuccess();
                        } else {
                            cb.onFailure();
                        }
                    }
                });
            }
        });
    }

    /** Opens the link later, on the main thread (see delayOpen). */
    public void openDelayed(@NonNull final Activity activity, final int type, final String url, final String wechatId, final HashMap<String, String> reportMap, @NonNull final Callback2 callback) {
        // Passes every argument unchanged to delayOpen and adds no work of its own.
        delayOpen(activity, type, url, wechatId, reportMap, callback);
    }
}
