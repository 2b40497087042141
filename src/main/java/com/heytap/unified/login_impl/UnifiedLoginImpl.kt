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

        val disposable = LoginManager.getInstance()
            .userInfoObservable
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe({ userInfo ->
                Log.i("UnifiedLoginImpl", "getLoginStatusAsync success")

                LoginStatus().apply {
                    // 用户中心状态与服务端状态同时满足才视为已登录
                    if (userInfo.userCenterState == 3 && userInfo.serverState == 2) {
                        localLogin = true
                        serverLogin = true
                    } else {
                        localLogin = false
                        serverLogin = false
                    }
                    this.userInfo = userInfo
                }.let { callBack.onLoginStatusChanged(it) }

            }, { error ->
                error.printStackTrace()
                Log.e("UnifiedLoginImpl", "getLoginStatusAsync failed, error = " + error)

                LoginStatus().apply {
                    localLogin = false
                    serverLogin = false
                }.let { callBack.onLoginStatusChanged(it) }

            })

        CoroutineScope(Dispatchers.Main).launch {
            callBack.getLifecycle()?.addObserver(object : DefaultLifecycleObserver {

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
        LoginManager.getInstance().loginLocalAndServer(activity)
    }

    override fun isLocalLogin(): Boolean {
        return LoginManager.getInstance().isLocalLogin
    }

    override fun isServerLogin(): Boolean {
        return LoginManager.getInstance().isServerLogin
    }

    override fun expireServerSession() {
        LoginManager.getInstance().serverSessionExpired()
    }

    override val userInfo: UserInfo
        get() = LoginManager.getInstance().userInfoFromMem ?: UserInfo()

    override fun getFeedSession(): String {
        return LoginManager.getInstance().feedsession ?: ""
    }

    override fun getSession(): String {
        return LoginManager.getInstance().session ?: ""
    }

    override fun getBuuid(): Long {
        return LoginManager.getInstance().userInfoFromMem?.buuid ?: 0
    }

    override fun getNickname(): String {
        return LoginManager.getInstance().nickname
    }

    override fun getUid(): String {
        return LoginManager.getInstance().uid
    }

    override fun getRegion(): String {
        return LoginManager.getInstance().userInfoFromMem?.region ?: ""
    }

    override fun getAgeLevel(): String {
        return ""
    }

    companion object

}
