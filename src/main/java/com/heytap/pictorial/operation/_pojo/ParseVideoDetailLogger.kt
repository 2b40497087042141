/*
 * A deferred callback that, when invoked, logs the parsed detail video bean at debug level.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog

class ParseVideoDetailLogger(private val bean: VideoOperationBean) : () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("ImageGroupOperationList", "[parse] detail video: $bean")
    }
}
