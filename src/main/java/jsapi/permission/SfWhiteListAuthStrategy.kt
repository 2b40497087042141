package jsapi.permission

import android.util.Log
import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * SF白名单鉴权策略
 */
class SfWhiteListAuthStrategy : ApiRequestFactory {

    private val tag = SfWhiteListAuthStrategy::class.java.simpleName

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        Log.i(tag, "[SFWhiteListAuth]start auth")
        // Only the text before the first dot is passed, so "a.b.c" gives "a". A name without a dot
        // is passed whole.
        return JsApiPermissionChecker.checkStaticFileAuth(url, fullApiName.split(".")[0])
    }

}
