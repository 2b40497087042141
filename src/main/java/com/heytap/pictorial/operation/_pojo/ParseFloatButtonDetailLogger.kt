/*
 * A deferred debug-log callback; calling it logs the detail float button info under the
 * ImageGroupOperationList tag.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.DetailResourceContentInfo

class ParseFloatButtonDetailLogger(private val info: DetailResourceContentInfo) : () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("ImageGroupOperationList", "[parse] detail float button: $info")
    }
}
