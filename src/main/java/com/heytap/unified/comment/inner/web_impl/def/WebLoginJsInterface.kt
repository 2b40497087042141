/*
 * Gives page script login state and user data under the id Login, and reads all of it through
 * UnifiedLoginProxy.instance.login. Login starts in two cases: when user info is requested while
 * logged out, and when the page asks for it. Then the private startLogin registers a status
 * callback tied to lifecycleOwner and launches the login flow. Each status change is posted on the
 * private bus keyed by mPrivateBusKey as event_login_state_change with a boolean key_login_state.
 * User info is returned as a JSON string with uid, nick_name, avatar and token.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.heytap.login.UserInfo
import com.heytap.unified.comment.base.common.jsapi.ILoginJSInterface
import com.heytap.unified.login_framework.LoginStatus
import com.heytap.unified.login_framework.LoginStatusCallback
import com.heytap.unified.login_framework.UnifiedLoginProxy
import app.log2.LogDispatcher
import org.json.JSONObject

open class WebLoginJsInterface(
    var context: Context,
    var lifecycleOwner: LifecycleOwner
) : BasePrivateBusInterface(), ILoginJSInterface {

    private val TAG = "BaseLoginInterface"

    override var mPrivateBusKey = ""

    @JavascriptInterface
    override fun getSession(): String {
        val session = UnifiedLoginProxy.instance.login.getSession()
        // The session value itself is not written to the log
        LogDispatcher.d(TAG, "getSession isEmpty=${session.isNullOrEmpty()}")
        return session ?: ""
    }

    @JavascriptInterface
    override fun getUserInfo(): String {
        LogDispatcher.d(TAG, "getUserInfo")
        val loginProxy = UnifiedLoginProxy.instance
        // Both the server and the local login flags must be true. If either is false, the page
        // gets an empty string at once and learns the outcome later from the login-state event.
        if (!loginProxy.login.isServerLogin2 || !loginProxy.login.isLocalLogin2) {
            startLogin()
            return ""
        }
        val userInfo = loginProxy.login.userInfo
        return getJSONObjectStringFromUserInfo(userInfo as UserInfo)
    }

    @JavascriptInterface
    override fun getUserInfoImmediately(): String {
        val info = UnifiedLoginProxy.instance.login.userInfo as UserInfo
        LogDispatcher.d(TAG, "getUserInfoImmediately$info")
        return getJSONObjectStringFromUserInfo(info)
    }

    private fun startLogin() {
        val loginProxy = UnifiedLoginProxy.instance

        val loginStateChangeCallback = object : LoginStatusCallback {
            override fun getLifecycle(): Lifecycle = lifecycleOwner.lifecycle

            override fun onLoginStatusChanged(status: LoginStatus) {
                // The bundle carries true only when status.isLogin is true, otherwise false.
                val bundle = if (status.isLogin && status.isLogin) {
                    bundleOf(
                        "key_login_state" to true
                    )
                } else {
                    bundleOf(
                        "key_login_state" to false
                    )
                }
                postPrivateBusEvent(
                    mPrivateBusKey,
                    "event_login_state_change",
                    bundle
                )
            }
        }

        // The callback is registered before login starts. The login screen is launched only when
        // context is an Activity; otherwise only the callback is registered.
        loginProxy.login.getLoginStatusAsync(loginStateChangeCallback)
        if (context is Activity) {
            loginProxy.login.login(context as Activity)
        }
    }

    @JavascriptInterface
    override fun startLogin(callback: String) {
        LogDispatcher.d(TAG, "startLogin")
        startLogin()
    }

    @JavascriptInterface
    override fun isAlreadyCommentVerify(): Boolean {
        LogDispatcher.d(TAG, "isAlreadyCommentVerify")
        return UnifiedLoginProxy.instance.login.isServerLogin2
    }

    @JavascriptInterface
    override fun getAgeLevel(): String {
        LogDispatcher.d(TAG, "getAgeLevel")
        val ageLevel = UnifiedLoginProxy.instance.login.getAgeLevel()
        LogDispatcher.d(TAG, "getAgeLevel ageLevel = $ageLevel")
        return ageLevel
    }

    private fun getJSONObjectStringFromUserInfo(userInfo: UserInfo): String {
        val jsonObject = JSONObject()
        // Null fields become empty strings, so all four keys are present in every result.
        jsonObject.put("uid", userInfo.uid ?: "")
        jsonObject.put("nick_name", userInfo.nickname ?: "")
        jsonObject.put("avatar", userInfo.avatar ?: "")
        jsonObject.put("token", userInfo.token ?: "")
        return jsonObject.toString()
    }

    override fun getInterfaceId(): String {
        return "Login"
    }
}
