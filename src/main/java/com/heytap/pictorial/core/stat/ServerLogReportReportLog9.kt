/*
 * A no-op consumer that discards the Boolean a report chain emits.
 */
package com.heytap.pictorial.core.stat

internal object ServerLogReportReportLog9 :(Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {

    }
}
