/*
 * Runs the optional clickYesCallback first, then always runs sendReserveForGame, as one
 * no-argument function object.
 */
package com.heytap.pictorial.reserve.apiimpl

class CancelReserveIntentCallback(
    private val clickYesCallback: (() -> Unit)?,
    private val sendReserveForGame: () -> Unit
) : () -> Unit {
    override fun invoke() {
        clickYesCallback?.invoke()
        sendReserveForGame.invoke()
    }
}
