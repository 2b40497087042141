/*
 * Composable that passes its NoContent page state on to DefaultEmptyContent.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun StateLayoutLambda3(it: PageState2.NoContent) {
    DefaultEmptyContent(state = it)
}
