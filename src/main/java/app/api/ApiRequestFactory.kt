package app.api

import app.auth.AuthResult

/**
 * A JS API's permission strategy: [createRequest] authorizes one call of the API named
 * [fullApiName] ("Category.name") from the page at [url]. The class is named in the
 * permissionStrategy of [com.heytap.unified.jsapi_framework.core.UnifiedJsApi].
 */
interface ApiRequestFactory {
    fun createRequest(url: String, fullApiName: String): AuthResult
}
