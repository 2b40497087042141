/*
 * A deferred callback that logs the parsed detail game bean at debug level.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog

class ParseGameDetailLogger(private val bean: GameOperationBean) : () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("ImageGroupOperationList", "[parse] detail game: $bean")
    }
}
