/*
 * Sends a track log upload. The content is compressed and encrypted with a key parsed from the app
 * secret, and the resulting iv joins the query parameters. A hash over the sorted parameters, the
 * ciphertext and the secret becomes the sign. The parameters are signed before sign is added, then
 * copied with it into the sent map, and the URL path carries the global SDK logo and appId.
 */
package app.track.upload

import app.ext.AttiLikeImpl
import app.ext.DownloadAddress
import app.httpdns.NetworkControlFactory
import app.network.TrackRequest
import app.network.TrackResponse
import com.oplus.nearx.track.internal.common.content.GlobalConfigHelper
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil
import java.security.SecureRandom

/**
 * track日志上传请求。
 */
class TrackUploadRequest(appId: Long) : BaseUploadRequest(appId) {

    fun signBody(
        paramMap: Map<String, String>,
        body: ByteArray?,
        appSecret: String
    ): String? {
        val sortedQuery = buildSortedQuery(paramMap)!!
        val queryBytes = sortedQuery.toByteArray(Charsets.UTF_8)
        val cipherText = AttiLikeImpl.concat(queryBytes, body ?: ByteArray(0))
        // 上传track数据日志，需要对加密之后的body hash
        val seed = cipherText?.let { AttiLikeImpl.concat(it, appSecret.toByteArray(Charsets.UTF_8)) }
        // seed!! throws if either concatenation returned null.
        val encryptedBase64String = DownloadAddress.hashBytes(seed!!)
        return encryptedBase64String
    }

    fun buildTrackParams(appId: Long, iv: String): Map<String, String> {
        val randomIV = ByteArray(20)
        val random = SecureRandom()
        random.nextBytes(randomIV)
        val key = getAppKey()
        val brand = PhoneMsgUtil.getBrand()
        // The nonce runs from 1000 to 10999, so it is never empty and is always sent.
        val randomNumber = random.nextInt(10000) + 1000
        val nonce = randomNumber.toString()
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val params = HashMap<String, String>()
        if (key.isNotEmpty()) {
            params["app_key"] = key
        }
        if (brand.isNotEmpty()) {
            params["brand"] = brand
        }
        // The iv is empty when encryption returned null, and then it is omitted.
        if (iv.isNotEmpty()) {
            params["iv"] = iv
        }
        if (nonce.isNotEmpty()) {
            params["nonce"] = nonce
        }
        params["timestamp"] = timestamp
        params["sdk_version"] = "3043102"
        // Sorted, these come out as app_key, brand, iv, nonce, sdk_version, timestamp, for example
        // app_key=K&brand=B&iv=V&nonce=1234&sdk_version=3043102&timestamp=1700000000.
        return params
    }

    fun sendTrackRequest(uploadHost: String, content: String): TrackResponse {
        val encrypted = encryptBody(DownloadAddress.compress(content), getAppSecret())
        val newParams = buildTrackParams(appId, encrypted.second)
        // newParams does not yet hold sign, so the signature never covers itself.
        val sign = signBody(
            newParams,
            encrypted.first,
            getAppSecret()
        ) ?: ""
        val newParams2 = HashMap<String, String>()
        newParams2.putAll(newParams)
        newParams2["sign"] = sign
        LogConfigHelper.getLogger().debug("TrackUpload", "TrackUploadRequest sendRequest appId[$appId] sign[$sign] newParams=[$newParams2]")
        val request = TrackRequest.Builder()
            .addHeader("Content-Encoding", "gzip")
            .addHeader("Content-Type", "text/json; charset=UTF-8")
            .addParams(newParams2)
            .setBody(encrypted.first)
            .setSign(sign)
            .setTimeouts()
            .build("$uploadHost/v3_1/${GlobalConfigHelper.sdkLogo}/$appId")

        // The response from the network control built for this appId and request is returned as it
        // is.
        val response = NetworkControlFactory.createNetworkControl(appId, request).execute()
        return response
    }

}
