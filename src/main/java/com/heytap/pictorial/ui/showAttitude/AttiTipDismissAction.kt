/*
 * Dismisses whatever tooltip getTipDialog returns for the holder, ignoring the tick.
 */
package com.heytap.pictorial.ui.showAttitude

class AttiTipDismissAction(
    private val holder: AttiTipHolder
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        AttiTipHolder.getTipDialog(holder)?.dismiss()
    }

}
