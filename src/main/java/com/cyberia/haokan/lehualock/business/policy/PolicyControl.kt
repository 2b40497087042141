/*
 * Keeps per-user privacy-policy state in CommonMMKV and opens the policy web page. Agreement types
 * and show flags are JSON maps keyed by the login uid, which is the empty string while logged out.
 * Each save reads the whole map, changes one entry and writes it all back. pendingAgreeType
 * carries an agreement made while logged out over to the first query after login.
 */
package com.cyberia.haokan.lehualock.business.policy

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.PolicyGetControl
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.JsonUtils
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.App
import com.heytap.pictorial.ui.about.WebViewActivity
import java.util.HashMap
import syrotro.util.VersionGuideHelper

/**
 * 隐私协议控制入口：协议页面打开、展示状态与用户同意类型的读写。
 */
object PolicyControl {

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getLoginService() below.
     */
    @get:JvmName("loginServiceLazy")
    private val loginService: ILoginService by lazy {
        // The lookup and cast run on first access, not when the object loads; a service of another
        // type fails the cast there.
        com.heytap.pictorial.ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    private var policyVersion: Int = 0
    /**
     * Holds an agreement type of 1 or 2 saved while logged out, and is reset to 0 once that type
     * is copied under a uid.
     */
    private var pendingAgreeType: Long = 0

    fun getLoginService(): ILoginService = loginService

    fun getPolicyVersion(): Int = policyVersion


    fun openPolicy(activity: Activity, title: String) {
        startPolicyWebview(activity, title, "")
    }

    /**
     * Both recognised types forward to the same getUrl call; any other urlType matches no branch,
     * so the callback is never invoked.
     */
    fun fetchPolicyUrl(urlType: Int, callback: (String?) -> Unit) {
        val instance = PolicyGetControl.instance
        when (urlType) {
            instance.getPrivacyPolicyType() -> instance.getUrl(urlType, callback)
            instance.getUserPolicyType() -> instance.getUrl(urlType, callback)
        }
    }

    fun getShowStatusMap(): HashMap<String, Boolean> {
        val mapString: String? = CommonMMKV.getPolicyIdIsShowMap()
        return JsonUtils.stringToMap4(mapString)
    }

    fun getUserAgreeFirstPolicyType(): Long {
        val userAgreeFirstMap = getUserAgreeTypeMap()
        val uid = loginService.getUserInfo()?.uid.orEmpty()
        // A stored entry wins even if its value is null, which reads as 0. Example: map {"42":2}
        // with uid "42" returns 2 and leaves pendingAgreeType untouched.
        val typeFromMap: Long? = if (uid.isNotEmpty() && userAgreeFirstMap.containsKey(uid)) {
            userAgreeFirstMap[uid] ?: 0L
        } else {
            null
        }
        when {
            typeFromMap != null -> return typeFromMap
            // Logged in with no entry yet: the pre-login agreement is saved under this uid and
            // then cleared, so it is copied only once.
            uid.isNotEmpty() && pendingAgreeType > 0 -> {
                PictorialLog.logInfo(
                    "PolicyControl",
                    "getUserAgreeFirstPolicyAgreeType isThisProcessAgree save"
                )
                val agreeType = pendingAgreeType
                saveUserAgreeFirstPolicy(agreeType)
                pendingAgreeType = 0
                return agreeType
            }

            uid.isEmpty() && pendingAgreeType > 0 -> return pendingAgreeType
            uid.isEmpty() -> {
                // 未登录时根据本地引导标记判断
                val isGuideFirst = VersionGuideHelper.isGuideFirst(App.sApp)
                PictorialLog.logInfo("PolicyControl", "getUserAgreeFirstPolicyAgreeType isGuideFirst = $isGuideFirst")
                // When the guide is not first, type 1 is saved; with an empty uid that save also
                // sets pendingAgreeType to 1.
                if (!isGuideFirst) {
                    saveUserAgreeFirstPolicy(1)
                    return 1
                }
            }
        }
        PictorialLog.logDebug(
            "PolicyControl",
            "getUserAgreeFirstPolicyAgreeType new uid key = $uid"
        )
        // Reached when logged in with no entry and nothing pending, or when logged out while the
        // guide is still first.
        return 0
    }

    fun getUserAgreeTypeMap(): HashMap<String, Long> {
        return JsonUtils.jsonToStringLongMap(CommonMMKV.getUserAgreeFirstMap())
    }

    fun startPolicyWebview(activity: Activity, title: String, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("isFromPolicyControl", true)
            putExtra("title", title)
            putExtra("isShowConnectNetDialog", true)
        }
        activity.startActivity(intent)
        // Called straight after startActivity so the right-to-left slide applies to this launch.
        activity.overridePendingTransition(R.anim.activity_in_right2left, R.anim.activity_out_right2left)
    }

    fun savePolicyVersion(version: String) {
        CommonMMKV.setFirstPolicyAgree(version)
    }

    fun saveShowStatus(isShow: Boolean) {
        val map = getShowStatusMap()
        val uid = loginService.getUserInfo()?.uid.orEmpty()
        map[uid] = isShow
        val json = Gson().toJson(map)
        saveShowStatusMap(json)
    }

    fun saveShowStatusMap(mapString: String) {
        CommonMMKV.setPolicyIdIsShowMap(mapString)
    }

    fun saveUserAgreeFirstPolicy(userType: Long) {
        val userAgreeFirstMap = getUserAgreeTypeMap()
        val uid = loginService.getUserInfo()?.uid.orEmpty()
        userAgreeFirstMap[uid] = userType
        // The map entry is always written. While logged out, type 1 or 2 is also kept in memory so
        // getUserAgreeFirstPolicyType can save it again under the uid after login.
        if (uid.isEmpty() && (userType == 1L || userType == 2L)) {
            pendingAgreeType = userType
            PictorialLog.logInfo("PolicyControl", "saveUserAgreeFirstPolicy uid isNullOrEmpty $pendingAgreeType")
        }
        val json = Gson().toJson(userAgreeFirstMap)
        saveUserAgreeTypeMap(json)
    }

    fun saveUserAgreeTypeMap(mapString: String) {
        CommonMMKV.setUserAgreeFirstMap(mapString)
    }
}
