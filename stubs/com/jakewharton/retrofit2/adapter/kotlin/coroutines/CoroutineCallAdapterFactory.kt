// Stand-in for Jake Wharton's retrofit2-kotlin-coroutines-adapter (not served by the registry): a
// Retrofit CallAdapter.Factory for service methods that return Deferred<T> (the body) or
// Deferred<Response<T>>. The call is enqueued at once; cancelling the Deferred cancels the call.
package com.jakewharton.retrofit2.adapter.kotlin.coroutines

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        @JvmName("create")
        operator fun invoke(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (Deferred::class.java != getRawType(returnType)) return null
        // A raw Deferred fails here, and a raw Response fails at the check below, with
        // IllegalArgumentException from require; the library throws IllegalStateException with the
        // same messages.
        require(returnType is ParameterizedType) {
            "Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>"
        }
        val responseType = getParameterUpperBound(0, returnType)
        return if (getRawType(responseType) == Response::class.java) {
            require(responseType is ParameterizedType) {
                "Response must be parameterized as Response<Foo> or Response<out Foo>"
            }
            ResponseCallAdapter<Any>(getParameterUpperBound(0, responseType))
        } else {
            BodyCallAdapter<Any>(responseType)
        }
    }

    private class BodyCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        deferred.complete(body)
                    } else if (response.isSuccessful) {
                        // A successful response with a null body completes the Deferred with this
                        // exception in this stub; the library instead applies !! to the body
                        // inside the callback.
                        deferred.completeExceptionally(KotlinNullPointerException("Response body was null"))
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
