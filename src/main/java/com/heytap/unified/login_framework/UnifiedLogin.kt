package com.heytap.unified.login_framework

import android.app.Activity

interface UnifiedLogin {
    fun getLoginStatusAsync(callBack: LoginStatusCallback)
    fun isLocalLogin(): Boolean
    fun isServerLogin(): Boolean
    fun expireServerSession()
    fun login(activity: Activity)
    val userInfo: Any //业务层强转 com.heytap.login.UserInfo

    fun getFeedSession(): String


    fun getSession(): String

    fun getBuuid(): Long

    /**
     * 昵称
     */
    fun getNickname(): String

    fun getUid(): String

    /**
     * 用户账号的区域
     */
    fun getRegion(): String

    /**
     * 用户账号的年龄段
     */
    fun getAgeLevel(): String

    /** Signed in to the account on this device (the comment parts' name for [isLocalLogin]). */
    fun isAccountLogin(): Boolean = isLocalLogin()

    /** Holds a business server session (the comment parts' name for [isServerLogin]). */
    fun isBusinessServerLogin(): Boolean = isServerLogin()

    val isLocalLogin2: Boolean
        get() = isLocalLogin()

    val isServerLogin2: Boolean
        get() = isServerLogin()

    /**
     * The account's country code; the account keeps it as its region.
     */
    fun getCountry(): String = getRegion()

    /**
     * Drops the server session so that the next request signs in again and gets a new feed session.
     */
    fun refreshSession() = expireServerSession()
}
