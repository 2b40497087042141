package com.heytap.pictorial.common_ui.utils

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.bridge2.UnlockCallback
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.login._api.ILoginService

/**
 * 把登录相关的功能集中到此处
 * 1. 是否需要登录的检查
 * 2. 如果需要登录，进行登录
 * 3. 监听ComponentActivity的生命周期，在跳转到外部页面后可以监听登录的返回
 * 4. 加上最大次数重试
 */
@StabilityInferred(parameters = 0)
class LoginUtil {

    companion object {
        private const val TAG = "LoginUtil"
        fun getTag() = TAG
    }
    private var startingLogin = false
    private var loginRetryCount = 0
    private var refreshRetryCount = 0

    private val loginService: ILoginService by lazy {
        ReadyGate.getInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * 检查会员登录状态
     *
     * @param targetActivity 目标Activity
     * @param verifyCallback 回调
     */
    private fun checkLoginState(targetActivity: ComponentActivity, verifyCallback: UnlockCallback) {
        PictorialLog.logInfo(TAG, "checkLoginState isMember ${loginService.isMember()} isServerLogin ${loginService.isServerLogin()}, isLocalLogin=${loginService.isLocalLogin()}")
        // Retries run only while logged in locally but not yet on the server; after four retries
        // (about 1.2 s at 300 ms each) onFailed is invoked.
        if (loginService.isServerLogin() && loginService.isLocalLogin()) {
            // Logged in on both the server and the local side.
            verifyCallback.onSucceeded()
        } else if (!loginService.isLocalLogin()) {
            // We were not logged in, so we exit immediately.
            verifyCallback.onFailed(2)
        } else if (loginRetryCount < 4) {
            // 重试
            loginRetryCount ++
            PictorialLog.logInfo(TAG, "checkLoginState retry time $loginRetryCount")
            // Without a Looper on the calling thread no retry is scheduled and the callback is
            // never invoked.
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    checkLoginState(targetActivity, verifyCallback)
                }, 300)
            }
        } else {
            verifyCallback.onFailed(2)
        }
    }

    /**
     * 检查refresh token是否过期
     *
     * @param targetActivity 目标Activity
     * @param verifyCallback 回调
     */
    private fun checkRefreshTokenState(targetActivity: ComponentActivity, verifyCallback: UnlockCallback) {
        PictorialLog.logInfo(TAG, "checkRefreshTokenState isMember ${loginService.isMember()} isServerLogin ${loginService.isServerLogin()}")
        // Unlike checkLoginState, a missing local login is retried too, up to four times, and
        // onFailed is invoked once retries run out.
        if (loginService.isServerLogin() && loginService.isLocalLogin()) {
            verifyCallback.onSucceeded()
        } else if (refreshRetryCount < 4) {
            // 重试
            refreshRetryCount ++
            PictorialLog.logInfo(TAG, "checkRefreshTokenState retry time $refreshRetryCount")
            Looper.myLooper()?.let {
                Handler(it).postDelayed({
                    checkRefreshTokenState(targetActivity, verifyCallback)
                }, 300)
            }
        } else {
            verifyCallback.onFailed(2)
        }
    }

    /**
     * 判断跳转是否可以，同时判断app是否需要跳转授权
     *
     * @return true, 锁屏状态跳转
     */
    private fun isJumpAvailable(): Boolean {
        return SecureUtils.isKeyguardLocked2()
    }



    private fun observeActivityLifecycle(activity: ComponentActivity, verifyCallback: UnlockCallback) {
        val lifecycleObserver = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                PictorialLog.logDebug(TAG, "listenActivity onCreate")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                PictorialLog.logDebug(TAG, "listenActivity onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                PictorialLog.logDebug(TAG, "listenActivity onResume mIsStartLogin = ${startingLogin}")
                // The flag is cleared before the delayed check so a later resume (e.g. returning
                // from another screen) doesn't start a second round of checks for the same login
                // attempt.
                if (startingLogin) {
                    startingLogin = false
                    // This attempt is answered by the check below, so the observer is done.
                    activity.lifecycle.removeObserver(this)
                    Looper.myLooper()?.let {
                        // Waits 500 ms after returning from the login page before the first check,
                        // then checkLoginState can add up to four 300 ms retries.
                        Handler(it).postDelayed({
                            checkLoginState(activity, verifyCallback)
                        }, 500)
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                PictorialLog.logDebug(TAG, "listenActivity onDestroy")
                // Removing the observer here keeps the destroyed activity from staying referenced
                // by its lifecycle; resetLoginState clears loginRetryCount but not
                // refreshRetryCount.
                activity.lifecycle.removeObserver(this)
                resetLoginState()
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    private fun resetLoginState() {
        startingLogin = false
        loginRetryCount = 0
    }

    /**
     * 扭票
     *
     * @param topActivity
     * @param verifyCallback
     */
    fun refreshSession(topActivity: ComponentActivity, verifyCallback: UnlockCallback) {
        PictorialLog.logInfo(TAG, "refreshSession.......")
        // Resets only the login counter so a new session refresh gets its full four retries.
        loginRetryCount = 0
        //扭票
        loginService.sessionExpired()
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
                checkLoginState(topActivity, verifyCallback)
            }, 300)
        }
    }

    /**
     * 扭token
     *
     * @param topActivity
     * @param verifyCallback
     */
    fun refreshToken(topActivity: ComponentActivity, verifyCallback: UnlockCallback) {
        PictorialLog.logInfo(TAG, "refreshToken.......")
        // Resets only the refresh counter; loginRetryCount is left for checkLoginState.
        refreshRetryCount = 0
        loginService.tokenExpired() //扭token
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
                checkRefreshTokenState(topActivity, verifyCallback)
            }, 300)
        }
    }


    /**
     * 验证账号登录状态
     *
     * @param topActivity
     * @param verifyCallback
     */
    fun verifyLogin(topActivity: ComponentActivity, verifyCallback: UnlockCallback,
                    needRefreshLogin: Boolean = false) {
        startingLogin = false
        loginRetryCount = 0
        if (!needRefreshLogin) {
            // Fast path needs both membership and server login; the check after returning from
            // login instead requires server and local login.
            if (loginService.isMember() && loginService.isServerLogin()) {
                verifyCallback.onSucceeded()
                return
            }
        }

        // Every call that reaches here adds a new observer to the activity, removed once the
        // post-login check starts or on ON_DESTROY.
        observeActivityLifecycle(topActivity, verifyCallback)
        // When the keyguard is locked, the profile page opens only after the secure-mode jump
        // succeeds; startingLogin is set there so the following resume runs the check.
        if (isJumpAvailable()) {
            verifyCallback.onStartedUnlock()
            val jumpIntent = JumpIntent()
            jumpIntent.jumpCallback = object : IJumpLinkCallback {
                override fun onOpenSuccess() {
                    startingLogin = true
                    loginService.manageProfile()
                }
                override fun doOpenFailed(errorMsg: String?) {
                    // Code 1 means the jump failed; checkLoginState reports 2 when there is no
                    // local login.
                    verifyCallback.onFailed(1)
                }
            }
            SecureUtils.handleSecureMode(topActivity, jumpIntent, null)
        } else {
            startingLogin = true
            loginService.manageProfile()
        }
    }


    /** Checks the login state, under the name the user center's login result calls. */
    fun invokeCheckLoginState(topActivity: ComponentActivity, verifyCallback: UnlockCallback,
                              needRefreshLogin: Boolean = false) = verifyLogin(topActivity, verifyCallback, needRefreshLogin)
}
