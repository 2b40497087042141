/*
 * Wraps a suspending request so it can be called like a function.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

internal class LoadMoreResult(
    private val request: suspend () -> Any?
) {
    @Throws(Throwable::class)
    suspend operator fun invoke(): Any? = request.invoke()
}
