/*
 * Contract for the account service. It covers opening the user center, requesting login and
 * logout, managing listeners, and checking, syncing or querying user info as RxJava Single
 * results. The companion provides two fixed placeholder infos.
 */
package com.heytap.login.usercenter

import android.app.Activity
import com.heytap.login.UserInfo
import io.reactivex.Single

interface UserCenterService {
    fun launchUserCenter(activity: Activity)

    fun checkLogin(): Single<Boolean>
    fun syncUserInfo(userInfo: UserInfo): Single<UserCenterInfo>

    fun queryUserInfo(userInfo: UserInfo): Single<UserCenterInfo>

    fun updateUserInfo(userInfo: UserInfo, callback: ResultCallback)

    /**
     * reqLoginAccount 请求登录
     *
     * @param activity 调用登录请求的activity
     * @param listener 登录结果监听
     */
    fun reqLoginAccount(activity: Activity, listener: UserCenterListener? = null)

    /**
     * 登出
     */
    fun logout()

    fun addListener(listener: UserCenterListener)

    fun removeListener(listener: UserCenterListener)

    /**
     * Both placeholders have isLogin set to false. They differ in token and ageLevel: not_login
     * with UN_LOGIN, and invalid with UNKNOWN.
     */
    companion object DefaultUserInfo {
        fun getInvalidInfo() = INVALID_INFO

        fun getNotLoginInfo() = NOT_LOGIN_INFO

        // A single shared instance, so its mutable BasicUserInfo2 is the same object for every
        // caller. UN_LOGIN is one of the levels that KKUAUtils maps to UNKNOWN.
        private val NOT_LOGIN_INFO = UserCenterInfo("not_login", "", "", "", "", "", BasicUserInfo2(), false, "UN_LOGIN")

        private val INVALID_INFO = UserCenterInfo("invalid", "", "", "", "", "", BasicUserInfo2(), false, "UNKNOWN")

    }
}
