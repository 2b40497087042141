/*
 * Discards a nullable Boolean result; invoking it has no effect.
 */
package com.heytap.pictorial.core.stat

private object ReportLogIgnoreResult : (Boolean?) -> Unit {
    override fun invoke(ignored: Boolean?) {
    }
}
