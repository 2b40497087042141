package com.heytap.pictorial.common_ui.utils

import androidx.appcompat.app.AlertDialog

/**
 * Colours the text of one button of a shown dialog ([whichButton] is DialogInterface.BUTTON_POSITIVE,
 * BUTTON_NEGATIVE or BUTTON_NEUTRAL) with the colour resource [colorRes].
 */
fun AlertDialog.setButtonStyle(whichButton: Int, colorRes: Int) {
    getButton(whichButton)?.setTextColor(context.getColor(colorRes))
}
