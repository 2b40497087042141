/*
 * Logs the outcome of a Single: errors go to CommonUtils.logThrowable with the given tag and
 * message, successes are logged with their result, and the subscription handle is ignored.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ResultObserver(private val tag: String,
                     private val message: String) : SingleObserver<Any?> {
    override fun onError(throwable: Throwable) {
        CommonUtils.logThrowable(tag, message, throwable)
    }

    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onSuccess(result: Any) {
        PictorialLog.logInfo(tag, "$message: ret success: $result")
    }
}
