/*
 * Implements a dynamic-proxy handler that calls a Retrofit-style service target and re-issues the
 * call when the server reports an expired session. After the target method runs once, the declared
 * return type picks a path. A bare `BaseResult` is re-invoked synchronously. A `Call<BaseResult>`
 * is wrapped in `CallWrapper`, which re-executes or re-enqueues clones. `Single`, `Observable`,
 * `Maybe` and `Flowable` of `BaseResult` get a chain of `checkBaseResult`, `handleCookie` and a
 * retry decided by `shouldReLogin`. On success, each path hands the result's `ResultInfo` to
 * `resultCallback.writeBackCookies`, and every other return type is passed through unchanged.
 */
package com.heytap.login.webservice

import android.annotation.SuppressLint
import com.heytap.browser.common.log.Log
import com.heytap.login.LoginManager
import com.heytap.login.ReflectionTypes
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.ResultInfo
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `target` is the real service object the proxy forwards to. A null `resultCallback` turns cookie
 * write-back into a no-op.
 */
class LoginRetryInvocationHandler<T: Any>(val target: T, val resultCallback: CookieWriteBackCallback?) : InvocationHandler {
    private val logTag = "LoginSDK.RetrofitAspect"

    /**
     * The limit is applied differently per path: the synchronous `BaseResult` path allows 3
     * invocations in total, while `CallWrapper.execute` and `CallbackWrapper` each allow 4
     * attempts.
     */
    private val maxRetry: Int = 3

    @SuppressLint("CheckResult")
    @Throws(ResponseException::class, IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?) : Any? {
        Log.i(logTag, "invoke ${method.javaClass.simpleName}.${method.name}")

        // The target method always runs here before the return type is inspected. For Rx types,
        // the result is the source that `retry` later resubscribes.
        val result = method.invoke(target, *(args ?: emptyArray()))

        val resultType = method.genericReturnType
        val retCls = method.returnType

        // This is exact class equality, so a method declared to return a subclass of `BaseResult`
        // does not take this path.
        if (retCls == BaseResult::class.java ){ // normal case
            var i = 0
            var r = result
            while (true) {
                // A null result or a null `first` gives a null code, which is not 1403, so the
                // result is returned as is.
                val resultCode = (r as? BaseResult<Any>)?.first?.ret

                Log.i(logTag, "invoke, retCode = $resultCode")
                // 1403: the server session has expired, so the call is made again
                if (resultCode == 1403) {
                    // Trace: the first call returns 1403, so `i` becomes 1 and the call is
                    // repeated. The second 1403 makes `i` 2 and repeats again. The third 1403
                    // makes `i` 3, which is not below 3, so the method throws after three
                    // invocations.
                    i++
                    if (i < maxRetry) {
                        r = method.invoke(target, *(args ?: emptyArray()))
                    }
                    else
                        throw ResponseException("Login retry too many Times", r)
                } else {
                    // Only the non-1403 exit writes back cookies. This path passes `first`,
                    // whereas `handleCookie` passes `info`.
                    handleResultInfo((r as? BaseResult<Any>)?.first)
                    return r
                }
            }
        }
        else if (retCls == Call::class.java) { // normal case
            // The type argument is needed to see whether the body is a `BaseResult`.
            if (resultType !is ParameterizedType) {
                throw IllegalStateException(" return type must be parameterized as Call<Foo>")
            }

            val cls = ReflectionTypes.getParameterUpperBound(0, resultType)

            // A `Call` with any other body type falls through the Rx checks unchanged and is
            // returned as is.
            if (ReflectionTypes.getRawType(cls) == BaseResult::class.java) {
                return CallWrapper(result as Call<BaseResult<Any>>)
            }
        }

        val isSingle = retCls == Single::class.java
        val isObservable = retCls == Observable::class.java
        val isMaybe = retCls == Maybe::class.java
        val isFlowable = retCls == Flowable::class.java
        Log.i(logTag, "invoke, isSingle = ${isSingle}, isObservable = ${isObservable}, isMaybe = ${isMaybe}, isFlowable = ${isFlowable}")

        if (isSingle || isObservable || isMaybe || isFlowable) { // RxJava cases

            if (resultType !is ParameterizedType) {
                val simpleName = retCls.simpleName
                throw IllegalStateException("""$simpleName return type must be parameterized as $simpleName<Foo> or $simpleName<? extends Foo>""")
            }

            val cls = ReflectionTypes.getParameterUpperBound(0, resultType)

            // Rx types whose item is not a `BaseResult` are returned unchanged.
            if (ReflectionTypes.getRawType(cls) == BaseResult::class.java) {

                if (isSingle) {
                    Log.i(logTag, "invoke result as Single")
                    // The order matters: `checkBaseResult` turns codes 1403, 1401, 1404 and 1502
                    // into exceptions, so `handleCookie` only sees other codes. `retry` then
                    // resubscribes the source from the target whenever `shouldReLogin` returns
                    // true.
                    return (result as Single<BaseResult<*>>).map(this::checkBaseResult)
                            .map { r -> handleCookie(r) }
                            .retry { c, t -> shouldReLogin(c, t, method) }

                }
                else if (isFlowable) {
                    Log.i(logTag, "invoke result as Flowable")

                    return (result as Flowable<BaseResult<*>>).map { r -> checkBaseResult(r) }
                            .map { r -> handleCookie(r) }
                            .retry { c, t -> shouldReLogin(c, t, method) }
                }
                else if (isMaybe) {
                    Log.i(logTag, "invoke result as Maybe")
                    return (result as Maybe<BaseResult<*>>).map { r -> checkBaseResult(r) }
                            .map { r -> handleCookie(r) }
                            .retry { c, t -> shouldReLogin(c, t, method) }
                } else {
                    Log.i(logTag, "invoke result as Observable")
                    return (result as Observable<BaseResult<*>>).map { r -> checkBaseResult(r) }
                            .map { r -> handleCookie(r) }
                            .retry { c, t -> shouldReLogin(c, t, method) }
                }
            }
        }
        return result // other things
    }

