/*
 * Bus event with mutable, nullable image and magazine ids, each with its own favorited flag.
 */
package com.nearme.pictorialview.liveevent

import com.jeremyliao.liveeventbus.core.LiveEvent

class WaterFallStatusChangedEvent(
    var imageId: String?,
    var isImageFavorited: Boolean,
    var magazineId: String?,
    var isMagazineFavorited: Boolean) : LiveEvent
