package com.heytap.unified.jsapi_framework.core.permission

import app.api.ApiRequestFactory
import auth.AuthResult

class NoCheckJsApiPermissionStrategy : ApiRequestFactory {
    override fun createRequest(url: String, fullApiName: String): AuthResult {
        return AuthResult.AuthResultFactory.granted()
    }

}
