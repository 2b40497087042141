/*
 * Asks the system to dismiss the lock screen and reports the outcome through
 * KeyguardDismissListener. requestDismissKeyguard picks a path. On API 25 and below, or when the
 * dismiss callback class cannot load, it sends a reflective legacy request and reports success at
 * once. Otherwise it tries the keyguard content provider first (dismissKeyguardWithDraneMex, then
 * dismissViaProvider, then dismissByProvider). It falls back to
 * KeyguardManager.requestDismissKeyguard when that path throws synchronously. The static
 * dismissEnabled flag is cleared when a request starts and set back one second after the callback
 * by scheduleDismissReset.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.bean.DraneMexBean;
import com.heytap.pictorial.core.bean.DismissKeyguardMsg;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.utils.LockScreenUtils;

import schedulers.MainThreadSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public class KeyguardUtil {

    /**
     * 是否允许再次请求解锁，解锁回调后 1 秒恢复
     */
    public static boolean dismissEnabled = true;
    /**
     * Pending re-enable timer from scheduleDismissReset. It is disposed when a new request starts,
     * so an older timer cannot set dismissEnabled back to true in the middle of that request.
     */
    public static Disposable resetTimerDisposable;

    /**
     * Only quick-app links are looked up, and the name is replaced only when a non-empty name
     * comes back. resultMsg is the same object, so the caller's message is changed in place. This
     * blocks, and is run on the IO scheduler by dismissKeyguardWithDraneMex.
     */
    public static DismissKeyguardMsg resolveDraneMexName(final DismissKeyguardMsg dismissKeyguardMsg) {
        DismissKeyguardMsg resultMsg = dismissKeyguardMsg;
        if (dismissKeyguardMsg.getLinkType() == LinkType.QUICK_APP.ordinal()) {
            final DraneMexBean draneMexBean = DraneMexUtils.INSTANCE.requestUpdateInstant(BaseApplication.getApplication(), dismissKeyguardMsg.getLinkUrl(), dismissKeyguardMsg.getAppName());
            if (draneMexBean.getAppName() != null && !draneMexBean.getAppName().isEmpty()) {
                resultMsg.setAppName(draneMexBean.getAppName());
            }
        }

        return resultMsg;
    }

    /**
     * 判断当前锁屏是否在运行
     *
     * @return 锁屏是否在运行
     */
    public static boolean isKeyguardLocked3() {
        // Any exception from the service lookup or the query yields false instead of propagating;
        // isKeyguardSecure3 does the same.
        boolean isKeyguardLocked = false;
        try {
            KeyguardManager km =
                            (KeyguardManager) BaseApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
            isKeyguardLocked = km.isKeyguardLocked();
        } catch (Exception ignored) {
        }

        return isKeyguardLocked;
    }

    /**
     * 判断设备是否有安全/密码锁屏保护
     *
     * @return 设备是否有安全/密码锁屏保护
     */
    public static boolean isKeyguardSecure3() {
        boolean isKeyguardSecure = false;
        try {
            KeyguardManager km =
                            (KeyguardManager) BaseApplication.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
            isKeyguardSecure = km.isKeyguardSecure();
        } catch (Exception ignored) {
        }

        return isKeyguardSecure;
    }

    /**
     * Sends the message type, and the app name as the single format argument, to the provider's
     * dismissWithTip method. It returns keyguardResult, which dismissViaProvider maps as 0 error,
     * 1 success and 2 cancelled. This is a blocking cross-process call, so callers run it on IO.
     */
    public static int dismissByProvider(final DismissKeyguardMsg msg) {
        ContentResolver resolver = BaseApplication.getApplication().getContentResolver();
        Bundle bundle = new Bundle();
        bundle.putInt("type", msg.getType());
        bundle.putStringArray("formatArgs", new String[] { msg.getAppName() });

        PictorialLog.logDebug("KeyguardUtil", "requestDismissKeyguardByProvider " + msg);
        // resolver.call may return null, in which case getInt throws and dismissViaProvider
        // reports a dismiss error. A missing key reads as 0, which dismissViaProvider also treats
        // as an error.
        Bundle res = resolver.call(Uri.parse("content://com.oplus.systemui.keyguard.request"), "dismissWithTip", null, bundle);
        int resultCode = res.getInt("keyguardResult", 0);
        PictorialLog.logInfo("KeyguardUtil", "requestDismissKeyguardByProvider result code" + resultCode);
        return resultCode;
    }

    /**
     * 锁屏结果监听
     */
    public interface KeyguardDismissListener {
        void onDismissSucceeded();

        void onDismissCancelled2();

        void onDismissError2();
    }

    /**
     * Unlocks with the TYPE_UNLOCK_NEXT message type and no app name.
     */
    public static void dismissKeyguard(final Activity activity, final KeyguardDismissListener listener) {
        DismissKeyguardMsg msg = new DismissKeyguardMsg();
        msg.setType(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_NEXT());
        requestDismissKeyguard(activity, listener, msg);
    }

    public static void requestDismissKeyguard(final Activity activity, final KeyguardDismissListener listener, final DismissKeyguardMsg msg) {
        // A null listener or activity returns silently: no callback fires and dismissEnabled is
        // left as it was.
        if (listener == null || activity == null) {
            return;
        }

        // KeyguardDismissCallback exists from API 26. Below that, success is reported right after
        // the reflective request, without waiting for the user to unlock.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            requestOppoKeyguardLegacy();
            listener.onDismissSucceeded();
            PictorialLog.logInfo("KeyguardUtil","onDismissSucceeded for below android O");
            return;
        }

        KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);

        KeyguardManager.KeyguardDismissCallback callback = null;
        // Creating the anonymous KeyguardDismissCallback throws NoClassDefFoundError where the
        // class is missing. That case takes the same legacy path as old API levels.
        try {
            callback = new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissError() {
                    // Each outcome schedules the reset before notifying the listener. Whatever the
                    // outcome, dismissEnabled becomes true again about 1000 ms later.
                    scheduleDismissReset();
                    super.onDismissError();
                    listener.onDismissError2();
                    PictorialLog.logInfo("KeyguardUtil","onDismissError ");
                }

                @Override
                public void onDismissSucceeded() {
                    scheduleDismissReset();
                    super.onDismissSucceeded();
                    listener.onDismissSucceeded();
                    PictorialLog.logInfo("KeyguardUtil","onDismissSucceeded");
                }

                @Override
                public void onDismissCancelled() {
                    scheduleDismissReset();
                    super.onDismissCancelled();
                    listener.onDismissCancelled2();
                    PictorialLog.logInfo("KeyguardUtil","onDismissCancelled");
                }
            };
        } catch (NoClassDefFoundError error) {
            error.printStackTrace();
            PictorialLog.logWarn("KeyguardUtil", "requestDismissKeyguard error: %s", Log.getStackTraceString(error));
            requestOppoKeyguardLegacy();
            listener.onDismissSucceeded();
            PictorialLog.logInfo("KeyguardUtil","onDismissSucceeded for below android O");
            return;
        }

        try {
            // A leftover timer from an earlier request is disposed before the flag is cleared, so
            // the flag stays false until this request's own callback schedules the reset.
            if (resetTimerDisposable != null && !resetTimerDisposable.isDisposed()) {
                resetTimerDisposable.dispose();
            }
            dismissEnabled = false;

            // The provider path throws synchronously only for a null message or when dynamic
            // resources are disabled, and only then is KeyguardManager used. Failures after
            // subscription arrive later through the callback as onDismissError.
            try {
                //优先通过 provider 解锁，失败时使用系统接口
                dismissKeyguardWithDraneMex(msg, callback);
            } catch (Throwable draneMexProblem) {
                PictorialLog.logInfo("KeyguardUtil", "[requestDismissKeyguard] normal unlock " + draneMexProblem);
                km.requestDismissKeyguard(activity, callback);
            }

        } catch (NoSuchMethodError error) {
            PictorialLog.logVerbose("KeyguardUtil", "[requestDismissKeyguard] error = " + error.getMessage());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void dismissKeyguardWithDraneMex(final DismissKeyguardMsg msg, final KeyguardManager.KeyguardDismissCallback callback) throws Throwable {
        if (msg == null) {
            throw new Exception(new Throwable("dismissKeyguardMsg == null"));
        }

        if(LockScreenUtils.getInstance().isDynamicResEnabled()) {
            // 获取快应用名称超时则使用原消息解锁
            Observable.create((ObservableOnSubscribe<DismissKeyguardMsg>) emitter -> {
                emitter.onNext(resolveDraneMexName(msg));
                emitter.onComplete();
            }).timeout(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                            .observeOn(MainThreadSchedulers.getScheduler())
                            .subscribe(
                                            currentMsg -> dismissViaProvider(currentMsg, callback),
                                            throwable -> {
                                                PictorialLog.logInfo("KeyguardUtil", "get quick app error do normal logic");
                                                dismissViaProvider(msg, callback);
                                            });
        } else {
            throw new Exception(new Throwable("system ui is not support"));
        }
    }

    /**
     * Clears dismissEnabled and starts a 1000 ms timer on the single-thread scheduler. When the
     * timer fires, the map step sets the flag to true on the main thread. The returned disposable
     * replaces resetTimerDisposable.
     */
    public static void scheduleDismissReset() {
        dismissEnabled = false;
        resetTimerDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .map(aLong -> {
                    dismissEnabled = true;
                    return aLong;
                })
                .subscribe();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void dismissViaProvider(final DismissKeyguardMsg msg, final KeyguardManager.KeyguardDismissCallback callback) {

        Observable.create((ObservableOnSubscribe<Integer>) emitter -> emitter.onNext(dismissByProvider(msg)))
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(integer -> {
                            if (integer == 0) {
                                callback.onDismissError();
                            } else if (integer == 1) {
                                callback.onDismissSucceeded();
                            } else if (integer == 2) {
                                callback.onDismissCancelled();
                            }
                        },
                        (throwable) -> {
                            PictorialLog.logInfo("KeyguardUtil", "unlock by provider error " + throwable);
                            callback.onDismissError();
                        });
    }

    /**
     * Instantiates the window-manager class reflectively and invokes
     * requestKeyguard("unlockOrShowSecurity"). Any failure, such as a missing class or method, is
     * printed and ignored, so the caller cannot tell whether it took effect.
     */
    public static void requestOppoKeyguardLegacy(){
        //requestKeyguard 不一定存在，异常时忽略
        try {
            final Class<?> cls = Class.forName("android.view.IOppoWindowManagerImpl");
            final Object object = cls.newInstance();

            final Method method = cls.getDeclaredMethod("requestKeyguard", String.class);
            method.invoke(object,"unlockOrShowSecurity");
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
