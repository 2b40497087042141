/*
 * A no-op consumer that discards any Boolean it receives, null included.
 */
package com.heytap.pictorial.core.stat

internal object ServerLogReportReportLogForClickOrMagPicClick4 :(Boolean?) -> Unit {

    override fun invoke(integer: Boolean?) {
    }
}
