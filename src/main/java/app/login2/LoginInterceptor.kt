/*
 * Adds the stored first-login flag to every request that passes through this OkHttp interceptor
 * before it is sent on. GET requests get it as a `firstLogin` query parameter. Form-encoded
 * requests of other methods have their `source` field replaced with a JSON object that carries the
 * flag together with the server and keyguard versions. Each call builds a new LoginPersistence2,
 * so the flag is read fresh for every request.
 */
package app.login2

import android.app.Application
import com.google.gson.Gson
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import app.login.LoginPersistence2
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoginInterceptor : Interceptor {
    companion object {
        private const val TAG = "PictorialLoginInterceptor"
    }

    @Throws(java.io.IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        val httpUrlBuilder = originalRequest.url().newBuilder()
        PictorialLog.logDebug(TAG, "method " + originalRequest.method().toString() + " url: " + originalRequest.url())
        val application: Application = BaseApplication.getInstance() as Application
        val loginPersistence: LoginPersistence2 = LoginPersistence2(application)
        // Mapped to "1" when true and "0" when false, here and in buildParamsJson.
        val firstLogin: Boolean = loginPersistence.isFirstLogin()
        if ("GET" == originalRequest.method()) {
            httpUrlBuilder.addQueryParameter("firstLogin", if (firstLogin) "1" else "0")
            // Building the URL now lets the debug loop below log the final query, including the
            // added flag.
            val httpUrl = httpUrlBuilder.build()
            val querySet = httpUrl.queryParameterNames()
            for (name in querySet) {
                PictorialLog.logDebug(TAG, name.toString() + " value: " + httpUrl.queryParameter(name))
            }
            builder.url(httpUrl)
        } else {
            // A non-form body is left as it is, because only FormBody fields are copied into
            // formBodyBuilder.
            val formBodyBuilder = FormBody.Builder()
            if (originalRequest.body() is FormBody) {
                val formBody: FormBody = originalRequest.body() as FormBody
                val size: Int = formBody.size()
                for (i in 0 until size) {
                    // Only a field named exactly "source" is rewritten, and its old value is
                    // dropped. For example, `source=abc&id=7` becomes
                    // `source={"version":…,"keyguardVersion":…,"firstLogin":"0"}&id=7`, with the
                    // field order kept.
                    if (formBody.name(i) == "source") {
                        formBodyBuilder.add("source", buildParamsJson())
                    } else {
                        formBodyBuilder.add(formBody.name(i), formBody.value(i))
                    }
                }
            }
            val newFormBody: FormBody = formBodyBuilder.build()
            for (i in 0 until newFormBody.size()) {
                PictorialLog.logDebug(TAG, newFormBody.name(i).toString() + " value: " + newFormBody.value(i))
            }
            // The method is reset with the rebuilt body only for form requests. Otherwise the
            // empty builder's body would replace a real one.
            if (originalRequest.body() is FormBody) {
                builder.method(originalRequest.method(), newFormBody)
            }
        }
        // Headers and the other settings come from `originalRequest.newBuilder()`. Only the URL or
        // the form body differs from the incoming request.
        return chain.proceed(builder.build())
    }

    /**
     * Returns a JSON object with three keys. `keyguardVersion` is serialised as a number and
     * `firstLogin` as the string "1" or "0". HashMap gives no fixed key order.
     */
    private fun buildParamsJson(): String {
        val version: String = Common.getInstance().getConfig().serverVersion
        val keyguardVersion: Int = Common.getInstance().getConfig().getKeyguardVersion()
        val application: Application = BaseApplication.getInstance() as Application
        val loginPersistence: LoginPersistence2 = LoginPersistence2(application)
        val params = HashMap<String, Any>()
        params.put("version", version)
        params.put("keyguardVersion", keyguardVersion)
        val firstLogin: Boolean = loginPersistence.isFirstLogin()
        params.put("firstLogin", if (firstLogin) "1" else "0")
        return Gson().toJson(params)
    }
}
