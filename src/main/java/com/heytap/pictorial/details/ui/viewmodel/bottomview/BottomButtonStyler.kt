/*
 * Shrinks a multi-function button for tight layouts by setting a mini text size, a text-size cap
 * and zero text padding.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton

object BottomButtonStyler {

    fun applyMiniStyle(button: SelraTorBaseButton) {
        button.textSizeMini = 10f
        button.MAX_TEXT_SIZE = 7
        button.button?.setTextPadding(0)
    }
}
