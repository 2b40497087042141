/*
 * RxJava single observer that only logs. Errors go to the exception logger with the fixed tag and
 * message, success values are logged with the message, and the Disposable is not kept.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

internal class LoggingErrorObserver(
    private val tag: String,
    private val message: String
) : SingleObserver<Any?> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        CommonUtils.logException(tag, message, e)
    }

    override fun onSuccess(t: Any) {
        PictorialLog.logInfo(tag, "$message: ret success: $t")
    }
}
