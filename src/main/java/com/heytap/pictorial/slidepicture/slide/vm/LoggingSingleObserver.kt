/*
 * SingleObserver that only logs a Single's outcome: errors go to CommonUtils.logException, success
 * values to Logger2 at info level, each with the fixed tag and message.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

class LoggingSingleObserver(private val tag: String, private val message: String) :
    SingleObserver<Any?> {
    override fun onError(e: Throwable) {
        CommonUtils.logException(tag, message, e)
    }

    /**
     * The disposable is not kept, so this observer has no way to cancel its subscription.
     */
    override fun onSubscribe(d: Disposable) {
        // NoOp
    }

    override fun onSuccess(t: Any) { // RxJava 2 hands onSuccess a non-null value
        Logger2.i(tag, "$message: ret success: $t")
    }
}
