package com.brinono.unified.jsapi_permission.permission_strategy

import android.net.Uri
import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * Level 1 of the JS API permissions: the calling page must have a url, loaded over https with a
 * host. Pages that pass may call every level-1 API.
 */
class DefaultLevel1PermissionStrategy : ApiRequestFactory {

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        if (url.isEmpty()) {
            return AuthResult.URL_EMPTY
        }
        val uri = Uri.parse(url)
        if (!"https".equals(uri.scheme, ignoreCase = true) || uri.host.isNullOrEmpty()) {
            return AuthResult.NOT_HTTPS
        }
        return AuthResult.AUTH_SUCCESS
    }
}
