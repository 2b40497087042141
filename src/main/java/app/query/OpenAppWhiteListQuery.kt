/*
 * Answers a query by reading the server config value for open_app_without_dismiss_keyguard, with a
 * built-in JSON array used as the default. It writes that string, unparsed, into the request
 * bundle under queryWhiteDpResult and returns the same bundle.
 */
package app.query

import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig

class OpenAppWhiteListQuery : MethodHandler {

    companion object {
        private const val TAG = "MethodQueryDPLockJump"
    }

    override fun handle(bundle: Bundle): Bundle? {
        // This is the fallback JSON array. Each entry holds a deeplink and a version string, and
        // the last entry also has a versionCode.
        val queryWhiteDPConfigDefault = "[{\"deeplink\":\"yoli://yoli.com\",\"version\": \"\"},{\"deeplink\":\"oaps://gc\", " +
                "\"version\": \"\"},{\"deeplink\":\"oaps://theme\", \"version\": \"\"},{\"deeplink\":\"heytapswan://swan\", \"version\": \"\"}," +
                "{\"deeplink\":\"heytapbrowser://iflow/immersiveMix\", \"version\": \"\"}," +
                "{\"deeplink\":\"demo://haha\", \"version\": \"\", \"versionCode\": 1}]"
        val queryWhiteDPConfig = UIServerConfig.getConfigValueWithDefault(
            "open_app_without_dismiss_keyguard",
            queryWhiteDPConfigDefault
        )
        PictorialLog.logInfo(TAG,"doCall json $queryWhiteDPConfig")
        bundle.putString("queryWhiteDpResult", queryWhiteDPConfig)
        return bundle
    }
}
