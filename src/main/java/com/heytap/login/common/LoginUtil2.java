/*
 * Checks that the user is logged in and reports the outcome through a Callback2. verify succeeds
 * at once when server login and membership both hold. Otherwise it checks the local login off the
 * main thread, then either requests only the server login or starts a full login. A started full
 * login is checked after a resume via LifecycleListener and ResumeRunnable. Server results arrive
 * as UserInfo on the "app_login" LiveEventHub channel, and dealLoginResult reports them, retries
 * after repeated errors and stops listening.
 */
package com.heytap.login.common;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.cyberia.haokan.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import background.SchedulerProvider;
import schedulers.MainThreadSchedulers;
import syrotro.util.ToastHelper;

public class LoginUtil2 {

    /**
     * onSucceeded gets false when verify finds the server login already done, and true after a
     * login completes here. onFailed defaults to doing nothing.
     */
    public interface Callback2 {
        void onSucceeded(boolean isLogined);

        default void onFailed(int msgResId) {}
    }
    /**
     * Consecutive failures with a local login that trigger a fresh startLogin. The counter resets
     * when that happens.
     */
    private final int maxServerErrorNum = 3;
    /**
     * Set once and never cleared, so only the first activity passed to verify gets a
     * LifecycleListener.
     */
    private boolean lifecycleAttached = false;
    private CompositeDisposable disposables = new CompositeDisposable();
    private boolean isStartLogin = false; //调用startlogin方法
    private Disposable stateCheckDisposable;
    private boolean localLoginPending = false; //账户已本地登录，等待服务端登录结果
    private Observer<UserInfo> userObserver;
    private Callback2 verifyCallback;
    private boolean needsVerify = true;
    /**
     * Written by LifecycleListener: true after onResume, false after onPause. ResumeRunnable reads
     * it to skip the check if the activity paused during the delay.
     */
    private boolean resumeTimeEnough = true;
    private int verifyType = 0;
    private int serverErrorNum = 0;

    private boolean hasLocalLogin() {
        return LoginManagerDelegate.getInstance().isAccountLocalLogin();
    }

    /**
     * Server login counts only together with membership. verify and the channel observer both rely
     * on this combined test.
     */
    public static boolean isServerLogin() {
        return LoginManagerDelegate.getInstance().isServerLogin() && LoginManagerDelegate.getInstance().isMember();
    }

    private void loginServer(@NonNull final ComponentActivity activity) { //本地已登录，请求服务端登录
        LoginManagerDelegate.getInstance().loginServer(true);
    }

    /**
     * Setting isStartLogin is what makes the next resume run checkLoginState. The callback is kept
     * for dealLoginResult.
     */
    private void startLogin(Callback2 callback) {
        LoginManagerDelegate.getInstance().loginLocalAndServer();
        isStartLogin = true;
        verifyCallback = callback;
        PictorialLog.logInfo("LoginUtil", "startLogin， mIsStartLogin = true");
    }

    private void addDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    private void checkLoginState(@NonNull final ComponentActivity activity) {
        if (!isStartLogin) {
            return;
        }

        // Cleared first so each startLogin is checked at most once, even if another resume fires.
        isStartLogin = false;

        // The observer is registered before the check so a server result is not missed. A direct
        // outcome in dealLoginResult removes it again.
        initLoginObserve(activity);

        // Runs on MainThreadSchedulers' scheduler and yields whether the account is locally logged
        // in. The local-login branches settle the result inside the callable.
        stateCheckDisposable = Single
                .fromCallable(() -> {
                    if (LoginManagerDelegate.getInstance().isAccountLocalLogin()) { // isLocalLogin() 本地登录
                        if (isServerLogin()) {
                            dealLoginResult(activity, true);
                        } else {
                            PictorialLog.logDebug("LoginUtil", "checkLoginState LoginManagerDelegate.getInstance().isLocalLogin() = true");
                            // With a token, only the server login is requested and the outcome
                            // comes through the channel observer. Without one, the local login
                            // alone is reported as success.
                            if (!TextUtils.isEmpty(LoginManagerDelegate.getInstance().getToken())) {
                                loginServer(activity);
                                localLoginPending = true;
                                PictorialLog.logDebug("LoginUtil", "checkLoginState LoginManagerDelegate.getInstance().isLocalLogin() = true, LoginManagerDelegate.getInstance().loginServer");
                            } else {
                                dealLoginResult(activity, true);
                            }
                        }
                        return true;
                    }
                    return false;
                })
                .subscribeOn(MainThreadSchedulers.getScheduler())
                .subscribe(isLogin -> {
                    PictorialLog.logDebug("LoginUtil", "checkLoginState subscribe isLogin = " + isLogin);
                    // Only the not-logged-in case is handled here, since true means the callable
                    // already dealt with it.
                    if (!isLogin) {
                        dealLoginResult(activity, isLogin);
                    }
                });
    }

