/*
 * OkHttp interceptor that sends each request once and checks for an expired session. Expiry means
 * HTTP 200 with a JSON body whose "code" is 1403. In that case it blocks the calling thread until
 * the provider's callback returns a header name and value, or the timeout runs out. It then
 * repeats the request once with that header. A provider failure, a timeout or any other exception
 * falls back to the first response. The body is read from a cloned buffer, so the caller can still
 * consume it.
 */
package com.heytap.unified_feedSession_interceptor

import android.util.Log
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class FeedSessionInterceptor @JvmOverloads constructor(
  private val feedSessionProvider: FeedSessionProvider,
  private val timeoutMilli: Long = 10000,
  private val logger: SessionLogger = SessionLogger.defaultLogger // 默认日志实现
) : Interceptor {

  companion object {
    private const val TAG = "FeedSessionInterceptor"

    // 默认字符集
    private val charset: Charset = Charset.forName("UTF-8")
  }

  // 日志接口
  fun interface SessionLogger {
    fun log(tag: String, msg: String)
    companion object {
      val defaultLogger = SessionLogger { tag, msg -> logDebug(tag, msg) }
      private fun logDebug(tag: String, msg: String) {
        Log.d(tag, msg)
      }
    }
  }

  // 会话提供者接口定义
  interface FeedSessionProvider {
    /**
     * The callback's first call resumes the waiting coroutine; a second call, with the wait still
     * active, throws from resume.
     */
    fun requestSession(callback: SessionCallback)
    interface SessionCallback {
      // name becomes the header name and feedSession its value on the retried request.
      fun onSessionReady(name: String, feedSession: String)
      fun onFailed()
    }
  }

  // 自定义异常
  inner class GetFeedSessionFailedException : Exception()

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalResponse = chain.proceed(chain.request())
    return if (isSessionExpired(originalResponse)) {
      // runBlocking ties up the network thread for up to timeoutMilli while the provider answers.
      runBlocking {
        try {
          // 只有获取会话受超时限制
          val (name, feedSession) = withTimeout(timeoutMilli) {
            requestFeedSession()
          }
          logger.log(TAG, "intercept, getFeedSession success")
          val newRequest = chain.request().newBuilder()
            .header(name, feedSession)
            .build()
          logger.log(TAG, "intercept, proceed again")
          // The retried response is returned as-is, even if it reports 1403 again; there is no
          // second retry.
          chain.proceed(newRequest)
        } catch (e: GetFeedSessionFailedException) {
          logger.log(TAG, "intercept, getFeedSession failed")
          originalResponse
        } catch (e: TimeoutCancellationException) {
          logger.log(TAG, "intercept, getFeedSession timeout")
          originalResponse
        } catch (e: Exception) {
          logger.log(TAG, "intercept, occur error")
          originalResponse
        }
      }
    } else {
      originalResponse
    }
  }

  private fun isSessionExpired(response: Response): Boolean {
    logger.log(TAG, "checkSessionExpired")
    if (response.code() == 200) {
      val responseBody = response.body()
      // Buffers the entire body so the clone sees all of it without draining the response's own
      // source.
      val source = responseBody?.source()?.apply { request(Long.MAX_VALUE) }
      val buffer = source?.buffer?.clone()
      val responseBodyString = buffer?.let {
        val responseCharset = responseBody?.contentType()?.charset(charset) ?: charset
        it.readString(responseCharset)
      }

      try {
        // A null or non-JSON body throws here; the exception is swallowed and the response counts
        // as not expired.
        val json = JSONObject(responseBodyString)
        // optInt yields 0 for a missing or non-numeric code, so only an explicit 1403, e.g.
        // {"code":1403}, triggers a refresh.
        if (json.optInt("code") == 1403) {
          logger.log(TAG, "session is expired")
          return true
        }
      } catch (e: Exception) {
        // 忽略 JSON 解析错误
      }
    }
    return false
  }

  private suspend fun requestFeedSession(): Pair<String, String> =
    suspendCancellableCoroutine { continuation ->
      feedSessionProvider.requestSession(object : FeedSessionProvider.SessionCallback {
        override fun onSessionReady(name: String, feedSession: String) {
          continuation.resume(name to feedSession)
        }

        override fun onFailed() {
          continuation.resumeWithException(GetFeedSessionFailedException())
        }
      })
    }
}
