/*
 * Wraps an edit on an EditResultProvider in a Single that, when subscribed, runs the block on the
 * receiver and then emits the receiver's result.
 */
package com.heytap.pictorial.core.vm.queue

import io.reactivex.Single

internal fun <T : EditResultProvider> T.runAsync(block: (T) -> Unit) =
    Single.fromCallable { runAsyncBlock(block, this) }

private fun <T : EditResultProvider> runAsyncBlock(
    block: (T) -> Unit,
    runAsync: T
): EditResult {
    block(runAsync)
    return runAsync.result
}

/** Same as [runAsync], under the name AbstractCoreListManager calls. */
internal fun <T : EditResultProvider> T.asyncEditTask(block: (T) -> Unit) = runAsync(block)
