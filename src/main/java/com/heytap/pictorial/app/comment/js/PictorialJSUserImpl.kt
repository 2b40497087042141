/*
 * Serves user identity data to the web page through synchronous calls under the interface id User,
 * and each call reads UnifiedLoginProxy's shared login object. One helper turns user info into a
 * flat JSON string, replacing null fields with empty strings. getUserInfo requires both the
 * account login and the business server login, and otherwise starts a login from the held
 * Activity. getUserInfoImmediately builds the same JSON with no login check.
 */
package com.heytap.pictorial.app.comment.js

import android.app.Activity
import app.log2.LogDispatcher
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel2PermissionStrategy
import com.heytap.login.UserInfo
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import com.heytap.unified.login_framework.UnifiedLoginProxy
import org.json.JSONObject

class PictorialJSUserImpl(activity: Activity) : IUnifiedJSInterface {

    val TAG = "PictorialJSUserImpl"
    override fun getInterfaceId(): String {
        return "User"
    }

    private var activity: Activity = activity
    /**
     * Builds an object with the keys uid, nick_name, avatar and token, so a user with a null
     * avatar yields "avatar":"".
     */
    private fun getJSONObjectStringFromUserInfo(userInfo: UserInfo): String {
        val jsonObject = JSONObject()
        jsonObject.put("uid", userInfo.uid ?: "")
        jsonObject.put("nick_name", userInfo.nickname ?: "")
        jsonObject.put("avatar", userInfo.avatar ?: "")
        jsonObject.put("token", userInfo.token ?: "")
        return jsonObject.toString()
    }

    @UnifiedJsApi(category = "Login", isSyncMethod = true, name = "getBuuid",
        permissionStrategy = DefaultLevel2PermissionStrategy::class)
    /**
     * Unlike the Login bridge, this returns the raw Long and is guarded by
     * DefaultLevel2PermissionStrategy.
     */
    fun getBuuid(): Long {
        val buuid = UnifiedLoginProxy.instance.login.getBuuid()
        LogDispatcher.error2(TAG, "getBuuid=" + buuid)
        return buuid
    }

    @UnifiedJsApi(category = "User", name = "getFeedsSession", isSyncMethod = true)
    fun getFeedsSession(): String {
        val userInfo = UnifiedLoginProxy.instance.login.userInfo as UserInfo;
        val feedsSession = userInfo.feedSession
        LogDispatcher.debug2(TAG, "feedsSession=$feedsSession")
        return feedsSession
    }

    @UnifiedJsApi(category = "User", name = "getSession", isSyncMethod = true)
    fun getSession(): String {
        val session = UnifiedLoginProxy.instance.login.getSession()
        LogDispatcher.debug2(TAG, "getSession=$session")
        // A null session is returned as an empty string.
        return session ?: ""
    }

    @UnifiedJsApi(category = "User", name = "getUserInfo", isSyncMethod = true)
    fun getUserInfo(): String {
        val unifiedLoginProxy = UnifiedLoginProxy.instance
        if (unifiedLoginProxy.login.isBusinessServerLogin() && unifiedLoginProxy.login.isAccountLogin()) {
            val userInfo = unifiedLoginProxy.login.userInfo as UserInfo;
            val jsonObject = getJSONObjectStringFromUserInfo(userInfo)
            LogDispatcher.debug2(TAG, "getUserInfo=$jsonObject")
            return jsonObject
        } else {
            // This starts a login and returns an empty string at once, so the page gets no user
            // data from this call.
            unifiedLoginProxy.login.login(activity)
            return ""
        }
    }

    @UnifiedJsApi(category = "User", name = "getUserInfoImmediately", isSyncMethod = true)
    fun getUserInfoImmediately(): String {
        // Reads whatever user info is held at this moment, with no login check, so fields may come
        // back as empty strings.
        val useUserInfo: UserInfo = UnifiedLoginProxy.instance.login.userInfo as UserInfo;
        val jsonObject = getJSONObjectStringFromUserInfo(useUserInfo)
        LogDispatcher.debug2(TAG, "getUserInfoImmediately$jsonObject")
        return jsonObject
    }
}
