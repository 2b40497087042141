/*
 * Builds and sends a balance upload. The content is compressed and encrypted with the app key, and
 * the query parameters carry a nonce, a timestamp and a salted hash. A second signature, over the
 * sorted parameters plus the ciphertext, goes to the request builder. The parameters must be built
 * before signBody runs, because the body signature covers them, including their own sign entry.
 */
package app.track.upload

import app.ext.AttiLikeImpl
import app.ext.DownloadAddress
import app.httpdns.NetworkControlFactory
import app.network.TrackRequest
import app.network.TrackResponse
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import java.security.SecureRandom

/**
 * balance 数据上传请求。
 */
class BalanceUploadRequest(appId: Long) : BaseUploadRequest(appId) {

    fun signBody(
        paramMap: Map<String, String>,
        body: ByteArray?,
        appSecret: String
    ): String? {
        // Both !! calls throw if the sorted query or the concatenation comes back null.
        val sortedQuery = buildSortedQuery(paramMap)!!
        val queryBytes = sortedQuery.toByteArray(Charsets.UTF_8)
        val cipherText = AttiLikeImpl.concat(queryBytes, body ?: ByteArray(0))!!
        val seed = DownloadAddress.sign(cipherText, appSecret)
        return seed
    }

    fun buildBalanceParams(appId: Long, iv: String): Map<String, String> {
        val randomIV = ByteArray(20)
        val random = SecureRandom()
        random.nextBytes(randomIV)
        // nextInt(10000) returns 0 to 9999, so the nonce runs from 1000 to 10999, four or five
        // digits.
        val randomNumber = random.nextInt(10000) + 1000
        val nonce = randomNumber.toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val key = "YOUR_SIGN_SALT"
        // The fields are joined with no separators: appId 42, nonce 1234 and timestamp 1700000000
        // give 4212341700000000, followed by the salt.
        val sortedQuery = "$appId$nonce$timestamp$key"
        val sign = DownloadAddress.hashString(sortedQuery)
        val params = hashMapOf(
            "brand" to PhoneMsgUtil.getBrand(),
            "nonce" to nonce,
            "timestamp" to timestamp,
            "sign" to sign,
            "sdk_version" to "3043102",
            "module_id" to appId.toString()
        )
        // The iv is empty when encryption returned null, and then the iv key is left out.
        if (iv.isNotEmpty()) {
            params["iv"] = iv
        }
        return params
    }

    fun sendBalanceRequest(uploadHost: String, content: String): TrackResponse {
        val encrypted = encryptBody(DownloadAddress.compress(content), getAppKey())
        val newParams = buildBalanceParams(appId, encrypted.second)
        LogConfigHelper.getLogger().debug("TrackBalance", "BalanceUploadRequest sendRequest appId[$appId] newParams=[$newParams]")
        val request = TrackRequest.Builder()
            .addHeader("Content-Encoding", "gzip")
            .addHeader("Content-Type", "text/json; charset=UTF-8")
            .addParams(newParams)
            .setBody(encrypted.first)
            .setSign(signBody(newParams, encrypted.first, getAppSecret()) ?: "")
            .setTimeouts()
            .build("$uploadHost/v3/balance/$appId")

        val response = NetworkControlFactory.createNetworkControl(appId, request).execute()
        return response
    }

}
