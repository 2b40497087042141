package com.heytap.pictorial.feature.slide.ui.shopWindow

/**
 * One image page of a shop window card; backgroundUrl is the picture shown behind the card while
 * this page is current.
 */
class ShopWindowImageItem : ShopWindowItem() {
    var backgroundUrl: String? = null
}