    /**
     * Writes back `r.info` only when `ret` is 0. Every other code, including null, passes through
     * without a write-back.
     */
    fun handleCookie(r: BaseResult<*>): BaseResult<*> {
        Log.i(logTag, "handleCookie, ret = ${r.first?.ret}")

        if (r.first?.ret == 0) {
            handleResultInfo(r.info)
        }
        return r
    }

    @Throws(SessionExpired::class, LoginIOException::class, TokenRefreshException::class)
    fun checkBaseResult(r: BaseResult<*>): BaseResult<*> {
        Log.i(logTag, "checkBaseResult, ret = ${r.first?.ret}")
        if (r.first?.ret == 1403) {
            throw SessionExpired("session expired", r)
        }
        else if (r.first?.ret == 1401) {
            throw TokenRefreshException(false)
        }
        else if (r.first?.ret == 1404) {
            throw TokenRefreshException(true)
        }
        else if (r.first?.ret == 1502) {
            throw LoginIOException()
        }

        return r
    }

    /**
     * Returning true resubscribes the Rx source. `SessionExpired` marks the user center and server
     * dirty. A `TokenRefreshException` reports expiry along with its `needRefreshToken` flag. A
     * `LoginIOException` retries without any login action. Any other throwable, or a count above
     * 3, stops retrying.
     */
    fun shouldReLogin(tryCount: Int, e: Throwable, method: Method) : Boolean
    {
        Log.i(logTag, "shouldReLogin, tryCount = $tryCount, throwable = ${e.toString()}")
        if (tryCount > maxRetry)
            return false

        if (e is SessionExpired) {
            Log.i(logTag, "try relogin ${method.javaClass.simpleName}.${method.name} " +
                    "because session expired threadid = ${Thread.currentThread().id}")
            LoginManager.instance.userCenterAndServerDirty()
        }
        else if (e is TokenRefreshException) {
            Log.i(logTag, "try relogin ${method.javaClass.simpleName}.${method.name} because token expired")
            LoginManager.instance.userCenterExpired(e.needRefreshToken)
        }
        else if (e is LoginIOException) {
            Log.e(logTag, "server error !  not need relogin!!!!!!")
            return true
        }
        else {
            return false
        }
        return true
    }

    /**
     * This is the single write-back point shared by the synchronous path, the Rx path and both
     * wrappers.
     */
    fun handleResultInfo(info: ResultInfo?) {
        Log.i(logTag, "handleResultInfo")
        resultCallback?.writeBackCookies(info)
    }

