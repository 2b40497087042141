/*
 * Sends a debug upload whose body is the raw UTF-8 content. The signature is a hash of the sorted
 * parameters, the body bytes and the app secret. It is computed before the sign key exists, then
 * copied into a new map together with sign and also passed to the request builder.
 */
package app.track.upload

import app.ext.AttiLikeImpl
import app.ext.DownloadAddress
import app.httpdns.NetworkControlFactory
import app.network.TrackRequest
import app.network.TrackResponse
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import java.security.SecureRandom

class DebugUploadRequest(appId: Long) : BaseUploadRequest(appId) {

    fun signBody(
        paramMap: Map<String, String>,
        body: ByteArray?,
        appSecret: String
    ): String? {
        val sortedQuery = buildSortedQuery(paramMap)!!
        val queryBytes = sortedQuery.toByteArray(Charsets.UTF_8)
        val cipherText = AttiLikeImpl.concat(queryBytes, body ?: ByteArray(0))
        // 上传debug会话，不对加密之后的body hash
        val seed = cipherText?.let { AttiLikeImpl.concat(it, appSecret.toByteArray(Charsets.UTF_8)) }
        // seed!! throws if either concatenation returned null.
        val encryptedBase64String = DownloadAddress.hashBytes(seed!!)
        return encryptedBase64String
    }

    fun buildDebugParams(appId: Long, iv: String): Map<String, String> {
        val randomIV = ByteArray(20)
        val random = SecureRandom()
        random.nextBytes(randomIV)
        val key = getAppKey()
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val params = HashMap<String, String>()
        // Only app_key (when it is non-empty) and timestamp are set, so the signed query looks
        // like app_key=K&timestamp=1700000000.
        if (key.isNotEmpty()) {
            params["app_key"] = key
        }
        params["timestamp"] = timestamp
        return params
    }

    fun sendDebugRequest(uploadHost: String, content: String): TrackResponse {
        val params = buildDebugParams(appId, "")
        val sign = signBody(
            params,
            content.toByteArray(Charsets.UTF_8),
            getAppSecret()
        ) ?: ""
        // Copying into a new map keeps the signed parameter set apart from the sent set, which
        // adds sign.
        val newParams = HashMap<String, String>()
        newParams.putAll(params)
        newParams["sign"] = sign
        LogConfigHelper.getLogger().debug("DebugModeUploadRequest", "sendRequest appId[$appId] sign[$sign] newParams=[$newParams]")
        val request = TrackRequest.Builder()
            .addHeader("Content-Encoding", "gzip")
            .addHeader("Content-Type", "text/json; charset=UTF-8")
            .addParams(newParams)
            .setBody(content.toByteArray(Charsets.UTF_8))
            .setSign(sign)
            .setTimeouts()
            .build("$uploadHost/$appId")

        val response = NetworkControlFactory.createNetworkControl(appId, request).execute()
        return response
    }

}
