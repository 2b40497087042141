/*
 * Callbacks for title-box ad card clicks and jumps, each given the card's AdCardParams.
 */
package com.heytap.pictorial.api.titleBoxCard

interface AdCardListener {
    /**
     * 广告卡片点击
     */
    fun onAdClick(params: AdCardParams)

    /**
     * 广告卡片横跳转
     */
    fun onAdJump(params: AdCardParams)
}
