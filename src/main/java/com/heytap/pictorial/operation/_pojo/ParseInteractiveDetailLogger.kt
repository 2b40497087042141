/*
 * A deferred callback; calling it logs the parsed detail interactive desktop bean at debug level.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog

class ParseInteractiveDetailLogger(private val bean: InteractiveDesktopOperationBean) : () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("ImageGroupOperationList", "[parse] detail interactive: $bean")
    }
}
