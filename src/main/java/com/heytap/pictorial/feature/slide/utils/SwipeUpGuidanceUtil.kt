/*
 * Decides whether a slide view holder should play the ad swipe-up guidance animation.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost

/**
 * 上滑引导工具
 */
object SwipeUpGuidanceUtil {

    @JvmStatic
    fun shouldShowSwipeUpGuidance(host: AgentHost?): Boolean {
        // A null host, cache or info gives false.
        if (host == null) {
            return false
        }
        val cache = host.getDataCache() ?: return false
        val info = host.info ?: return false
        // The class must be exactly BaseViewHolder, so subclasses never qualify; the holder also
        // needs a cache without children, a card that is not an information card, an idle data
        // manager and the card's own swipe-up flag.
        return host.javaClass == BaseViewHolder::class.java && !cache.hasChildren()
                && !info.isInformationCard()
                && !host.dataManager.isBusy()
                && info.isShowAdSwipeUpGuidanceAnim()
    }
}
