/*
 * Forwards c_2.f_2 upload success and failure callbacks to an optional
 * ILogService.UploaderListener and does nothing when that listener is null.
 */
package com.nearme.log

import com.heytap.pictorial.core.api.ILogService
import eb.c_2

class UploaderListenerWrapper(private val listener: ILogService.UploaderListener?) : c_2.f_2 {
    override fun onUploaderSuccess() {
        listener?.onUploaderSuccess()
    }

    override fun onUploaderFailed(error: String?) {
        listener?.onUploaderFailed(error)
    }

}
