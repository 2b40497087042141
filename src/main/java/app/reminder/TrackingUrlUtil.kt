/*
 * Fills placeholders in ad tracking URLs with device and request data. replaceTrackingUrl builds a
 * JSON of device, app, network, locale and ad fields, encrypts it with AesCipher, URL-encodes it
 * into $d$ and sets $cp$ to 0. replaceThirdTrackingUrl fills __KEY__ placeholders with the hashed
 * device id, Wi-Fi IP, build display, OAID, user-agent source type and a seconds timestamp. Both
 * go through the two String extensions, which leave a placeholder as it is when it is absent or
 * its value is blank. Failures are reported through AdErrorUtil with codes 121 and 122.
 */
package app.reminder

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.heytap.browser.tools.util.DeviceIdUtils
import com.heytap.browser.tools.util.HeytapIdUtil
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.RomVersionUtils
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialUserAgent
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONObject

object TrackingUrlUtil {

    /**
     * If transparent is not valid JSON or encryption throws, the error is reported and the url
     * comes back unchanged, since u is reassigned only after encryption succeeds.
     */
    fun replaceTrackingUrl(
        url: String,
        transparent: String
    ): String {
        val application = CoreHolder.getApplication()
        var u = url
        try {
            // getString throws when a key is missing, so transparent must hold both dt and adPosId
            // or nothing is replaced.
            val transparentJson = JSONObject(transparent)
            val type = transparentJson.getString("dt")
            val posId = transparentJson.getString("adPosId")
            val paramJson = JSONObject()
            paramJson.put("im", DeviceIdUtils.getDeviceId(application))
            paramJson.put("m", Build.MODEL)
            paramJson.put("ov", Build.DISPLAY)
            paramJson.put("rv", RomVersionUtils.getRomVersionCode().toString())
            paramJson.put("av", Build.VERSION.SDK_INT.toString())
            paramJson.put("sv", "180")
            paramJson.put("sy", "20157")
            paramJson.put("ct", Common.getInstance().ouid)
            paramJson.put("apv", VersionUtil.versionCode(application).toString())
            paramJson.put(
                "nt",
                NetWorkController.getInstanceUsing().getNetTypeName()
            )
            paramJson.put("dt", type)
            paramJson.put("pos", posId)
            // The full transparent string is embedded again as t, next to the dt and pos values
            // taken from it.
            paramJson.put("t", transparent)
            paramJson.put("re", Locale.getDefault().country)
            paramJson.put("la", Locale.getDefault().language)
            val paramStr = paramJson.toString()
            // The cipher text is URL-encoded so it can sit inside a query string; this
            // one-argument encode uses the platform default charset.
            val encrypt = URLEncoder.encode(AesCipher.encryptText(paramStr))
            PictorialLog.logDebug(
                TAG,
                "[replaceTrackingUrl] type:$type, paramValue: $encrypt"
            )
            // Any $cp$ placeholder becomes 0; the two replacements use different keys, so their
            // order does not matter.
            u = u.replaceDollarPlaceholder(PLACEHOLDER_CP, "0")
            u = u.replaceDollarPlaceholder(PLACEHOLDER_D, encrypt)
            PictorialLog.logDebug(TAG, "[replaceTrackingUrl] own url: $u")
        } catch (e: Exception) {
            val error = "[replaceTrackingUrl] error: ${e.message}"
            AdErrorUtil.statError(
                121,
                error,
                TAG
            )
        }
        return u
    }

    fun replaceThirdTrackingUrl(url: String): String {
        val application = CoreHolder.getApplication()
        val oaid = HeytapIdUtil.getOpenIdAsync(BaseApplication.getInstance(), 1)
        PictorialLog.logDebug(TAG, "[replaceThirdTrackingUrl] url: $url")
        var ip = ""
        try {
            val wifiManager = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val i = wifiInfo.ipAddress
            val ia = IntArray(4)
            ia[0] = i and 0xff
            ia[1] = (i shr 8) and 0xff
            ia[2] = (i shr 16) and 0xff
            ia[3] = (i shr 24) and 0xff
            ip =
                ia[0].toString() + "." + ia[1] + "." + ia[2] + "." + ia[3]
        } catch (e: Exception) {
            AdErrorUtil.statError(
                122,
                "[replaceThirdTrackingUrl] exception: ${e.message}",
                TAG
            )
        }

        val imei = DeviceIdUtils.getDeviceIdMd5(application)
        // os 为操作系统版本号
        val os = Build.DISPLAY
        // imei_md5 为设备号经过 md5 加密的字段
        val imeiMd5 = DeviceIdUtils.getDeviceIdMd5(application)
        // ts 为秒级时间戳
        val ts = (System.currentTimeMillis() / 1000).toString()
        // ua 为 UserAgent
        val ua = PictorialUserAgent.getDefaultSourceType().toString()
        var thirdUrl = url
        // __IMEI__ does not match inside __IMEI_MD5__ because the key is followed by _MD5 rather
        // than two underscores, so replacing it first leaves the longer placeholder intact.
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_IMEI, imei)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_IP, ip)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_OS, os)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_IMEI_MD5, imeiMd5)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_OAID, oaid)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_UA, ua)
        thirdUrl = thirdUrl.replaceUnderscorePlaceholder(PLACEHOLDER_TS, ts)
        PictorialLog.logDebug(
            TAG,
            "[replaceThirdTrackingUrl] oaid: $oaid " +
                    "\n imei: $imei " +
                    "\n third url: $thirdUrl"
        )
        return thirdUrl
    }

    /**
     * Builds $key$, so key d gives $d$, and replaces every occurrence; a blank value returns the
     * string unchanged.
     */
    fun String.replaceDollarPlaceholder(key: String, value: String): String {
        var u = this
        val placeholder = "$$key$"
        if (this.contains(placeholder) && value.isNotBlank()) {
            u = this.replace(placeholder, value)
        }
        return u
    }

    /**
     * Builds __key__, so key TS gives __TS__, with the same blank-value rule as the dollar form.
     */
    fun String.replaceUnderscorePlaceholder(key: String, value: String): String {
        var u = this
        val placeholder = "__${key}__"
        if (this.contains(placeholder) && value.isNotBlank()) {
            u = this.replace(placeholder, value)
        }
        return u
    }

    private const val TAG = "NotificationTrackingUtil"

    /**
     * Keys for the $…$ placeholders used by replaceTrackingUrl.
     */
    private const val PLACEHOLDER_D = "d"
    private const val PLACEHOLDER_CP = "cp"

    /**
     * Keys for the __…__ placeholders used by replaceThirdTrackingUrl.
     */
    private const val PLACEHOLDER_OAID = "OAID"
    private const val PLACEHOLDER_IP = "IP"
    private const val PLACEHOLDER_IMEI = "IMEI"

    private const val PLACEHOLDER_OS = "OS"
    private const val PLACEHOLDER_IMEI_MD5 = "IMEI_MD5"
    private const val PLACEHOLDER_UA = "UA"
    private const val PLACEHOLDER_TS = "TS"

}
