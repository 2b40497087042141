/*
 * Base for the upload requests: it reads appId's key and secret from TrackApi and offers
 * encryption and sorted-query helpers.
 */
package app.track.upload

import app.ext.AttiLikeImpl
import app.ext.DownloadAddress
import com.oplus.nearx.track.TrackApi
import java.util.ArrayList

/**
 * 上传请求基类。
 */
abstract class BaseUploadRequest(
    val appId: Long
) {

    /**
     * 加密请求体，返回密文与 iv。
     */
    fun encryptBody(body: ByteArray, aesKey: String): Pair<ByteArray, String> {
        val key = DownloadAddress.parseKey(aesKey)
        // A null result from encrypt becomes an empty body with an empty iv.
        return AttiLikeImpl.encrypt(body, key) ?: Pair(ByteArray(0), "")
    }

    fun getAppKey(): String {
        return TrackApi.getInstance(appId).appKey
    }

    fun getAppSecret(): String {
        return TrackApi.getInstance(appId).appSecret
    }

    fun buildSortedQuery(paramMap: Map<String, String>): String? {
        val sb = StringBuilder()
        val keys = ArrayList(paramMap.keys)
        keys.sort()
        keys.forEach {
            sb.append(it).append("=").append(paramMap[it]).append("&")
        }
        // The keys are sorted and joined as k=v pairs with the trailing & cut, so {b=2, a=1} gives
        // a=1&b=2. An empty map makes the end index -1, and substring throws.
        return sb.toString().substring(0, sb.length - 1)
    }
}
