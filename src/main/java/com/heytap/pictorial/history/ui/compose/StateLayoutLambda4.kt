/*
 * Composable that passes its NoMessageContent page state on to DefaultNoMessageContent.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun StateLayoutLambda4(it: PageState2.NoMessageContent) {
    DefaultNoMessageContent(state = it)
}
