package com.brinono.unified.jsapi_permission.permission_strategy

import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * Level 2 of the JS API permissions: level 1 must pass, and then the API needs a grant for the
 * page's host from the server's authorization list. No list is kept in this app, so every
 * level-2 call that passes level 1 is refused with [AuthResult.NO_LOCAL_DATA].
 */
class DefaultLevel2PermissionStrategy : ApiRequestFactory {

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        return DefaultLevel1PermissionStrategy().createRequest(url, fullApiName)
            .thenIfSuccess { AuthResult.NO_LOCAL_DATA }
    }
}
