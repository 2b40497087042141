/*
 * Discards a nullable Boolean result; invoking it has no effect.
 */
package com.heytap.pictorial.core.stat

private object ClickAdLogIgnoreResult : (Boolean?) -> Unit {
    override fun invoke(ignored: Boolean?) {
    }
}
