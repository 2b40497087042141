/*
 * A Single observer that only logs its outcome. A success value goes to PictorialLog as info under
 * the prefix, and an error goes to CommonUtils.logThrowable with the tag and prefix.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class LogObserver(private val tag: String, private val prefix: String) : SingleObserver<Any> {
    /**
     * The Disposable is not kept, so this observer cannot cancel its subscription.
     */
    override fun onSubscribe(d: Disposable) {
        //nothing
    }

    override fun onSuccess(t: Any) {
        PictorialLog.logInfo(tag, "$prefix: ret success: $t")
    }

    override fun onError(e: Throwable) {
        CommonUtils.logThrowable(tag, prefix, e)
    }
}
