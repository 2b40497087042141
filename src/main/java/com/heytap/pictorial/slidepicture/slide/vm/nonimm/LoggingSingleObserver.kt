/*
 * RxJava SingleObserver that logs errors through CommonUtils and logs successful results with the
 * message. onSubscribe does nothing, so the Disposable is not kept.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class LoggingSingleObserver(
    val tag: String,
    val message: String
) : SingleObserver<Any?> {
    override fun onError(e: Throwable) {
        CommonUtils.logException(tag, message, e)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(t: Any) {
        PictorialLog.logInfo(tag, "$message: ret success: $t")
    }
}
