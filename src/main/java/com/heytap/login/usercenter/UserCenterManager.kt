package com.heytap.login.usercenter

import android.app.Activity
import android.content.Context
import android.util.Log
import com.heytap.login.UserInfo
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device's account center as this app sees it: no account client is present, so nobody is
 * signed in, every query answers with the not-logged-in info, and sign-in requests open nothing.
 */
class UserCenterManager(private val context: Context) : UserCenterService {
    private val listeners = CopyOnWriteArrayList<UserCenterListener>()

    override fun launchUserCenter(activity: Activity) {
        Log.i(TAG, "launchUserCenter: no account client")
    }

    override fun checkLogin(): Single<Boolean> = Single.wrap(Single.just(false))

    override fun syncUserInfo(userInfo: UserInfo): Single<UserCenterInfo> =
        Single.wrap(Single.just(UserCenterService.getNotLoginInfo()))

    override fun queryUserInfo(userInfo: UserInfo): Single<UserCenterInfo> =
        Single.wrap(Single.just(UserCenterService.getNotLoginInfo()))

    override fun updateUserInfo(userInfo: UserInfo, callback: ResultCallback) {
        callback.callback(false)
    }

    override fun reqLoginAccount(activity: Activity, listener: UserCenterListener?) {
        Log.i(TAG, "reqLoginAccount: no account client")
    }

    override fun logout() {
    }

    override fun addListener(listener: UserCenterListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: UserCenterListener) {
        listeners.remove(listener)
    }

    private companion object {
        const val TAG = "UserCenterManager"
    }
}
