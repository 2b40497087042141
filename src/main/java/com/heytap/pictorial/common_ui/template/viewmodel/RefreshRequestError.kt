/*
 * Maps any throwable from a refresh request to an error UIState of type UNKNOWN; refreshRequest
 * uses it as its default onError.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

internal object RefreshRequestError : Function1<Throwable, UIState<Any?>> {
    override fun invoke(throwable: Throwable): UIState<Any?> {
        // Keeps the original throwable inside PageError.
        return UIState.error<Any?>(
            error = PageError(
                type = ErrorType.UNKNOWN,
                throwable = throwable
            ),
        )
    }
}