    /**
     * `origin` is replaced by a clone on every retry, so `request`, `isExecuted`, `cancel` and
     * `isCanceled` act on the latest attempt. As an inner class, it uses the handler's `maxRetry`
     * and `resultCallback`.
     */
    inner class CallWrapper(var origin: Call<BaseResult<Any>>) : Call<BaseResult<Any>> {

        override fun isExecuted() : Boolean {
            val isExecuted = origin.isExecuted()
            Log.i(logTag, "CallWrapper, isExecuted = $isExecuted");
            return isExecuted
        }

        override fun request() : Request {
            Log.i(logTag, "CallWrapper request")
            return origin.request()
        }

        /**
         * Returns an unwrapped clone of the current `origin`, so the copy does not retry on 1403.
         */
        override fun clone() : Call<BaseResult<Any>> {
            return origin.clone()
        }

        override fun cancel() {
            origin.cancel()
        }

        override fun timeout() = origin.timeout()

        @Throws(IOException::class)
        override fun execute() : Response<BaseResult<Any>> {
            // Trace: 1403 responses raise `i` to 1, 2 and 3, and each time the loop continues. The
            // fourth 1403 makes `i` 4, which is greater than 3, so it throws after four
            // executions.
            var i = 0
            while (true) {
                var ret = origin.execute()
                val resultCode = ret.body()?.first?.ret

                // The URL is read after `execute`, from the call that just ran.
                val reqUrl = origin.request().url().toString()
                Log.d(logTag, "RetrofitAspect, reqUrl = %s", reqUrl)
                Log.i(logTag, "CallWrapper execute, retCode = %s", resultCode)
                if (resultCode == 1403) {
                    i++
                    LoginManager.instance.serverSessionExpired()
                    // A Retrofit `Call` can be executed only once, so each retry needs a fresh
                    // clone. `serverSessionExpired` is notified before every retry and also before
                    // the final throw.
                    origin = origin.clone()
                    if (i <= maxRetry) {
                        continue
                    } else {
                        throw ResponseException("Login retry too many Times", ret)
                    }
                }
                else {
                    handleResultInfo(ret.body()?.first)
                    return ret
                }
            }
        }

        override fun enqueue(callback: Callback<BaseResult<Any>>) {
            Log.i(logTag, "CallWrapper enqueue")

            // Passing this wrapper lets the callback re-enqueue on it and report the wrapper,
            // rather than the inner call, to the caller.
            origin.enqueue(CallbackWrapper(this, callback))
        }

        fun reEnqueue(callback: CallbackWrapper) {
            Log.i(logTag, "CallWrapper rEnqueue")
            // An executed call cannot be enqueued again, hence the clone. The same
            // `CallbackWrapper` is reused, so its `tryCount` accumulates across attempts.
            origin = origin.clone()
            origin.enqueue(callback)
        }

        override fun isCanceled(): Boolean {
            val isCanceled = origin.isCanceled
            Log.i(logTag, "CallWrapper, isCanceled = $isCanceled")
            return isCanceled
        }
    }

    /**
     * `tryCount` counts responses across all re-enqueues of one `enqueue`. Failures are forwarded
     * without any retry.
     */
    inner class CallbackWrapper(val call: CallWrapper, val origin: Callback<BaseResult<Any>>) : Callback<BaseResult<Any>> {
        var tryCount = 0
        override fun onFailure(ignore: Call<BaseResult<Any>>, e: Throwable) {
            Log.e(logTag, "onFailure, throwable = ${e.toString()}")
            origin.onFailure(call, e)
        }

        override fun onResponse(ignore: Call<BaseResult<Any>>, response: Response<BaseResult<Any>>) {
            tryCount++

            val resultCode = response.body()?.first?.ret

            Log.i(logTag, "onResponse, tryCount = $tryCount, retCode = $resultCode")
            // Trace: `tryCount` is incremented first, so responses 1, 2 and 3 with code 1403
            // re-enqueue, and the fourth reports `onFailure`. Unlike `execute`, this path does not
            // notify `serverSessionExpired`.
            if (resultCode == 1403) {
                if (tryCount <= maxRetry) {
                    Log.i(logTag, "onResponse rEnqueue")
                    call.reEnqueue(this)
                    return
                }
                Log.e(logTag, "onResponseon Failure")
                origin.onFailure(call, ResponseException("Login retry too many Times", response))
            }
            else {
                Log.i(logTag, "onResponse handleResultInfo")

                // The caller's callback runs before cookies are written back.
                origin.onResponse(call, response)
                handleResultInfo(response.body()?.first)
            }
        }
    }
}
