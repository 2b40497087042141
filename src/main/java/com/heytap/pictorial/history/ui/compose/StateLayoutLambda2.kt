/*
 * Composable that shows only the default loading content and takes no state.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun StateLayoutLambda2() {
    DefaultLoadingContent()
}
