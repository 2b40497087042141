package jsapi.permission

import android.util.Log
import app.api.ApiCallFactory
import app.auth.AuthResult

/**
 * L3 API鉴权策略
 */
class Level3AuthStrategy : ApiCallFactory {

    private val tag = Level3AuthStrategy::class.java.simpleName

    override fun createRequest(url: String, fullApiName: String): AuthResult {
        Log.i(tag, "[Level3Auth]start auth")
        // Every L3 request yields AuthResult.apiExpired, whatever url or fullApiName are.
        return AuthResult.apiExpired
    }

}
