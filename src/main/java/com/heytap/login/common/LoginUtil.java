/*
 * Runs a login check for an activity and reports the outcome through a LoginCallback. verifyLogin
 * reports success at once when the account is logged in and is a member. Otherwise it reads local
 * login on the IO thread and, back on the main thread, either asks the delegate to log in to the
 * server and waits for a UserInfo event on the "app_login" channel, or starts the login flow. An
 * activity lifecycle observer re-checks the login 300 ms after a resume that follows a started
 * login, and calls release on destroy. startingLogin and loginPending decide whether the resume
 * check and the event observer act.
 */
package com.heytap.login.common;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.cyberia.haokan.R;

import dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rxschedulers.RxIoSchedulers;
import rxandroid.RxMainSchedulers;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import mainthread.MainPoster;
import toast.ToastUtil;

import io.reactivex.Observable;
import y50.r_2;
import io.reactivex.Single;

public class LoginUtil {
    /**
     * The one observer this instance keeps on the "app_login" channel; observeLoginChanges
     * replaces it, and dispatchLoginResult and release remove it from the channel.
     */
    public Observer<UserInfo> userInfoObserver;
    /**
     * Guards addLifecycleObserver so each instance attaches at most one ActivityLifecycleObserver;
     * release does not reset it.
     */
    public boolean lifecycleObserved = false;
    /**
     * Set by startLogin and cleared by checkLoginOnResume, so each started login gets at most one
     * resume check.
     */
    public boolean startingLogin = false;
    /**
     * The UserInfo observer ignores events while this is false; dispatchLoginResult clears it once
     * a result is reported.
     */
    public boolean loginPending = false;
    public LoadingDialog loadingDialog;
    public boolean needsRefresh = true;
    /**
     * Cleared on pause and set on resume; the delayed ResumeRunnable reads it, so a pause within
     * the 300 ms delay cancels that check.
     */
    public boolean resumeTimeEnough = true;
    public int loginType = 0;
    public LoginCallback loginCallback;
    /**
     * Counts failures where local login still holds; with maxServerErrors 3, counts 1 and 2 are
     * only logged, and on 3 it resets to 0 and login restarts.
     */
    public int serverErrorCount = 0;
    public final int maxServerErrors = 3;
    public Disposable checkDisposable;
    public CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Stores loginType and sets needsRefresh before the null check, so both change even when
     * activity is null; the lifecycle observer is attached before the async check so a resume
     * after startLogin is seen.
     */
    public void verifyLogin(ComponentActivity activity , int loginType, LoginCallback callback) {
        this.loginType = loginType;
        needsRefresh = true;
        if (activity == null) {
            Logger2.error("LoginUtil", "verify activity = null");
            return;
        }
        if (isServerLogin()) {
            if (callback != null) {
                // An account that is already logged in and a member gets onSucceeded(false) with
                // no lifecycle observer and no async work.
                callback.onSucceeded(false);
            }
            return;
        }
        addLifecycleObserver(activity);
        Logger2.i("LoginUtil", "verify isServerLogin = "+isServerLogin());
        Logger2.i("LoginUtil", "member:"+ LoginManagerDelegate.getInstance().isMember());
        // The subscription goes into disposables, so release can cancel a check that is still
        // running.
        addDisposable(Observable.<Boolean>create(emitter -> emitLocalLogin(emitter))
                .subscribeOn(RxIoSchedulers.io())
                .observeOn(RxMainSchedulers.mainThread())
                .subscribe(isLocalLogin -> onLoginChecked(callback, activity, isLocalLogin), throwable -> loginCheckError(throwable)));
    }
    private void emitLocalLogin(r_2<Boolean> emitter) throws Exception{
        emitter.onNext(isLocalLogin());
    }

    private void onLoginChecked(LoginCallback callback, ComponentActivity activity, Boolean isLocalLogin) throws Exception{
        Logger2.i("LoginUtil", "login subscribe isLocalLogin = " + isLocalLogin);
        // the local state is queried again here instead of using the emitted value
        if (isLocalLogin()) {
            Logger2.i("LoginUtil", "verify Local is Logined\uff0c but bussiness account is not login");
            // Local is Logined， but bussiness account is not login
            loginPending = true;
            loginCallback = callback;
            // The observer is registered before markLoggedIn, so it is already listening when the
            // server login is requested; loginPending is set first so it acts on the next event.
            observeLoginChanges(activity);
            markLoggedIn(activity);
        } else {
            // No local login: start the login flow and let the resume check pick up the result.
            startLogin(callback);
        }
    }

    /**
     * Failures of the local login read are only logged; the callback gets neither success nor
     * failure.
     */
    public static void loginCheckError(Throwable throwable) throws Exception{
        Logger2.i("LoginUtil", "login isLocalLogin() error.....");
    }

    public final void addLifecycleObserver(ComponentActivity activity) {
        if (lifecycleObserved) {
            return;
        }
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver(this, activity);
        activity.getLifecycle().addObserver(observer);
        lifecycleObserved = true;
    }

