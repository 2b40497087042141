/*
 * Grants every JS API request success, without looking at the URL or API name.
 */
package com.heytap.unified.jsapi_framework.core.permission

import app.api.ApiRequestFactory
import app.auth.AuthResult

class NoCheckJsApiPermissionStrategy : ApiRequestFactory {
    override fun createRequest(url: String, fullApiName: String): AuthResult {
        return AuthResult.AUTH_SUCCESS
    }

}
