/*
 * Builds the user-agent strings and header fragments this app sends. Creating the singleton
 * installs an identity callback into CustomUserAgent. getUserAgent fetches the KKUA V3 string, or
 * a stored fake one in debuggable builds on a non-NORMAL server. resolveUserAgentPair caches a
 * base agent taken from the http.agent property or, when a host flag allows, from the WebView
 * default, and buildCustomExtensions adds a suffix of version, uuid, channel and locale fields.
 * Both getUserAgent and refreshUserAgent push the host's buuid into BuuidHelper before calling
 * KKUAUtils, and the cached agent pair and pixel size stay on the one instance for the life of the
 * process.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.text.TextUtils
import android.webkit.WebSettings
import com.heytap.browser.tools.CustomUserAgent
import com.heytap.browser.tools.util.DownloadAddress as BuuidHelper
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.browser.tools.util.KKUAUtil
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.browser.tools.util.SystemPropertyUtils
import com.heytap.login.webservice.KKUAUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.common.VersionUtil
import com.oplus.wrapper.os.SystemProperties
import java.util.Locale
import org.json.JSONObject

/**
 * The private constructor forces access through getInstance, so the registration in init happens
 * on the first getInstance call.
 */
class PictorialUserAgent private constructor() {

    companion object {
        /**
         * Synchronized lazy creation means init, and with it setIdentityCallback, runs at most
         * once even when the first callers arrive concurrently.
         */
        private val sharedInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PictorialUserAgent()
        }

        @JvmStatic
        fun getInstance() = sharedInstance

        @JvmStatic
        fun getHttpAgent() = System.getProperty("http.agent") ?: ""

        /**
         * These tags form the second element of the pair built by resolveUserAgentPair and tell
         * which source produced the agent; SOURCE_NONE is never stored there, it is only returned
         * by getDefaultSourceType.
         */
        private const val SOURCE_NONE = 0
        private const val SOURCE_SYSTEM_PROPERTY = 1
        private const val SOURCE_WEB_SETTINGS = 2

        /**
         * Always reports SOURCE_NONE (0), whatever resolveUserAgentPair has cached.
         */
        fun getDefaultSourceType() : Int{
            return SOURCE_NONE
        }

