package app.query

import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.utils.jumplink.DeepLinkJumpCenter

/**
 * @param type 2 判断DP跳转是否需要解锁，3 判断快应用白名单地址是否需要解锁
 * @param url 待跳转的地址
 */
class UnlockUrlQuery(private val type: Int?, private val url: String?) : MethodHandler {

    companion object {
        private const val TAG = "MethodQueryUnLockUrl"
    }

    override fun handle(bundle: Bundle): Bundle? {
        // Type 2 checks the deeplink unlock rule, type 3 the instant white list; any other type,
        // or a null url, gives false.
        val needUnlock: Boolean = when {
            type != null && type == 2 && url != null -> {
                isDeeplinkUnlockNeeded(url)
            }
            type == 3 -> {
                url?.let { isInstantUnlockNeeded(it) } ?: false
            }
            else -> false
        }
        PictorialLog.logInfo(TAG, "doCall result=$needUnlock, url=$url")
        bundle.putBoolean("queryUnLockUrlResult", needUnlock)
        return bundle
    }

    private fun isDeeplinkUnlockNeeded(url: String): Boolean {
        // A deeplink needs unlocking unless DeepLinkJumpCenter lets it through locked.
        val isNeedUnlock = !DeepLinkJumpCenter.isDeepLinkDoNotNeedUnlock(url)
        PictorialLog.logInfo(TAG, "queryDeeplink url $url isNeedUnlock $isNeedUnlock")
        return isNeedUnlock
    }

    private fun isInstantUnlockNeeded(url: String): Boolean {
        val cacheValue2 = UIServerConfig.getCacheIntValue2("instantMustDismissKeyguard", 0)
        // When the server value is 1 this returns false without looking at the white list.
        if (cacheValue2 == 1) {
            return false
        }
        // The list is refreshed with the server's cache time (minutes, default 60) before each
        // white list lookup; a white-listed link comes back marked with _SWL_=1.
        InstantWhiteListController.refreshFromNetwork(UIServerConfig.getCacheLongValue2("instantWhiteListGetTime", 60L))
        return InstantWhiteListController.markIfWhiteListed(url).contains("_SWL_=1")
    }
}
