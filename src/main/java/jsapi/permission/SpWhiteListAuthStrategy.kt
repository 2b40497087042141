/*
 * White-list authorization that rejects an empty url and otherwise asks the checker about the url
 * alone, ignoring fullApiName.
 */
package jsapi.permission

import android.text.TextUtils
import android.util.Log
import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * 白名单鉴权策略
 */
class SpWhiteListAuthStrategy : ApiRequestFactory {

    private val tag = SpWhiteListAuthStrategy::class.java.simpleName

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        // An empty url returns the getUrlEmpty result without reaching JsApiPermissionChecker.
        if (TextUtils.isEmpty(url)) {
            Log.i(tag, "[SPWhiteListAuth]url is null")
            return AuthResult.getUrlEmpty()
        }
        return JsApiPermissionChecker.checkSpWhiteList(url)
    }

    companion object

}
