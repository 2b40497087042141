/*
 * Default success mapper for refreshRequest: puts the raw response, null included, unchanged into
 * a success UIState.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.UIState

internal object RefreshRequestSuccess : Function1<Any?, UIState<Any?>> {
    override fun invoke(response: Any?): UIState<Any?> {
        return UIState.success<Any?>(data = response)
    }
}
