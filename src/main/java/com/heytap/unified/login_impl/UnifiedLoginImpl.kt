/*
 * Adapts the LoginManager singleton to UnifiedLogin. getLoginStatusAsync subscribes to the
 * user-info stream, turns each emission into a LoginStatus on the main thread and hands it to the
 * callback, then disposes the subscription when the callback's lifecycle is destroyed. The other
 * members read LoginManager directly and replace a missing value with an empty string, zero or a
 * new UserInfo.
 */
package com.heytap.unified.login_impl

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.login.LoginManager
import com.heytap.login.UserInfo
import com.heytap.unified.login_framework.LoginStatus
import com.heytap.unified.login_framework.LoginStatusCallback
import com.heytap.unified.login_framework.UnifiedLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import schedulers.MainThreadSchedulers

open class UnifiedLoginImpl : UnifiedLogin {

    /**
     * 获取账号登陆状态
     */
    override fun getLoginStatusAsync(callBack: LoginStatusCallback) {

        // The subscription keeps delivering until it is disposed, so its handle is kept for the
        // lifecycle observer below.
        val disposable = LoginManager.instance
            .getUserInfoObservable()
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe({ userInfo ->
                Log.i("UnifiedLoginImpl", "getLoginStatusAsync success")

                // A new LoginStatus per emission, with both flags set together, so it reports
                // either fully signed in or fully signed out.
                LoginStatus().apply {
                    // 用户中心状态与服务端状态同时满足才视为已登录
                    if (userInfo.userCenterState == 3 && userInfo.serverState == 2) {
                        localLogin = true
                        serverLogin = true
                    } else {
                        // Any other pair, such as userCenterState 3 with serverState 1, reports
                        // both flags false.
                        localLogin = false
                        serverLogin = false
                    }
                    // The raw UserInfo rides along so callers can cast userInfo back to it.
                    this.userInfo = userInfo
                }.let { callBack.onLoginStatusChanged(it) }

            }, { error ->
                error.printStackTrace()
                Log.e("UnifiedLoginImpl", "getLoginStatusAsync failed, error = " + error)

                // On a stream error the callback still gets one signed-out status, without user
                // info.
                LoginStatus().apply {
                    localLogin = false
                    serverLogin = false
                }.let { callBack.onLoginStatusChanged(it) }

            })

        // Lifecycle observers must be added on the main thread, hence the launch on
        // Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            callBack.getLifecycle()?.addObserver(object : DefaultLifecycleObserver {

                // Ends the subscription and unregisters itself, so the lifecycle no longer
                // references this observer.
                override fun onDestroy(owner: LifecycleOwner) {
                    if (!disposable.isDisposed) {
                        disposable.dispose()
                    }
                    owner.lifecycle.removeObserver(this)
                }

            })
        }

    }

    override fun login(activity: Activity) {
        LoginManager.instance.loginLocalAndServer(activity)
    }

    override fun isLocalLogin(): Boolean {
        return LoginManager.instance.isLocalLogin()
    }

    override fun isServerLogin(): Boolean {
        return LoginManager.instance.isServerLogin()
    }

    /**
     * UnifiedLogin.refreshSession routes here.
     */
    override fun expireServerSession() {
        LoginManager.instance.serverSessionExpired()
    }

    /**
     * Never null: with no user cached in memory, a new empty UserInfo is returned.
     */
    override val userInfo: UserInfo
        get() = LoginManager.instance.getUserInfoFromMem() ?: UserInfo()

    override fun getFeedSession(): String {
        return LoginManager.instance.getFeedsession() ?: ""
    }

    override fun getSession(): String {
        return LoginManager.instance.getSession() ?: ""
    }

    /**
     * Zero when no user is cached in memory.
     */
    override fun getBuuid(): Long {
        return LoginManager.instance.getUserInfoFromMem()?.buuid ?: 0
    }

    override fun getNickname(): String {
        return LoginManager.instance.getNickname()
    }

    override fun getUid(): String {
        return LoginManager.instance.getUid()
    }

    /**
     * Empty when no user is cached, and getCountry returns this same value.
     */
    override fun getRegion(): String {
        return LoginManager.instance.getUserInfoFromMem()?.region ?: ""
    }

    override fun getAgeLevel(): String {
        return ""
    }

    companion object

}
