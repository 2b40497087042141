package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import app.slide5.SlidePage
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils

/**
 * 视图级 Agent 访问所属 ViewHolder 的宿主接口。
 */
interface AgentHost {
    /** 当前数据。 */
    val info: BasePictorialData?

    /** ViewHolder 的视图访问器。 */
    val viewHolder: SlideItemBinding

    /** Activity 上下文。 */
    val context: Context

    /** ViewHolder 内容视图根节点。 */
    val contentView: View?

    /** 统计页面 ID（用于上报）。 */
    val statPageId: String

    /** 获取对应数据源的缓存数据。 */
    fun getDataCache(): PictorialDataInfo?

    /** 当前源类型的信息。 */
    fun getSourceInfo(): SlideCommonData

    /**
     * @param ivMask 蒙层 View
     * @param data 当前数据
     */
    fun showMask(ivMask: View, data: BasePictorialData)

    /**
     * @param data 当前数据
     * @return 蒙层背景
     */
    fun createMaskDrawable(data: BasePictorialData): GradientDrawable?

    fun updateMask(ivMask: View, data: BasePictorialData?)

    /**
     * Used by agents to scope observers to the owning holder's lifetime.
     */
    val lifecycleOwner: LifecycleOwner

    /**
     * True when this holder's page is the one on screen.
     */
    val isCurrentPage: Boolean

    val isAutoPlay: Boolean

    val isPaused: Boolean

    /** 手势检测器。 */
    val gestureDetector: GestureDetector?

    fun onPageChanged()

    /** 所属滑动页面。 */
    val dataManager: SlidePage

    /**
     * 处理链接按钮点击。
     *
     * @return 链接（若有）
     */
    fun onLinkBtnClick(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        clickTypeForStat: String = clickType,
        pictorialInfo: BasePictorialData,
        isScrollUp: Boolean = false,
        reportOnComplete: Boolean = false,
        clickArea: String? = null,
    ): LinkItem?

    /**
     * Link button click with the default handling; an app-ad download is reported on completion.
     */
    fun defaultOnLinkBtnClick(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        clickTypeForStat: String = clickType,
        picData: BasePictorialData,
        isAppAdDownload: Boolean = false,
        extraData: String? = null,
    ): LinkItem? = onLinkBtnClick(
        clickSceneSeq, activity, clickType, clickTypeForStat, picData,
        reportOnComplete = isAppAdDownload, clickArea = extraData
    )

    fun refreshLayout()

    /**
     * Lets the host receive a new root view; passing null is allowed by the signature.
     */
    fun bindContentView(contentView: View?)

    /**
     * 处理双击（返回 true 表示消费了事件）。
     */
    fun onDoubleTap(e: MotionEvent?): Boolean

    /**
     * 处理单击（返回 true 表示消费了事件）。
     */
    fun onSingleTapUp(e: MotionEvent?): Boolean

    /**
     * Returns nothing, so a long press cannot be reported as consumed through this call.
     */
    fun onLongPress(e: MotionEvent?)

    fun statOnLinkBtnClick(
        context: Activity,
        info: BasePictorialData,
        clickType: String,
        clickTypeForStat: String,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean = false,
        linkItem: LinkItem
    )

    /**
     * Long press is on by default; a host overrides this to turn it off.
     */
    fun isLongPressEnabled(): Boolean = true

    /**
     * 停止播放。
     */
    fun stopPlayback()

    /**
     * Empty by default so hosts only override it when they have views to restore on resume.
     */
    fun onResumeView() {

    }

    /** The holder's views (the same as viewHolder). */
    fun itemBinding(): SlideItemBinding = viewHolder

    /** The slide page as the agents use it. */
    fun slidePresenter(): SlidePagePresenter = SlidePagePresenter(dataManager)

    /** The page position, scroll state and touch times (kept in getSourceInfo()). */
    fun commonData(): SlidePositionTracker = SlidePositionTracker(this)

    /** The stat page name of the page the holder shows on. */
    fun pageName(): String = statPageId

    /** Shows the group info of data on the bottom mask (nothing when there is no data). */
    fun showGroupInfo(ivMask: View, data: BasePictorialData?) {
        if (data != null) showMask(ivMask, data)
    }

    /** Shows the group info of data through the mask agent (updateMask). */
    fun showGroupInfoWithAgent(ivMask: View, data: BasePictorialData?) {
        updateMask(ivMask, data)
    }

    /** The holder's views as the media agent finds them (the same as viewHolder). */
    fun getViewBinding(): SlideItemBinding = viewHolder

    /** The page's scene state (full screen, auto play, the preloaded first media). */
    val sceneState: SlideSceneState
        get() = SlideSceneState(this)

    /** The page's slide configuration (its slide type). */
    fun getSlideConfig(): SlideSceneConfig = SlideSceneConfig(dataManager)

    /** The pictures of the page, for agents that update every picture of a media at once. */
    fun getDataSource(): SlidePictureSource? = SlidePictureSource(dataManager)

    /** Whether the holder's page is on screen and not paused. */
    fun isVisibleToUser(): Boolean = isCurrentPage && !isPaused

    /** The stat page the holder reports as the referer of pages it opens. */
    fun getReferer(): String = statPageId

    /** The media page opened over the holder: its playback stops. */
    fun onMediaPageOpened() {
        stopPlayback()
    }

    /** The agent that draws its own mask for data, or null when the default mask applies. */
    fun findAgent(data: BasePictorialData): PictorialAgent? = null

    /**
     * The link a click on the picture or title opens (its web-view link item), without opening it.
     */
    fun resolveLinkItem(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        clickTypeForStat: String? = clickType,
        data: BasePictorialData,
        isScrollUp: Boolean = false,
        reportOnComplete: Boolean = false,
        clickArea: String? = null,
    ): LinkItem? = LinkItemUtils.findWebViewItem(data.titleLinkItems?.toMutableList())

    /** Opens linkItem (resolved by resolveLinkItem) and reports the click unless it reports on completion. */
    fun openLink(
        activity: Activity,
        pictorialInfo: BasePictorialData,
        clickType: String,
        clickTypeForStat: String,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean = false,
        linkItem: LinkItem,
    ) {
        JumpLinkApiUtil.openLink(activity, linkItem)
        if (!reportOnComplete) {
            statOnLinkBtnClick(activity, pictorialInfo, clickType, clickTypeForStat, clickSceneSeq, false, linkItem)
        }
    }
}