    /**
     * Keeps the LoginUtil and activity it was created for, so the delayed resume check and release
     * run on that pair.
     */
    static class ActivityLifecycleObserver implements LifecycleObserver {
        public final LoginUtil loginUtil;
        public final ComponentActivity activity;

        public ActivityLifecycleObserver(LoginUtil loginUtil, ComponentActivity activity) {
            this.loginUtil = loginUtil;
            this.activity = activity;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            Logger2.debug("LoginUtil","listenActivity onCreate");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            loginUtil.resumeTimeEnough = false;
            Logger2.debug("LoginUtil","listenActivity onPause");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            Logger2.debug("LoginUtil","listenActivity onResume mIsStartLogin = " + loginUtil.startingLogin);
            loginUtil.resumeTimeEnough = true;
            if (loginUtil.startingLogin) {
                //防抖
                MainPoster.postDelayed(new ResumeRunnable(this), 300L);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            Logger2.debug("LoginUtil","listenActivity onDestroy");
            // Removes itself and releases the LoginUtil, so no dialog, callback or subscriptions
            // stay alive after the activity is destroyed.
            activity.getLifecycle().removeObserver(this);
            loginUtil.release();
        }
    }

    public static class ResumeRunnable implements Runnable{
        public final ActivityLifecycleObserver observer;

        public ResumeRunnable(ActivityLifecycleObserver observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            Logger2.debug("LoginUtil","listenActivity onResume mResumeTimeEnough = " + observer.loginUtil.resumeTimeEnough);
            // Acts only if no ON_PAUSE came after the resume that posted this runnable.
            if (observer.loginUtil.resumeTimeEnough) {
                observer.loginUtil.checkLoginOnResume(observer.activity);
            }
        }
    }

    /**
     * Cancels pending work, dismisses the dialog, unregisters the event observer and clears the
     * login flags and callback.
     */
    public void release() {
        if (checkDisposable != null) {
            if (!checkDisposable.isDisposed()) {
                checkDisposable.dispose();
                checkDisposable = null;
            }
        }
        if (disposables != null) {
            disposables.dispose();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (userInfoObserver != null) {
            LoginEventBus.getInstance().channel("app_login", UserInfo.class).removeObserver(userInfoObserver);
        }
        startingLogin = false;
        loginPending = false;
        loginCallback = null;
    }

    /**
     * True only when the delegate reports both account login and membership.
     */
    public static boolean isServerLogin() {
        return LoginManagerDelegate.getInstance().isAccountLogin() && LoginManagerDelegate.getInstance().isMember() ;
    }

    public final boolean isLocalLogin() {
        return LoginManagerDelegate.getInstance().isLocalLogin();
    }

    /**
     * The activity argument is not used; this only asks the delegate to log in to the server.
     */
    public final void markLoggedIn(ComponentActivity activity) {
        LoginManagerDelegate.getInstance().loginServer(true);
    }

    public final void checkLoginOnResume(ComponentActivity activity) {
        // Returns unless startLogin ran since the last check; clearing the flag first makes
        // repeated resumes no-ops.
        if (!startingLogin) {
            return;
        }
        startingLogin = false;

        // The observer is registered before the state check, so a server login started inside
        // checkLoginState can report through it.
        observeLoginChanges(activity);

        checkDisposable = Single.fromCallable(() -> checkLoginState(activity))
                .subscribeOn(RxMainSchedulers.mainThread())
                .subscribe(isLogin -> onCheckLoginState(activity, isLogin));
    }

    /**
     * Runs on the main thread. Returns true whenever the local login exists, whether the result
     * was dispatched directly or a server login was started; false lets the subscriber report
     * failure.
     */
    private Boolean checkLoginState(ComponentActivity activity) throws Exception {
        if (LoginManagerDelegate.getInstance().isLocalLogin()) {
            if (isServerLogin()) {
                dispatchLoginResult(activity,true);
            } else {
                Logger2.debug("LoginUtil","checkLoginState LoginManagerDelegate.getInstance().isLocalLogin() = true");
                // Local login without a server login: a non-empty token requests the server login
                // and waits for the event, and an empty token is reported as success straight
                // away.
                if (!TextUtils.isEmpty(LoginManagerDelegate.getInstance().getToken())) {
                    markLoggedIn(activity);
                    // Set after markLoggedIn so the observer registered in checkLoginOnResume acts
                    // on the event that follows.
                    loginPending = true;
                    Logger2.debug("LoginUtil","checkLoginState LoginManagerDelegate.getInstance().isLocalLogin() = true, LoginManagerDelegate.getInstance().loginServer");
                } else {
                    dispatchLoginResult(activity,true);
                }
            }
            return true;
        } else {
            return false;
        }
    }
    private void onCheckLoginState(ComponentActivity activity, Boolean isLogin) throws Exception {
        Logger2.debug("LoginUtil", "checkLoginState subscribe isLogin = " + isLogin);
        // Only the false case is handled here, because checkLoginState has already dispatched or
        // deferred every true case.
        if (!isLogin) {
            dispatchLoginResult(activity,isLogin);
        }
    }

    /**
     * Drops any earlier observer first, so this instance never has two observers on the channel.
     */
    public final void observeLoginChanges(ComponentActivity activity) {
        if (userInfoObserver != null) {
            LoginEventBus.getInstance().channel("app_login", UserInfo.class).removeObserver(userInfoObserver);
            userInfoObserver = null;
        }
        userInfoObserver = new Observer<UserInfo>() {

            @Override
            public void onChanged(UserInfo userInfo) {
                Logger2.i("LoginUtil", "login changed userinfo:" + userInfo);
                if (!loginPending) {
                    return;
                }
                // needsRefresh is cleared only for events that arrive while a login is pending.
                needsRefresh = false;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                Logger2.i("LoginUtil", "[initLoginObserve] username = "+(userInfo != null ? userInfo.getUsername() : "")
                        +" isServerLogin: "+isServerLogin() + " hasToken:" + (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())));
                // Success needs a non-null UserInfo and both account login and membership;
                // anything else is dispatched as a failure.
                if (userInfo != null && isServerLogin()){
                    dispatchLoginResult(activity,true);
                } else {
                    dispatchLoginResult(activity,false);
                }
            }
        };
        // observeForever is not tied to a lifecycle, which is why dispatchLoginResult and release
        // remove the observer themselves.
        LoginEventBus.getInstance().channel("app_login", UserInfo.class).observeForever(userInfoObserver);
    }

