/*
 * Gates an open action behind unlocking the lock screen. When the keyguard is secure and locked,
 * handleSecureMode goes through requestDismissKeyguard, which may start UnlockHelperActivity and
 * then delegates to KeyguardUtil. In that case the open action runs only on success. For a locked
 * keyguard that is not secure, VersionController picks between the reflective request and
 * unlockScreen; otherwise the action runs at once. Outcomes go to the JumpIntent's
 * IJumpLinkCallback and its delay-open callback, and failures clear DelayOpenScheduler's pending
 * app info. checkLoginAndExec gates an action on the login service.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.share.ui.UnlockHelperActivity;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.core.bean.DismissKeyguardMsg;
import com.heytap.pictorial.core.bean.KeyguardDataHolder;
import com.heytap.pictorial.utils.UIKeyguardRuleManager;

import app.bridge2.AppInfoHolder;
import app.ralraren.VersionController;
import app.config3.MainHandler;
import feedback.OpenActionCallback;
import pageview.PictorialPageView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * Desc :处理安全模式
 */
public class SecureUtils {

    /**
     * finish Activity
     *
     * @param activity 执行过程中需要finish的activity
     */
    public static void finishActivity(Activity activity) {
        finishActivityNoAnimation(activity);
    }

    /**
     * finish activity
     *
     * @param activity finish activity
     */
    public static void finishActivityNoAnimation(Activity activity) {
        // A null activity is ignored. overridePendingTransition(0, 0) after finish suppresses the
        // exit animation.
        if(activity == null) {
            return;
        }
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 处理安全模式
     */

    public static void handleSecureMode(Context context, JumpIntent jumpIntent, OpenActionCallback openCallback) {
        // The defaults are no jump callback and a TYPE_UNLOCK_NEXT message with an empty app name.
        // A JumpIntent supplies its callback and, when it has one, its own dismiss message.
        IJumpLinkCallback jumpLinkCallback = null;
        DismissKeyguardMsg dismissMsg = new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_NEXT(), "");
        if (jumpIntent != null) {
            jumpLinkCallback = jumpIntent.getJumpCallback();
            if (jumpIntent.getDismissKeyguardMsg() != null) {
                dismissMsg = jumpIntent.getDismissKeyguardMsg();
            }

        }

        // With no context, only the jump callback is told of the failure and the pending app info
        // is cleared. The open callback does not run.
        if (context == null) {
            if (jumpLinkCallback != null) {
                jumpLinkCallback.doOpenFailed("context is null.");
                DelayOpenScheduler.instance.clearImmediateAppInfo();
            }
            PictorialLog.logError(TAG, "handleSecureMode isSercureMode() return for activity is null!");
            return;
        }

        PictorialLog.logInfo(TAG, "handleSecureMode SDK_INT: %s",
                        Build.VERSION.SDK_INT);
        final JumpIntent retJumpIntent = jumpIntent;
        final IJumpLinkCallback finalJumpLinkCallback = jumpLinkCallback;
        final DismissKeyguardMsg finalDismissMsg = dismissMsg;
        // A context that is not an activity falls back to the top activity on ActivityStack, which
        // may be null.
        Activity activity = context instanceof Activity ? (Activity) context : ActivityStack.getInstance().getTopActivity();
        PictorialLog.logInfo(TAG,
                        "handleSecureMode isSercureMode() = " + isKeyguardSecure2()
                                + ",isKeyguardLocked() = " + isKeyguardLocked2() + ", openInstance: " + activity);
        //安全模式锁屏需要解锁
        if (isKeyguardSecure2() && isKeyguardLocked2()) {
            boolean clear = false;
            // If the activity is not the page view, a slide activity found by
            // PictorialActivityManager replaces it, and clear=true is passed to
            // onClearTopActivity. A null activity stays null, with clear false.
            if (!(activity instanceof PictorialPageView) && activity != null) {
                PictorialActivityManager pictorialActivityManager = PictorialActivityManager.getInstance();
                Activity topActivity = pictorialActivityManager.findSlideActivity();
                if (topActivity != null) {
                    activity = topActivity;
                    clear = true;
                }
            }
            if (finalJumpLinkCallback != null) {
                finalJumpLinkCallback.onClearTopActivity(clear);
            }
            // The weak reference keeps the posted runnable and the listener from holding the
            // activity while the user authenticates. get() may return null by the time the
            // callbacks run.
            final WeakReference<Activity> activityRef = new WeakReference<>(activity);

            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    PictorialLog.logInfo(TAG,
                                    "reportLock get referer="
                                            + retJumpIntent + " callback: " + openCallback);
                    PictorialLog.logDebug(TAG, " km.requestDismissKeyguard");

                    // On success the open action runs before onOpenSuccess. When the intent asks
                    // for the activity to be finished, a BaseActivity is flagged not to start home
                    // on finish, and its class name is broadcast.
                    requestDismissKeyguard(activityRef.get(), new KeyguardUtil.KeyguardDismissListener() {
                        @Override
                        public void onDismissSucceeded() {
                            // When isHeyTap is false, the need-return-data flag in
                            // KeyguardDataHolder is cleared after the unlock.
                            if(!AppInfoHolder.INSTANCE.isHeyTap()) {
                                KeyguardDataHolder.setNeedReturnData(false);
                            }
                            PictorialLog.logDebug(TAG, " km.onDismissSucceeded");
                            if (openCallback != null) {
                                openCallback.doOpenAction();
                            }
                            if (finalJumpLinkCallback != null) {
                                PictorialLog.logDebug(TAG,
                                                "[handleSecureMode] onOpenSuccess 3");
                                finalJumpLinkCallback.onOpenSuccess();
                            }
                            Activity activity = activityRef.get();
                            if (activity != null && retJumpIntent != null && retJumpIntent.isNeedFinishActivity()) {
                                if (activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).notStartHomeWhenFinish = true;
                                }
                                BroadcastUtils.sendActivityName(activity, activity.getClass().getSimpleName());
                            }
                            PictorialLog.logDebug(TAG, " reportLock success");
                        }

                        @Override
                        public void onDismissCancelled2() {
                            PictorialLog.logDebug(TAG, " km.onDismissCancelled");
                            // The cancel and error paths differ only in the delay-open call,
                            // doOpenCancel against doOpenFailed. Neither runs the open action.
                            DelayOpenScheduler.instance.clearImmediateAppInfo();
                            if (finalJumpLinkCallback != null) {
                                finalJumpLinkCallback.doOpenFailed(
                                                "km.onDismissCancelled");
                            }
                            if (retJumpIntent != null
                                    && retJumpIntent.getDelayOpenSecureCallBack() != null) {
                                retJumpIntent.getDelayOpenSecureCallBack()
                                                .doOpenCancel();
                            }
                            PictorialLog.logDebug(TAG, " reportLock cancel");
                        }

                        @Override
                        public void onDismissError2() {
                            PictorialLog.logDebug(TAG, " km.onDismissError");
                            DelayOpenScheduler.instance.clearImmediateAppInfo();
                            if (finalJumpLinkCallback != null) {
                                finalJumpLinkCallback.doOpenFailed(
                                                "km.onDismissError");
                            }
                            if (retJumpIntent != null
                                    && retJumpIntent.getDelayOpenSecureCallBack() != null) {
                                retJumpIntent.getDelayOpenSecureCallBack()
                                                .doOpenFailed();
                            }
                        }
                    }, finalDismissMsg);
                }
            });
        } else {
            // Here the keyguard is not both secure and locked. Before the first decoupling
            // version, the reflective request is sent and the action runs at once without waiting.
            // On that version with an activity, unlockScreen handles it with needReturnData true.
            // Otherwise, including a locked screen with no activity, the action runs directly.
            if (!VersionController.getInstance().isFirstDecouplingVersion() && isKeyguardLocked2()) {
                requestOppoKeyguardByReflection();
                if (openCallback != null) {
                    openCallback.doOpenAction();
                }
                if (jumpLinkCallback != null) {
                    PictorialLog.logDebug(TAG, "[handleSecureMode] onOpenSuccess 4");
                    jumpLinkCallback.onOpenSuccess();
                }
            } else if (VersionController.getInstance().isFirstDecouplingVersion() && activity != null && isKeyguardLocked2()) {
                PictorialLog.logInfo(TAG, "[handleSecureMode] unlockScreen");
                unlockScreen(activity, false, true, jumpIntent, openCallback);
            } else {
                if (openCallback != null) {
                    openCallback.doOpenAction();
                }
                if (jumpLinkCallback != null) {
                    PictorialLog.logDebug(TAG, "[handleSecureMode] onOpenSuccess 5");
                    jumpLinkCallback.onOpenSuccess();
                }
            }
        }
    }

    /**
     * 判断当前设备是否锁屏
     *
     * @return true 锁屏, false 未锁屏
     */
    public static boolean isDeviceLocked2() {
        // An exception is logged and treated as not locked.
        boolean isDeviceLocked = false;
        try {
            KeyguardManager km =
                            (KeyguardManager) BaseApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
            isDeviceLocked = km.isDeviceLocked();
        } catch (Exception e) {
            PictorialLog.logError(TAG, "[isDeviceLocked] error: " + e.getMessage());
        }

        return isDeviceLocked;
    }

    /**
     * 安全锁屏、锁屏运行、设备锁定三者有一项不满足即返回 true
     *
     * @return true 三者不全满足, false 三者都满足
     */
    public static boolean isUnlockNeeded() {
        boolean isKeyguardSecure = isKeyguardSecure2();
        boolean isKeyguardLocked = isKeyguardLocked2();
        boolean isDeviceLocked = isDeviceLocked2();
        // For example, a secure, locked and device-locked screen gives false. A keyguard without a
        // secure lock gives true even while locked.
        return !isKeyguardSecure || !isKeyguardLocked || !isDeviceLocked;
    }

    /**
     * 判断当前锁屏是否在运行
     *
     * @return 锁屏是否在运行
     */
    public static boolean isKeyguardLocked2() {
        // Any exception, such as a failed service lookup, reads as not locked.
        try {

            KeyguardManager km =
                            (KeyguardManager) BaseApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
            return km.isKeyguardLocked();
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 判断设备是否有安全/密码锁屏保护
     *
     * @return 设备是否有安全/密码锁屏保护
     */
    public static boolean isKeyguardSecure2() {
        KeyguardManager km =
                        (KeyguardManager) BaseApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        return km.isKeyguardSecure();
    }


    /**
     * activity may be null; outside HeyTap the helper activity is started from it only when it is
     * non-null.
     */
    public static void requestDismissKeyguard(
                    final Activity activity,
                    final KeyguardUtil.KeyguardDismissListener listener,
                    final DismissKeyguardMsg msg) {
        // When isHeyTap is false and there is an activity, UnlockHelperActivity starts with
        // request code 809. The dismiss request then waits 700 ms and uses whichever activity is
        // on top at that point, not the one passed in. When isHeyTap is true, the delay is 0.
        if (!AppInfoHolder.INSTANCE.isHeyTap() && activity != null) {
            activity.startActivityForResult(new Intent(activity, UnlockHelperActivity.class), 809);
        }
        MainHandler.postDelayedOrRun(new Runnable() {
            @Override
            public void run() {
                KeyguardUtil.requestDismissKeyguard(PictorialActivityManager.getInstance().getTopActivity(), listener, msg);
            }
        }, !AppInfoHolder.INSTANCE.isHeyTap() ? 700 : 0);
    }


    /**
     * 通过反射调用 IOppoWindowManagerImpl.requestKeyguard(String) 请求解锁
     */
    public static void requestOppoKeyguardByReflection() {
        //requestKeyguard 不一定存在，异常时忽略
        try {
            // Same reflective request as KeyguardUtil.requestOppoKeyguardLegacy, with each step
            // logged; failures are printed and ignored.
            final Class<?> cls = Class.forName("android.view.IOppoWindowManagerImpl");
            final Object object = cls.newInstance();
            PictorialLog.logDebug(TAG, "object:" + object);
            final Method method = cls.getDeclaredMethod("requestKeyguard", String.class);
            PictorialLog.logDebug(TAG, "method:" + method);
            method.invoke(object,"unlockOrShowSecurity");
            PictorialLog.logDebug(TAG, "call over");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 页面没有解锁接口需求
     */
    public static void unlockScreenBasic(Activity activity, boolean finishActivityAfter, boolean needReturnData) {
        // With no jump intent or open action, the default TYPE_UNLOCK_DEFAULT message is used and
        // the only follow-up is the optional finish.
        unlockScreen(activity, finishActivityAfter, needReturnData, null, null);
    }

    /**
     * 请求解锁屏幕，Android Q 及以上通过 KeyguardUtil 请求，其余版本直接通知解锁
     *
     * @param activity                              当前activity
     * @param finishActivityAfter                   是否需要结束当前Activity
     * @param needReturnData                        为 true 且非 HeyTap 时重置 KeyguardDataHolder 的返回数据标记
     * @param jumpIntent                            跳转数据
     * @param openAction                            延迟执行的打开动作
     */
    public static void unlockScreen(final Activity activity, final boolean finishActivityAfter,
                                    final boolean needReturnData, final JumpIntent jumpIntent,
                                    final OpenActionCallback openAction) {

        PictorialLog.logInfo(TAG, "[unlockScreen]");

        final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        // The default is TYPE_UNLOCK_DEFAULT, unlike handleSecureMode's TYPE_UNLOCK_NEXT, unless
        // the jump intent carries its own message.
        DismissKeyguardMsg dismissKeyguardMsg = new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_DEFAULT(), "");
        if (jumpIntent != null && jumpIntent.getDismissKeyguardMsg() != null) {
            dismissKeyguardMsg = jumpIntent.getDismissKeyguardMsg();
        }

        final DismissKeyguardMsg finalDismissKeyguardMsg = dismissKeyguardMsg;
        // From Android Q the outcome arrives asynchronously through the listener. Every outcome
        // finishes the activity when finishActivityAfter is set, and only success reports
        // onOpenSuccess.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            KeyguardUtil.requestDismissKeyguard(activityWeakReference.get(), new KeyguardUtil.KeyguardDismissListener() {
                @Override
                public void onDismissSucceeded() {
                    PictorialLog.logDebug(TAG, " km.onDismissSucceeded  " + openAction);
                    if (!AppInfoHolder.INSTANCE.isHeyTap() && needReturnData) {
                        KeyguardDataHolder.setNeedReturnData(false);
                    }
                    if (jumpIntent != null && jumpIntent.getJumpCallback() != null) {
                        PictorialLog.logDebug(TAG, "[unlockScreen] onOpenSuccess 2");
                        jumpIntent.getJumpCallback().onOpenSuccess();
                    }
                    final Activity activityDialog = activityWeakReference.get();
                    if (finishActivityAfter) {
                        finishActivity(activityDialog);
                    }
                }

                @Override
                public void onDismissCancelled2() {
                    PictorialLog.logDebug(TAG, " km.onDismissCancelled");
                    if (jumpIntent != null && jumpIntent.getJumpCallback() != null) {
                        PictorialLog.logDebug(TAG, "[unlockScreen] onDismissCancelled 2");
                        jumpIntent.getJumpCallback().doOpenFailed(" km.onDismissCancelled");
                    }
                    if (jumpIntent != null && jumpIntent.getDelayOpenSecureCallBack() != null) {
                        jumpIntent.getDelayOpenSecureCallBack().doOpenCancel();
                    }
                    DelayOpenScheduler.instance.clearImmediateAppInfo();
                    final Activity activityDialog = activityWeakReference.get();
                    if (finishActivityAfter) {
                        finishActivity(activityDialog);
                    }


                }

                @Override
                public void onDismissError2() {
                    PictorialLog.logInfo(TAG, " km.onDismissError");
                    if (jumpIntent != null && jumpIntent.getJumpCallback() != null) {
                        PictorialLog.logDebug(TAG, "[unlockScreen] onDismissError 2");
                        jumpIntent.getJumpCallback().doOpenFailed(" km.onDismissError");
                    }
                    if (jumpIntent != null && jumpIntent.getDelayOpenSecureCallBack() != null) {
                        jumpIntent.getDelayOpenSecureCallBack().doOpenFailed();
                    }
                    DelayOpenScheduler.instance.clearImmediateAppInfo();
                    final Activity activityDialog = activityWeakReference.get();
                    if (finishActivityAfter) {
                        finishActivity(activityDialog);
                    }
                }
            }, finalDismissKeyguardMsg);
        } else {
            // Below Q, success is reported at once after notifying UIKeyguardRuleManager, with no
            // system unlock result to wait for. Finishing uses the no-animation path directly.
            UIKeyguardRuleManager.notifyKeyguardUnlock();

            if(!AppInfoHolder.INSTANCE.isHeyTap() && needReturnData) {
                KeyguardDataHolder.setNeedReturnData(false);
            }

            if (finishActivityAfter) {
                finishActivityNoAnimation(activity);
            }

            if (jumpIntent != null && jumpIntent.getJumpCallback() != null) {
                PictorialLog.logDebug(TAG, "[unlockScreen] onOpenSuccess 1");
                jumpIntent.getJumpCallback().onOpenSuccess();
            }
        }

        if (openAction != null) {
            // The action is posted 200 ms later whether the unlock succeeds, is cancelled or
            // fails. The Q path posts it right after starting the request. new Handler() binds to
            // the calling thread's Looper, so the caller's thread must have one.
            new Handler().postDelayed(() -> openAction.doOpenAction(), 200);
        }
    }

    /**
     * Runs the action when the user is signed in; otherwise asks the login service to sign in, and
     * onNotSignedIn (if given) runs instead, so the action never runs without a signed-in user.
     */
    public static void checkLoginAndExec(Activity activity, Runnable onNotSignedIn, Runnable action) {
        // A null login service counts as not signed in: no login is started and only onNotSignedIn
        // runs. The action is not run again after a later successful login.
        ILoginService loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
        if (loginService != null && loginService.isLocalLogin()) {
            action.run();
            return;
        }
        PictorialLog.logInfo(TAG, "[checkLoginAndExec] not signed in");
        if (loginService != null) {
            loginService.loginLocalAndServer();
        }
        if (onNotSignedIn != null) {
            onNotSignedIn.run();
        }
    }

    private static final String TAG = "SecureUtils";
}
