/*
 * Hands a pull LogicException to the optional error consumer. When that consumer is null, nothing
 * happens.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.LogicException

import io.reactivex.functions.Consumer

private fun RealtimeUpdateViewModel?.handlePullError(
    onError: Consumer<Throwable>?,
    error: LogicException
) {
    onError?.accept(error)
}