        /** The default user agent type (see [getDefaultSourceType]). */
        fun getDefaultUaType(): Int = getDefaultSourceType()
    }

    /**
     * Kept as a field so the object handed to CustomUserAgent stays referenced by this singleton.
     */
    private val identityCallback: CustomUserAgent.IdentityCallback

    init {
        identityCallback = IdentityCallback()
        CustomUserAgent.getInstance().setIdentityCallback(identityCallback)
        PictorialLog.logInfo("PictorialUserAgent", "setIdentityCallback")
        // The argument evaluates to 600000.
        KKUAUtils.setIntervalTimeout(10 * 60 * 1000);
    }

    /**
     * Sets the buuid before starting the asynchronous KKUA update; with no host callback
     * BuuidHelper is left untouched.
     */
    fun refreshUserAgent() {
        val hostCallback = Common.getInstance().config.hostCallback
        if (hostCallback != null) {
            BuuidHelper.setBuuid(hostCallback.getBuuid())
        }
        KKUAUtils.updateKKUAAsync(BaseApplication.instance)
    }

    /**
     * Null until resolveUserAgentPair finds a non-empty agent; once set, this class never clears
     * it, so later property or flag changes have no effect.
     */
    private var cachedAgent: Pair<String, Int>? = null
    /**
     * In the shown code this holds only the "pixel" entry, which matches the initial capacity of
     * 1.
     */
    private val extraValues: MutableMap<String, String> = HashMap(1)

    /**
     * Returns an empty string whenever context is null, on both branches. In a debuggable build
     * aimed at a non-NORMAL server, a non-empty value stored under android_test_fake_kkua replaces
     * the real one and is logged. An empty stored value or a null store falls back to fetchKkuaV3.
     */
    fun getUserAgent(context: Context?): String {
        val hostCallback = Common.getInstance().config.hostCallback
        if (hostCallback != null) {
            BuuidHelper.setBuuid(hostCallback.getBuuid())
        }
        var ua = ""
        if (PackageUtils.isDebuggable(BaseApplication.instance)
                && Common.getInstance().config.serverEnv != ServerEnv.NORMAL) {
            if (context == null) {
                return ""
            }
            val commonMMKV = MMKVHelper.mmkvWithIdAndMode("CommonMMKV", 2)
            if (commonMMKV == null) {
                ua = fetchKkuaV3(context)
            } else {
                ua = commonMMKV.getString("android_test_fake_kkua", "") ?: ""
                if (ua.isEmpty()) {
                    ua = fetchKkuaV3(context)
                } else {
                    PictorialLog.logInfo("PictorialUserAgent", "[FAKE-KKUA]:$ua")
                }
            }
        } else if (context != null) {
            ua = fetchKkuaV3(context)
        } else {
            return ""
        }
        return ua
    }

    /**
     * A null result from getKKUAV3 and any exception it throws both become an empty string; the
     * exception is also logged at verbose level. Callers therefore never get a throw or a null
     * from here.
     */
    private fun fetchKkuaV3(context: Context): String {
        var ua: String = ""
        val error = runCatching {
            ua = KKUAUtils.getKKUAV3(context) ?: ""
        }.exceptionOrNull()
        if (error != null) {
            PictorialLog.logVerbose("PictorialUserAgent", "getKKUAV3 error ${error.message}")
        }
        return ua
    }

    /**
     * Eight methods return fixed empty, null, false or zero values. isWifiConnected, getAndroidId
     * and getImsi instead return the dark-mode flag, the platform version tag and the host
     * nickname.
     */
    private class IdentityCallback : CustomUserAgent.IdentityCallback {
        override fun getAppName(context: Context?): String {
            return ""
        }

        override fun getLocale(context: Context?): String? {
            return null
        }

        override fun isRooted(context: Context?): Boolean {
            return false
        }

        override fun getLongitude(context: Context?): Double {
            return 0.00
        }

        override fun isWifiConnected(context: Context): Boolean {
            return VersionUtil.isDarkMode(context)
        }

        override fun getMacAddress(context: Context?): String? {
            return null
        }

        override fun getAndroidId(context: Context): String {
            return VersionUtil.getPlatformVersionTag(context)
        }

        override fun getImsi(context: Context?): String? {
            val hostCallback = Common.getInstance().config.hostCallback
            // Empty string when no host callback is set, otherwise whatever getNickname returns.
            return if (hostCallback != null) hostCallback.getNickname() else ""
        }

        override fun getLatitude(context: Context?): Double {
            return 0.00
        }

        override fun isMobileNetwork(context: Context?): Boolean {
            return false
        }

        override fun getAdvertisingId(context: Context?): String? {
            return null
        }

        /**
         * The cast requires the caller to pass a HashMap; any other map type throws
         * ClassCastException here, outside the try in fillConfiguredName.
         */
        override fun populateOverrides(keysMap: MutableMap<KKUAUtil.Key2, String>) {
            fillConfiguredName(keysMap as HashMap<KKUAUtil.Key2, String>)
        }

        /**
         * Expects JSON of the form {"value":[{"Foo(bar)":false},{"Baz":true}]}. The first entry
         * whose key maps to true wins: its key is cut at the first "(" and stored under Key2.DV,
         * so {"Foo(bar)":true} stores "Foo". Bad JSON, missing fields or non-boolean values are
         * swallowed, and the map keeps whatever it held before.
         */
        private fun fillConfiguredName(keysMap: HashMap<KKUAUtil.Key2, String>) {
            try {
                val array = JSONObject(CommonMMKV.getImitatePhoneModel()).getJSONArray("value")
                val length = array.length()
                for (index in 0 until length) {
                    val phoneObject = array.getJSONObject(index)
                    // Only the first key of each object is read. An empty object throws here, and
                    // the catch ends the loop.
                    val key = phoneObject.keys().next()
                    if (phoneObject.getBoolean(key)) {
                        val name = if (key.contains("(")) key.substring(0, key.indexOf("(")) else key
                        keysMap.put(KKUAUtil.Key2.DV, name)
                        break
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls do not race on cachedAgent. The checks run in
     * order: the cached pair, then a non-empty http.agent, then the WebView default, but only when
     * the host flag can_use_web_ua is exactly "1". If none applies, the method returns null and
     * the lookup runs again on the next call.
     */
    @Synchronized
    fun resolveUserAgentPair(): Pair<String, Int>? {
        val error = runCatching {
            if (cachedAgent != null) {
                // runCatching is inline, so this return leaves resolveUserAgentPair itself, not
                // just the lambda.
                return cachedAgent
            }

            val agent = System.getProperty("http.agent")
            if (!agent.isNullOrEmpty()) {
                cachedAgent = Pair(agent, SOURCE_SYSTEM_PROPERTY)
                return cachedAgent
            }

            /******************读取flag，是否调webviewUA*******************/
            val hostCallback = Common.getInstance().config.hostCallback
            // A missing host callback and a null config value both fall back to "0", which turns
            // off the WebView path.
            val flag: String = hostCallback?.getConfigValue("can_use_web_ua", "0") ?: "0";

            if (flag.length > 0 && "1" == flag) {
                // Any exception thrown here is caught by runCatching and logged below, and the
                // method returns the current cachedAgent, which may be null.
                val webAgent = WebSettings.getDefaultUserAgent(BaseApplication.instance)
                if (!webAgent.isNullOrEmpty()) {
                    cachedAgent = Pair(webAgent, SOURCE_WEB_SETTINGS)
                    return cachedAgent
                }
            }

        }.exceptionOrNull()
        if (error != null) {
            PictorialLog.logVerbose("PictorialUserAgent", "[getPictorialUserAgent],error = ${error.message}")
        }
        return cachedAgent
    }

    /**
     * Each field starts with a space and has the form name/value, so the result can be appended
     * straight onto an agent string. Example: version 1.0, uuid abc, vendor V, server version 5,
     * pull mode 2 and locale en-US give " pictorial_version/1.0 uuid/abc channel/V
     * current_version/5 keyguard_version/2 language/en-US". Null values appear as the text null.
     */
    fun buildCustomExtensions(context: Context?): String {
        val stringBuilder = StringBuilder()
        val uuid = Common.getInstance().uuid
        stringBuilder.append(" pictorial_version/")
        stringBuilder.append(PackageUtils.getVersionName(context))
        stringBuilder.append(" uuid/")
        stringBuilder.append(uuid)
        stringBuilder.append(" channel/")
        stringBuilder.append(DeviceUtil2.getVendorName(context))
        stringBuilder.append(" current_version/")
        stringBuilder.append(Common.getInstance().config.serverVersion)
        stringBuilder.append(" keyguard_version/")
        stringBuilder.append(Common.getInstance().config.pullMode)
        stringBuilder.append(" language/")
        // A locale with no country yields a trailing hyphen, for example "en-".
        stringBuilder.append("${Locale.getDefault().language}-${Locale.getDefault().country}")
        PictorialLog.logDebug("PictorialUserAgent", "getCustomExtensions$stringBuilder")
        return stringBuilder.toString()
    }

    /**
     * Joins the first and second elements from ScreenUtils once, so 1080 and 2400 give
     * "1080*2400", and caches the result in extraValues. Later calls return the cached string even
     * if the screen changes. The method is not synchronized, so concurrent first calls may each
     * compute it.
     */
    fun getPixelSize(context: Context?): String? {
        var pixelSize = extraValues["pixel"]
        if (TextUtils.isEmpty(pixelSize)) {
            val screenSize = ScreenUtils.getScreenSize(context)
            pixelSize = screenSize[0].toString() + "*" + screenSize[1]
            extraValues["pixel"] = pixelSize
        }
        return pixelSize
    }

    /**
     * Reads through the SystemProperties wrapper when OplusVersionUtils.isAtLeast(30, 4) holds,
     * and through SystemPropertyUtils otherwise; any throw is logged and the method returns null.
     */
    fun getRegion(): String? {
        try {
            if (OplusVersionUtils.isAtLeast(30, 4)) {
                return SystemProperties.get("persist.sys.oppo.region")
            }
            return SystemPropertyUtils.getSystemProperty("persist.sys.oppo.region")
        } catch (e: Throwable) {
            PictorialLog.logVerbose("PictorialUserAgent", "[getRegion] error:" + e.message)
        }
        return null
    }

    /**
     * Uses the same version switch and error handling as getRegion, but reads persist.sys.locale.
     */
    fun getSystemLanguage(): String? {
        try {
            if (OplusVersionUtils.isAtLeast(30, 4)) {
                return SystemProperties.get("persist.sys.locale")
            }
            return SystemPropertyUtils.getSystemProperty("persist.sys.locale")
        } catch (e: Throwable) {
            PictorialLog.logVerbose("PictorialUserAgent", "[getSystemLanguage] error:" + e.message)
        }
        return null
    }

    /** The user agent and its type (see [resolveUserAgentPair]). */
    fun resolveUserAgent(): Pair<String, Int>? = resolveUserAgentPair()
}
