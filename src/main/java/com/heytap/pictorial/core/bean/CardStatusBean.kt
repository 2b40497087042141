/*
 * Mutable flags recording whether a card was shown, or its download or exit clicked.
 */
package com.heytap.pictorial.core.bean

data class CardStatusBean(
        var hasShowed : Boolean = false,
        var hasClickDownload : Boolean = false,
        var hasClickExit : Boolean = false,
        var processImageId : String? = null
)