    /**
     * A true argument shows the success toast and calls onSucceeded(true) only if a callback is
     * stored. A false argument reads local login on the IO thread and passes the result to
     * dealLoginResult. Either way the event observer is removed, so each pending login gets one
     * result.
     */
    public final void dispatchLoginResult(ComponentActivity activity, boolean isLocalLogin) {
        if (isLocalLogin) {
            if (loginCallback != null) {
                ToastUtil.show(activity,R.string.lh_login_successful);
                loginCallback.onSucceeded(true);
                Logger2.debug("LoginUtil","[dealLoginResult] mLoginCallback.onSucceeded()");
            }
        } else {
            addDisposable(Observable.<Boolean>create(emitter -> emitLocalLoginForResult(emitter))
                    .subscribeOn(RxIoSchedulers.io())
                    .observeOn(RxMainSchedulers.mainThread())
                    .subscribe(isLoginLocal -> dealLoginResult(activity, isLoginLocal), throwable -> dealLoginResultError(throwable)));
        }
        if (userInfoObserver != null) {
            LoginEventBus.getInstance().channel("app_login", UserInfo.class).removeObserver(userInfoObserver);
            userInfoObserver = null;
            loginPending = false;
            Logger2.debug("LoginUtil","[dealLoginResult] removeObserver LiveEventBus");
        }
    }
    private void emitLocalLoginForResult(r_2<Boolean> emitter) throws Exception {
        emitter.onNext(isLocalLogin());
    }

    private void dealLoginResult(ComponentActivity activity, Boolean isLocalLogin) throws Exception {
        Logger2.i("LoginUtil", "dealLoginResult subscribe isLocalLogin = " + isLocalLogin);
        // Local login still holds, so the failure came from the server side; for example, on the
        // third such failure the counter reaches 3, resets to 0 and login restarts with the stored
        // callback.
        if (isLocalLogin) {
            serverErrorCount++;
            if (serverErrorCount < maxServerErrors) {
                Logger2.i("LoginUtil","[dealLoginResult] local is logined but business server error serverErrorNum: " + serverErrorCount);
           } else {
                serverErrorCount = 0;
                Logger2.i("LoginUtil","[dealLoginResult] isKeyguardLocked startLogin");
                startLogin(loginCallback);
            }
        } else {
            // No local login is reported as onFailed(2).
            showFailToast(activity);
        }
    }
    public static void dealLoginResultError(Throwable throwable) throws Exception {
        Logger2.i("LoginUtil", "dealLoginResult isLocalLogin() error.....");
    }

    /**
     * Null disposables or a null subscription are silently ignored.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposables == null || disposable == null) {
            return;
        }
        disposables.b(disposable);
    }

    public final void startLogin(LoginCallback callback) {
        LoginManagerDelegate.getInstance().startLogin();
        // Marks a login in progress so the next resume after the login UI runs checkLoginOnResume.
        startingLogin = true;
        loginCallback = callback;
        Logger2.i("LoginUtil","startLogin\uff0c mIsStartLogin = true");
    }

    public final void showFailToast(ComponentActivity activity) {
        Logger2.i("LoginUtil", "[showFailToast] mVerifyCallback = "+(loginCallback != null));
        if (loginCallback != null) {
            loginCallback.onFailed(2);
        }
    }

    /**
     * onFailed has an empty default, so implementations may handle only success.
     */
    public interface LoginCallback {

        void onSucceeded(boolean logined);

        default void onFailed(int code) {
        }
    }

}
