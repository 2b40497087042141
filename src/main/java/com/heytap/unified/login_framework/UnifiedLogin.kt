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
}