    private void dealLoginResult(@NonNull final ComponentActivity activity, boolean isSuccess) {
        if (isSuccess) {
            if (verifyCallback != null) {
                ToastHelper.showResourceMessage(activity, R.string.lh_login_successful);
                verifyCallback.onSucceeded(true);
                PictorialLog.logDebug("LoginUtil", "[dealLoginResult] mLoginCallback.onSucceeded()");
            }
        } else {
            // On failure the local login is rechecked on SchedulerProvider.io(). A local login
            // that still holds counts as a server error; otherwise the failure goes to the
            // callback.
            this.addDisposable(Observable.create(open -> open.onNext(this.hasLocalLogin()))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(obj -> {
                        boolean isLocalLogin = (boolean) obj;
                        PictorialLog.logInfo("LoginUtil", "dealLoginResult subscribe isLocalLogin = " + isLocalLogin);
                        if (isLocalLogin) {
                            // Pre-increment with a limit of 3: the first and second errors only
                            // log. The third resets the count to 0 and starts a full login with
                            // the same callback.
                            if (++serverErrorNum < maxServerErrorNum) {
                                PictorialLog.logInfo("LoginUtil", "[dealLoginResult] local is logined but business server error serverErrorNum: " + serverErrorNum);
                                return;
                            }
                            serverErrorNum = 0;
                            PictorialLog.logInfo("LoginUtil", "[dealLoginResult] isKeyguardLocked startLogin");
                            this.startLogin(verifyCallback);
                        } else {
                            showFailToast(activity);
                        }
                    }, throwable -> {
                        PictorialLog.logInfo("LoginUtil", "dealLoginResult isLocalLogin() error.....");
                    })
            );
        }
        // Either outcome ends this round, so the channel observer is removed and localLoginPending
        // cleared. A later round registers a new observer.
        if (userObserver != null) {
            LiveEventHub.getInstance().getTypedChannel("app_login", UserInfo.class)
                    .removeObserver(userObserver);
            userObserver = null;
            localLoginPending = false;
            PictorialLog.logDebug("LoginUtil", "[dealLoginResult] removeObserver LiveEventBus");
        }
    }

