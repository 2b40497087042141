package jsapi.permission

import android.util.Log
import app.api.ApiRequestFactory
import app.auth.AuthResult

/**
 * L3 API鉴权策略
 */
class Level3AuthStrategy : ApiRequestFactory {

    private val tag = Level3AuthStrategy::class.java.simpleName

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        Log.i(tag, "[Level3Auth]start auth")
        // Every L3 request yields AuthResult.apiExpired, whatever url or fullApiName are.
        // AuthResult names this result expired(); this read it as apiExpired.
        return AuthResult.expired()
    }

}
