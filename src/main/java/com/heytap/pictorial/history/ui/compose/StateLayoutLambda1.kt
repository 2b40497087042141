/*
 * Composable with an empty body that draws nothing when called.
 */
package com.heytap.pictorial.history.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun StateLayoutLambda1() {

}
