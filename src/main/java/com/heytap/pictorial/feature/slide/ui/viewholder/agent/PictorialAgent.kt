/*
 * Declares the hooks a slide view-holder agent can implement, on top of AgentHost. Every member
 * except bindData has a neutral default: false, null, a new SlideCommonData, or an empty body.
 * Implementers therefore override only the hooks they need, and any caller gets a harmless result
 * from an agent that ignores a hook.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

interface PictorialAgent : AgentHost {
    val canShowSwipeUp: Boolean
        get() = false

    val guidanceView: View?
        get() = null

    val isAnimationPlaying: Boolean
        get() = false

    /**
     * Builds a new SlideCommonData on every call unless overridden, so callers do not share one
     * state object.
     */
    fun createSlideState(): SlideCommonData {
        return SlideCommonData()
    }

    fun onViewAttached() {
    }

    fun onViewRecycled() {
    }

    fun onViewClick(view: View?) {
    }

    /**
     * The only member without a default, so every implementer must supply it.
     */
    fun bindData(data: BasePictorialData)

    fun bindMaskView(ivMask: View, data: BasePictorialData) {
    }

    fun setupMask(ivMask: View, data: BasePictorialData?) {
    }

    fun getMaskDrawable(data: BasePictorialData): GradientDrawable? {
        return null
    }

    fun onPageLeave() {
    }

    val isSlideEnabled: Boolean
        get() = false

    val currentData: PictorialDataInfo?
        get() = null

    /**
     * Both touch hooks return false unless overridden.
     */
    fun onInterceptTouch(event: MotionEvent?): Boolean {
        return false
    }

    fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returns null by default, so no link is resolved unless an implementer overrides this.
     */
    fun resolveClickLink(clickSceneSeq: ClickSceneSeq, activity: Activity, clickType: String, clickTypeForStat: String, pictorialInfo: BasePictorialData, isCard: Boolean, isDeepLink: Boolean, extra: String?): LinkItem? {
        return null
    }

    fun reportClick(context: Activity, info: BasePictorialData, clickType: String, clickTypeForStat: String, clickSceneSeq: ClickSceneSeq, isCard: Boolean, linkItem: LinkItem) {
    }
}
