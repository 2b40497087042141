/*
 * Defines the contract that agents in this package use to reach their view holder: its context,
 * bound data, configuration, lifecycle owner and gesture callbacks. Implementers must supply every
 * member except canHandle, which always returns true, and getSlideCommonData, which returns
 * slideConfig.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import app.slide3.SlidePage

/**
 * 代理宿主接口
 */
interface AgentHost {
    // 基础信息
    fun canHandle() = true

    val context: Context
    val viewModel: ViewHolderFinder
    /**
     * Nullable current item. LikeAttiVHAgentV10 re-reads it on every access, whereas SaveVHAgent
     * copies it once when built and then updates it only through bindData.
     */
    val info: BasePictorialData?
    val slideConfig: SlideCommonData
    val isAttached: Boolean

    val contentView: View?
    val pictorialSource: SlidePage
    val groupList: NonImmGroupList?
    val agentName: String

    // 生命周期
    val lifecycleOwner: LifecycleOwner

    fun setDetailView(view: View?)

    fun onSingleTapConfirmed(e: MotionEvent?): Boolean

    fun onLongPress(e: MotionEvent?)

    fun onDoubleTap(e: MotionEvent?): Boolean

    fun onSingleTapUp(e: MotionEvent?): Boolean

    fun handleLongPressState(isLongPress: Boolean)

    /** The slide config, under the name the long press panel agent reads. */
    fun getSlideCommonData(): SlideCommonData = slideConfig
}
