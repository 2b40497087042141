/*
 * Level-2 API authorization that logs and delegates to the checker. The checker receives the API
 * name first and the url second.
 */
package jsapi.permission

import android.util.Log
import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * L2api鉴权策略
 */
class Level2AuthStrategy : ApiRequestFactory {

    private val tag = Level2AuthStrategy::class.java.simpleName

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        Log.i(tag, "[Level2Auth]start auth")
        return JsApiPermissionChecker.checkLevel2Auth(fullApiName, url)
    }

}
