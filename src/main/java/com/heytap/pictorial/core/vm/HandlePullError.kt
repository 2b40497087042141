package com.heytap.pictorial.core.vm

import com.heytap.pictorial.LogicException

import functions.Consumer2

private fun RealtimeUpdateViewModel?.handlePullError(
    onError: Consumer2<Throwable>?,
    error: LogicException
) {
    // A null callback drops the error silently.
    onError?.accept(error)
}
