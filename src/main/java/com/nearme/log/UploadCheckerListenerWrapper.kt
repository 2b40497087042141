/*
 * Adapts c_2.d_2 upload-check callbacks to an optional ILogService.UploadCheckerListener and
 * rewraps the a_2 config as a UserTraceConfigWrapper. When the listener is null, every callback is
 * dropped.
 */
package com.nearme.log

import com.heytap.pictorial.core.api.ILogService
import com.heytap.pictorial.core.bean.UserTraceConfigWrapper
import eb.c_2
import uc.a_2

class UploadCheckerListenerWrapper(private val listener: ILogService.UploadCheckerListener?) : c_2.d_2 {

    override fun onNeedUpload(config: a_2?) {
        if (config == null) {
            listener?.onNeedUpload(null)
        } else {
            // The arguments are positional, so the order of these getter calls decides which
            // wrapper field receives each value.
            listener?.onNeedUpload(UserTraceConfigWrapper(
                config.g(),
                config.d(),
                config.a(),
                config.b(),
                config.c(),
                config.h(),
                config.e(),
                config.f()
            ))
        }
    }

    /**
     * The message is passed unchanged to the listener's onNoNeedUpload.
     */
    override fun onDontNeedUpload(msg: String?) { listener?.onNoNeedUpload(msg) }
}