    private void initLoginObserve(@NonNull final ComponentActivity activity) {
        // Only one observer is kept at a time. A previous one is unregistered first so it can't
        // report a second result.
        if (userObserver != null) {
            LiveEventHub.getInstance().getTypedChannel("app_login", UserInfo.class)
                    .removeObserver(userObserver);
            userObserver = null;
        }

        userObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                PictorialLog.logInfo("LoginUtil", "login changed userinfo:" + userInfo);
                // Values arriving while no server login is awaited are ignored, including a last
                // value LiveData may deliver on registration.
                if (!localLoginPending) {
                    return;
                }
                needsVerify = false;
                PictorialLog.logInfo("LoginUtil", "[initLoginObserve] username = " + ((userInfo != null) ? userInfo.getUsername() : "") + " isServerLogin: " + isServerLogin() + " token:" + ((userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) ? "***" : ""));
                // Success needs both a UserInfo and isServerLogin. A null UserInfo, or a missing
                // server login or membership, counts as failure.
                if (userInfo != null && isServerLogin()) { //服务端登录成功,断开LiveEventBus
                    dealLoginResultLater(activity, true);
                } else {
                    dealLoginResultLater(activity, false);
                }
            }

        };
        LiveEventHub.getInstance().getTypedChannel("app_login", UserInfo.class)
                .observeForever(userObserver);
    }

    private void addLifecycleObserver(@NonNull final ComponentActivity activity) {
        if (lifecycleAttached) {
            return;
        }
        LifecycleListener lifecycleListener = new LifecycleListener(this, activity);
        activity.getLifecycle().addObserver(lifecycleListener);
        lifecycleAttached = true;
    }

    /**
     * verifyType and needsVerify are recorded before the null check. A null activity returns
     * without any callback.
     */
    public void verify(final ComponentActivity activity, int mVerifyType, Callback2 callback) {
        verifyType = mVerifyType;
        needsVerify = true;
        if (activity == null) {
            PictorialLog.logVerbose("LoginUtil", "verify activity = null");
            return;
        }
        // Already logged in on the server as a member: report success with false and attach
        // nothing.
        if (isServerLogin()) {
            if (callback != null) {
                callback.onSucceeded(false);
            }
            return;
        }
        addLifecycleObserver(activity);
        PictorialLog.logInfo("LoginUtil", "verify isServerLogin = " + isServerLogin());
        PictorialLog.logInfo("LoginUtil", "member:" + LoginManagerDelegate.getInstance().isMember());

        // hasLocalLogin is queried on SchedulerProvider.io() and handled on MainThreadSchedulers'
        // scheduler. Errors are only logged.
        this.addDisposable(Observable.create(open -> open.onNext(this.hasLocalLogin())) //判断是否 账户已经本地登录过
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(obj -> {
                    boolean isLocalLogin = (boolean) obj;
                    PictorialLog.logInfo("LoginUtil", "login subscribe isLocalLogin = " + isLocalLogin);
                    // The emitted flag is only logged. This branch calls hasLocalLogin again.
                    if (this.hasLocalLogin()) {
                        PictorialLog.logInfo("LoginUtil", "verify Local is Logined， but bussiness account is not login");
                        // Set before initLoginObserve so the new observer accepts the coming
                        // server result.
                        localLoginPending = true;
                        verifyCallback = callback;
                        initLoginObserve(activity);
                        loginServer(activity);
                    } else {
                        startLogin(callback);
                    }
                }, throwable -> {
                    PictorialLog.logInfo("LoginUtil", "login isLocalLogin() error.....");
                })
        );
    }

    /**
     * Reports failure to the stored callback with argument 2. Nothing is displayed here.
     */
    private void showFailToast(@NonNull final ComponentActivity activity) {
        PictorialLog.logInfo("LoginUtil", "[showFailToast] mVerifyCallback = " + (verifyCallback != null));
        if (verifyCallback != null) {
            verifyCallback.onFailed(2);
        }
    }

    /**
     * Called from LifecycleListener.onDestroy. It cancels the pending state check and queued
     * local-login checks, unregisters the channel observer and drops the callback.
     */
    public void dispose() {
        if (stateCheckDisposable != null && !stateCheckDisposable.isDisposed()) {
            stateCheckDisposable.dispose();
            stateCheckDisposable = null;
        }
        if (disposables != null) {
            disposables.dispose();
        }
        if (userObserver != null) {
            LiveEventHub.getInstance().getTypedChannel("app_login", UserInfo.class)
                    .removeObserver(userObserver);
        }
        isStartLogin = false;
        localLoginPending = false;
        verifyCallback = null;
    }

    /**
     * Calls dealLoginResult directly on the observer's thread; nothing is deferred.
     */
    private void dealLoginResultLater(@NonNull final ComponentActivity activity, final boolean isSuccess) {
        dealLoginResult(activity, isSuccess);
    }

    /**
     * Package-level accessors used by LifecycleListener and ResumeRunnable, which live outside
     * this class.
     */
    static void checkLoginStateLater(LoginUtil2 loginUtil, @NonNull final ComponentActivity activity) {
        loginUtil.checkLoginState(activity);
    }

    static boolean isResumeTimeEnough(LoginUtil2 loginUtil) {
        return loginUtil.resumeTimeEnough;
    }

    static boolean isStartLoginFlag(LoginUtil2 loginUtil) {
        return loginUtil.isStartLogin;
    }

    static void setResumeTimeEnough(LoginUtil2 loginUtil, boolean resumeTimeEnough) {
        loginUtil.resumeTimeEnough = resumeTimeEnough;
    }
}
