/*
 * Appends a signed token to an upload URL: addToken draws a random nonce, getSign joins the API,
 * the appId/nonce/timeStamp pairs and the secret with newlines, and getMd5 turns that text into a
 * hex MD5 sign.
 */
package com.oppo.test.cort.core.upload

import android.util.Log
import java.security.MessageDigest
import java.util.UUID

object UploadHelper {

    private const val TAG = "UploadHelper"

    private fun getMd5(string: String): String {
        return try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(string.toByteArray())
            val sb = StringBuilder(40)
            digest.forEach {
                // A byte whose unsigned value is below 16 gives one hex digit, so a 0 is prefixed:
                // 0x0a becomes "0a", keeping the 16 digest bytes at 32 characters.
                if ((it.toInt() and 255) shr 4 == 0) {
                    sb.append("0").append(Integer.toHexString(it.toInt() and 255))
                } else {
                    sb.append(Integer.toHexString(it.toInt() and 255))
                }
            }
            sb.toString()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getParamNameValuePairs(nonce: String, time: String, appid: String): String {
        return "appId=$appid\nnonce=$nonce\ntimeStamp=$time"
    }

    private fun getSign(api: String, nonce: String, time: String, appid: String, secret: String): String {
        return getMd5("$api\n${getParamNameValuePairs(nonce, time, appid)}\n$secret")
    }

    /**
     * The token begins with "?", so url is expected to carry no query of its own; the timestamp
     * comes from the caller, not the local clock.
     */
    fun addToken(url: String, api: String, signAppId: String, secret: String, serverTimeStamp: String): String {
        val nonce = UUID.randomUUID().toString()
        val tokenStr = String.format(
            "?appId=%s&nonce=%s&timeStamp=%s&sign=%s",
            signAppId,
            nonce,
            serverTimeStamp,
            getSign(api, nonce, serverTimeStamp, signAppId, secret).apply {
                Log.d(TAG, "get sign $this")
            }
        )
        return StringBuilder().apply {
            append(url)
            append(tokenStr)
            Log.d(TAG, "gen new url with token: $url -> $this")
        }.toString()
    }
}
