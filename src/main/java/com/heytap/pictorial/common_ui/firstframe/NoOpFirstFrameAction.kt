/*
 * A callback with no effect, for places that need a () -> Unit.
 */
package com.heytap.pictorial.common_ui.firstframe

internal object NoOpFirstFrameAction : () -> Unit {
    override fun invoke() = Unit
}
