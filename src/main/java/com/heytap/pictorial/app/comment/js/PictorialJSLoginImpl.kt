/*
 * Exposes login queries and actions to the comment web page as synchronous Login-category calls.
 * Most of them delegate to WebLoginJsInterface, and the rest read UnifiedLoginProxy's shared login
 * object directly. Every check here that reports a logged-in user requires both the account login
 * and the business server login to be true. At construction the class subscribes to login status
 * changes tied to the given owner's lifecycle. It then pushes each change to the page as a boolean
 * event.
 */
package com.heytap.pictorial.app.comment.js

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.log2.LogDispatcher
import com.heytap.unified.comment.inner.web_impl.def.WebLoginJsInterface
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import com.heytap.unified.login_framework.LoginStatus
import com.heytap.unified.login_framework.LoginStatusCallback
import com.heytap.unified.login_framework.UnifiedLoginProxy
import org.json.JSONObject

class PictorialJSLoginImpl(context: Context, owner: LifecycleOwner) : WebLoginJsInterface(context,
    owner) {
        private val TAG = "TEST_JS_API"

    /**
     * The overrides in this class only re-declare base methods, so the annotation publishes them
     * under the Login category with these names.
     */
    @UnifiedJsApi(category = "Login", name = "startLogin", isSyncMethod = true)
    override fun startLogin(callback: String) {
        super.startLogin(callback)
    }

    /**
     * 获取用户bUUID
     */
    @UnifiedJsApi(category = "Login", name = "getBuuid", isSyncMethod = true)
    fun getBuuid(): String {
        val buuid = UnifiedLoginProxy.instance.login.getBuuid()
        LogDispatcher.error2(TAG, "getBuuid=" + buuid)
        val jsonObject = JSONObject()
        // The id is sent as a string, so a buuid of 12345 reaches the page as {"buuid":"12345"}.
        jsonObject.put("buuid", buuid.toString())
        return jsonObject.toString()
    }

    @UnifiedJsApi(category = "Login", name = "getSession", isSyncMethod = true)
    override fun getSession(): String {
        return super.getSession()
    }

    @UnifiedJsApi(category = "Login", name = "getFeedsSession", isSyncMethod = true)
    fun getFeedsSession(): String {
        val feedSession = UnifiedLoginProxy.instance.login.getFeedSession()
        LogDispatcher.error2(TAG, "getFeedsSession = $feedSession")
        // A missing feed session becomes an empty string instead of null for the page.
        return feedSession ?: ""
    }

    @UnifiedJsApi(category = "Login", name = "isAlreadyCommentVerify", isSyncMethod = true)
    override fun isAlreadyCommentVerify(): Boolean {
        return super.isAlreadyCommentVerify()
    }

    @UnifiedJsApi(category = "Login", name = "isLogin", isSyncMethod = true)
    fun isLogin(): Boolean {
        // Both flags must hold, so an account login without a business server login reports false.
        val result = UnifiedLoginProxy.instance.login.isAccountLogin() && UnifiedLoginProxy.instance.login.isBusinessServerLogin()

        LogDispatcher.error2(TAG, "isLogin = " + result)
        return result
    }

    @UnifiedJsApi(category = "Login", name = "getUserInfo", isSyncMethod = true)
    override fun getUserInfo(): String {
        return super.getUserInfo()
    }

    @UnifiedJsApi(category = "Login", name = "getUserInfoImmediately", isSyncMethod = true)
    override fun getUserInfoImmediately(): String {
        return super.getUserInfoImmediately()
    }

    @UnifiedJsApi(category = "Login", name = "getAgeLevel", isSyncMethod = true)
    override fun getAgeLevel(): String {
        return super.getAgeLevel()
    }

    @UnifiedJsApi(category = "Login", name = "startCommentLoginAndVerify", isSyncMethod = true)
    fun startCommentLoginAndVerify(callBack: String) {
        LogDispatcher.error2(TAG, "startCommentLoginAndVerify")
        val unifiedLoginProxy = UnifiedLoginProxy.instance
        // When the user is already fully logged in, the server session is expired and no login
        // screen opens.
        if (unifiedLoginProxy.login.isBusinessServerLogin() && unifiedLoginProxy.login.isAccountLogin()) {
            unifiedLoginProxy.login.expireServerSession()
            return
        }
        // A login can only be started from an Activity, so with any other inherited context this
        // call does nothing.
        if (context is Activity) {
            unifiedLoginProxy.login.login((context as Activity))
        }
    }

    /**
     * This is declared above the init block because initializers run in source order, so owner is
     * already set when the status callback reads its lifecycle.
     */
    var owner: LifecycleOwner = owner
    // Forwards every login state change to the web page over the private bus
    init {
        UnifiedLoginProxy.instance.login.getLoginStatusAsync(object :
            LoginStatusCallback {
            // Supplies the owner's lifecycle to the login framework for this subscription.
            override fun getLifecycle(): Lifecycle? {
                return this@PictorialJSLoginImpl.owner.lifecycle
            }

            override fun onLoginStatusChanged(status: LoginStatus) {
                LogDispatcher.debug2(TAG, "onLoginStatusChanged:status.isAccountLogin=${status.isAccountLogin},status.isBusinessServerLogin=${status.isBusinessServerLogin}")
                // Only the combined account and business server login sends true, and any other
                // mix of flags sends false.
                if (status.isAccountLogin && status.isBusinessServerLogin) {
                    postPrivateBusEvent(mPrivateBusKey,
                        "event_login_state_change",
                        bundleOf("key_login_state" to true))
                    return;
                }
                postPrivateBusEvent(mPrivateBusKey,
                    "event_login_state_change",
                    bundleOf("key_login_state" to false))
            }
        })
    }
}
