/*
 * Adds the device duid to the base interceptor's non-sensitive payment parameters.
 */
package app.login.viewmodel

import android.content.Context
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import branotra.BasicInfoInterceptor

/**
 * @Description 支付公共参数拦截器 Coin
 */
class CoinPayInfoInterceptor : BasicInfoInterceptor() {
    override fun handleNoneSensitiveInfo(context: Context?): MutableMap<String, String> {
        // The duid is put into the same map that super returned.
        var hashMap = super.handleNoneSensitiveInfo(context)
        // If reading the duid throws, the error is logged and the map is returned without a duid
        // entry.
        try {
            val duid: String = Common.getInstance().peekDuid()
            hashMap.put("duid", duid)
            PictorialLog.logDebug("CoinPayBasicInfoInterceptor", "handleNoneSensitiveInfo duid:$duid")
        } catch (e: Exception) {
            e.printStackTrace()
            PictorialLog.logDebug("CoinPayBasicInfoInterceptor", "handleNoneSensitiveInfo error:" + e.message)
        }
        return hashMap
    }

    companion object
}
