@file:JvmName("WebServiceExtKt")

package com.heytap.pictorial.common.webservice

import android.annotation.SuppressLint
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.struct.webservice.opb.OPbException
import io.reactivex.Observable
import io.reactivex.Single

/**
 *check success and unwrap non-null value
 * */
fun <T> BaseResult<T>.getOrThrow(): T {
    // Throws unless the call succeeded and carried a non-null body, so a successful empty reply
    // also throws.
    return let {
        if (it.first.isSuccessful && it.second != null)
            it.second
        else throw OPbException("Server error ret, ${it.first.ret}")
    }
}

/** The non-null value of a successful reply, under the name the featured view model reads. */
fun <T> BaseResult<T>.getOrThrowValue(): T = getOrThrow()

/** The non-null value of a successful reply, under the name the wallpaper tab view model reads. */
fun <T> BaseResult<T>.getOrThrowQuietly(): T = getOrThrow()

fun <T> BaseResult<T>.getOrThrowWithCallback(msg: ((isSuccess: Boolean, ret: Int) -> Unit)): T {
    return let {
        if (it.first.isSuccessful && it.second != null) {
            // The callback runs before the value is returned or the exception is thrown, on both
            // paths.
            msg(true, it.first.ret)
            it.second
        } else {
            msg(false, it.first.ret)
            throw OPbException("Server error ret, ${it.first.ret}")
        }
    }
}

/**
 * check success and unwrap nullable value
 * */
fun <T> BaseResult<T>.getOrNull(): T? {
    return let {
        // Success with a null body returns null; only a failed result throws.
        if (it.first.isSuccessful) it.second else throw OPbException("Server error ret, ${it.first.ret}")
    }
}

/**
 * check success and unwrap non-null value
 * */
@SuppressLint("CheckResult")
fun <T> Observable<BaseResult<T>>.getIfSuccess(msg: ((ret: Int) -> Unit)): Observable<T> {
    return this.map {
        if (it.first.isSuccessful && it.second != null) {
            it.second!!
        } else {
            msg(it.first.ret)
            // The callback has already run; the two messages tell a null body apart from a failure
            // status.
            if (it.first.isSuccessful && it.second == null) {
                throw OPbException("Server error null data, ${it.first.ret}")
            } else {
                throw OPbException(
                    "Server error ret, ${it.first.ret}, $it" +
                        ", second:${it.second}"
                )
            }
        }
    }
}

/**
 * check success and unwrap value or null
 * */
@SuppressLint("CheckResult")
fun <T> Observable<BaseResult<T>>.getIfSuccessNullable(nullable: Boolean = false): Observable<T> {
    return this.map {
        if (it.first.isSuccessful) {
            // With nullable=true a successful null body passes downstream, although RxJava rejects
            // null emitted from map.
            if (!nullable && it.second == null) {
                throw OPbException("Server error null data, ${it.first.ret}")
            } else {
                it.second
            }
        } else {
            throw OPbException("Server error ret, ${it.first.ret}, $it, second:${it.second}")
        }
    }
}

@SuppressLint("CheckResult")
fun <T> Single<BaseResult<T>>.getIfSuccessSingle(msg: ((ret: Int) -> String)): Single<T> {
    return Single.wrap(this.map {
        if (it.first.isSuccessful) {
            // A successful null body ends the stream with OPbException.
            it.second ?: throw OPbException("Server error null data, ${it.first.ret}")
        } else {
            throw OPbException("${msg(it.first.ret)} msg = ${it.first.msg}")
        }
    })
}

/**
 * nullable=true returns a null body as is, so T must be a nullable type for that to be sound.
 */
fun <T> BaseResult<T>.unwrap(nullable: Boolean = false): T {
    return if (this.first.isSuccessful) {
        if (nullable) {
            this.second
        } else {
            this.second ?: throw OPbException("Server error null data, ${this.first.ret}")
        }
    } else {
        throw OPbException("Server error ret, ${this.first.ret}, $this, second:${this.second}")
    }
}

/**
 * Unwraps each reply's body: a failed status or a null body ends the stream with OPbException.
 */
fun <T> Observable<BaseResult<T>>.unwrapResult(): io.reactivex.Observable<T> = io.reactivex.Observable.wrap(getIfSuccessNullable())

/**
 * Unwraps each reply's body, as unwrapResult.
 */
fun <T> Observable<BaseResult<T>>.unwrapObservable(): io.reactivex.Observable<T> = unwrapResult()
