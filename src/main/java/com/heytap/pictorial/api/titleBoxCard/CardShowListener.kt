package com.heytap.pictorial.api.titleBoxCard

/**
 * Implementations are told whether the card for an image has been shown.
 */
interface CardShowListener {

    /**
     * 图片对应的广告卡片是否已经展示给用户了
     */
    fun onCardShown(imageId: String, hasShowCard: Boolean)

    /** The card show, under the name the sort controller tells its listener. */
    fun onCardShow(imageId: String, hasShowCard: Boolean) = onCardShown(imageId, hasShowCard)
}
