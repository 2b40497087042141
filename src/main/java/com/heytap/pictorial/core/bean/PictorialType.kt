package com.heytap.pictorial.core.bean

/**
 * Card type values of pictorial data, as given by PictorialDataUtils.getCardType.
 */
enum class PictorialType(val value: Int) {
    AD_GALLERY(33)
}
