/*
 * Extends DownloadShowBaseUnit with two delegated String properties, button_word and
 * custom_button_type.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowBaseUnit

class ImageBottomInterDeskDownloadShowUnit : DownloadShowBaseUnit() {
    var button_word by string()
    var custom_button_type by string()

    /**
     * String constants pic, gif and regular, named as values for custom_button_type.
     */
    companion object {
        const val CUSTOM_BUTTON_TYPE_PIC = "pic"
        const val CUSTOM_BUTTON_TYPE_GIF = "gif"
        const val CUSTOM_BUTTON_TYPE_REGULAR="regular"
    }
}
