/*
 * Invokes the wrapped suspending request and returns its value as is.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

internal class ParallelRequestResult(
    private val request: suspend () -> Any?
) {
    suspend operator fun invoke(): Any? {
        return request.invoke()
    }
}
