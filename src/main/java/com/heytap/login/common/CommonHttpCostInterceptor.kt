/*
 * Times each HTTP call that passes through the OkHttp chain and logs its URL, status code and
 * elapsed milliseconds. It then passes the status code to a failure handler. Codes in a fixed list
 * schedule a delayed forced re-login, and the delay grows with each such failure. A 200 does
 * nothing, and any other code is only logged. The backoff step and the pending timer are instance
 * fields shared by every request through this interceptor, and the synchronized handleFailure
 * serializes access to them.
 */
package com.heytap.login.common

import android.text.TextUtils
import android.util.Log
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.Interceptor
import okhttp3.Response

class CommonHttpCostInterceptor : Interceptor {
    private val tag = "CommonHttpCostInterceptor"
    /**
     * Current backoff step in seconds. 0 means no retry delay has been computed yet.
     */
    private var retryDelaySeconds: Long = 0

    /**
     * Handle to the pending retry timer. While it is not disposed, no further timer is started.
     */
    private var retryDisposable: Disposable? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d("interceptor","CommonHttpCostInterceptor")
        val start = System.currentTimeMillis()

        val request = chain.request()
        // The measured time covers everything later in the chain, including the network exchange.
        val response = chain.proceed(request)

        val spend = System.currentTimeMillis() - start

        PictorialLog.logInfo(
            tag,
            "[intercept] request url = %s, code = %d, time = %d ",
            request.url(),
            response.code(),
            spend
        )
        handleFailure(response.code())

        return response
    }

    @Synchronized
    fun handleFailure(code: Int) {
        when (code) {
            -1004, -1003, -1, -10, 500, 501, 502, 503, 504, 505, 404, 403, 10001, 10002 -> {
                // The delay is advanced before scheduleLoginRetry checks the user name or a
                // pending timer, so every listed failure moves the backoff forward even when
                // nothing is scheduled.
                scheduleLoginRetry(nextRetryDelay())
            }
            200 -> {
                // success, no retry needed
            }
            else -> {
                PictorialLog.logInfo(tag, "[onFail] code = $code")
            }
        }
    }

    private fun scheduleLoginRetry(rLoginDelay: Long) {
        val userName = LoginManagerDelegate.getInstance().userName
        PictorialLog.logInfo(
            tag,
            "[retryLoginDelay] userName = $userName, delay = $rLoginDelay"
        )
        // A retry is only considered when the delegate reports an empty user name.
        if (TextUtils.isEmpty(userName)) {
            // An undisposed timer means a retry is already queued, so at most one is outstanding.
            if (retryDisposable?.isDisposed == false) {
                return
            }
            // The delay is in milliseconds, matching what nextRetryDelay returns. The timer fires
            // on a scheduler backed by the IO dispatcher.
            retryDisposable = Observable.timer(
                rLoginDelay, TimeUnit.MILLISECONDS,
                Dispatchers.IO.asScheduler()
            )
                .map {
                    // The forced login happens only for a local account login that still holds a
                    // non-empty token.
                    if (LoginManagerDelegate.getInstance().isAccountLocalLogin && !TextUtils.isEmpty(
                            LoginManagerDelegate.getInstance().token
                        )
                    ) {
                        PictorialLog.logInfo(tag, "[retryLoginDelay] force login")
                        LoginManagerDelegate.getInstance().loginServer(true)
                    }
                }
                .subscribe({}){
                    // Errors from the timer chain are logged and not rethrown.
                    PictorialLog.logInfo(tag, "[retryLoginDelay] error = ${it.message}")
                }
        }
    }

    private fun nextRetryDelay(): Long {
        // The returned delays run 2, 16, 128, 1024 and 8192 seconds. Once the step reaches 7200 or
        // more, it stays at 7200 seconds, which is 7,200,000 ms.
        if (retryDelaySeconds <= 0) {
            retryDelaySeconds = 2
        } else if (retryDelaySeconds >= 7200L) {
            retryDelaySeconds = 7200L
        } else {
            retryDelaySeconds *= 8
        }
        return retryDelaySeconds * 1000
    }


}
