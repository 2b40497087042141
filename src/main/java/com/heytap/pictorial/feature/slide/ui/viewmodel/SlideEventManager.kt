/*
 * Relays ViewPager page changes and playback commands to the listener of the page on screen. Page
 * views add themselves to pageViews through registerView. handlePageSelected picks the current one
 * from that list by image ID, by image ID plus video widget, or by position. Later commands such
 * as resume, pause, volume and overlay reach only that current listener. A view registered after
 * its page was selected can still become current through registerView when its image ID matches
 * the one stored at selection. release empties the list and drops the current listener.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoContainer
import io.reactivex.disposables.Disposable

/**
 * @desc : 壁纸轮播事件中介
 */
class SlideEventManager : LoopViewPager.SimpleOnPageChangeListener() {

    /** 当前显示的主题ID */
    private var currentImageId: String? = null

    /** 主题的播放事件 */
    private val pageViews = mutableListOf<SlideItemListener>()

    /**  子视图对应的事件接口 */
    private var currentPageView: SlideItemListener? = null

    /** 前一子视图对应的事件接口 */
    private var previousPageView: SlideItemListener? = null

    /** 前一主题position */
    private var previousPosition: Int = -1

    private var currentPosition: Int = 0

    /** Whether the last page change went forward (to a higher position) or stayed. */
    fun isForwardSlide(): Boolean = currentPosition >= previousPosition

    private var disposable: Disposable? = null

    /** 当前显示的主题数据 */
    private var currentData: BasePictorialData? = null

    /**
     *  壁纸轮播的主题切换
     * @param position : 位置
     */
    override fun onPageSelected(position: Int) {
        // With no image ID, the lookup below falls back to matching by position.
        handlePageSelected(position, null, null, null)
    }

    fun handlePageSelected(position: Int, curImageId: String?, data: BasePictorialData?, viewHoler: BaseViewHolder?) {
        PictorialLog.logDebug(TAG, "[onPageSelected] position = $position, curImageId = $curImageId")
        previousPosition = currentPosition
        currentPosition = position
        currentImageId = curImageId
        currentData = data
        // The listener that was current before this change gets the grid set to one column and an
        // onVisible call before a new listener is chosen.
        currentPageView?.run {
            GridConfig.applyColumnCount(1)
            onVisible()
        }

        currentPageView = if (curImageId != null) {
            if (viewHoler is VideoViewHolder) {
                // 视频页除主题ID外，还需匹配当前的播放控件
                val widget = viewHoler.getVideoStreamWidget()
                // Matches on image ID and, when the holder has a widget, on that exact widget
                // object being the listener's tag. A null widget accepts any listener with the ID.
                pageViews.firstOrNull { pageViewItem ->
                    pageViewItem.getImageId() == curImageId && (widget == null || widget === pageViewItem.getTag())
                }
            } else {
                pageViews.firstOrNull { view -> view.getImageId() == curImageId }
            }
        } else {
            pageViews.firstOrNull { view -> view.getPosition() == position }
        }
        currentPageView?.apply {
            currentPageView = this
            onPositionChanged(position)
        }

        previousPageView?.apply {
            // 如果之前还有合法的，当前没有合法的，需要进行一个对齐操作
            if (canPlay() && currentPageView?.canPlay() == false) {
                onInvisible()
            }
        }
        previousPageView = currentPageView
    }

    fun release() {
        pageViews.clear()
        currentPageView = null
        disposable?.dispose()
    }

    /**
     * 获取当前视频item
     */
    fun getCurrentTag(): SlideVideoContainer? {
        return currentPageView?.getTag() as? SlideVideoContainer
    }

    /**
     * 流量校验后切换状态后播放视频使用
     * @return 当前主题ID
     */
    fun checkCurrentImageId(): String? {
        currentPageView?.onVisible()
        return currentPageView?.getImageId()
    }

    /**
     * 分享面板状态变更后通知当前页面
     * @param isShareViewShowing Boolean True 分享面板显示 False 分享面板隐藏
     */
    fun updateShareState(isShareViewShowing: Boolean, isOpenDetail: Boolean) {
        currentPageView?.onOverlayChanged(isShareViewShowing, isOpenDetail)
    }

    /**
     * 当前页面Resume
     */
    fun resumeCurrentPage() {
        currentPageView?.onResume()
    }


    /** The page is dragged or closed: the current page pauses. */
    fun pausePage() {
        currentPageView?.onPause()
    }

    fun setCurrentVolume(volume: Int) {
        currentPageView?.onVolumeChanged(volume)
    }

    /**
     *  注册主题的播放事件
     */
    fun registerView(pageView: SlideItemListener, resetEvent: Boolean) {
        pageViews.add(pageView)
        // TextUtils.equals also treats two nulls as equal. Without resetEvent, an existing current
        // listener is kept.
        if (TextUtils.equals(currentImageId, pageView.getImageId())) {
            if (currentPageView == null || resetEvent) {
                currentPageView = pageView
                currentPageView?.onPositionChanged(pageView.getPosition())
            }
        }
    }

    /**
     *  移除注册主题的播放事件
     */
    fun unregisterView(tag: Any) {
        // Removal is by identity of the tag, not by equality.
        pageViews.removeIf { view -> view.getTag() === tag }
    }

    companion object {
        private const val TAG = "SlideEventManager"
    }

    /** The current video container, under the name the stat manager reads. */
    fun getVideoWidget(): SlideVideoContainer? = getCurrentTag()

    /** Back to normal: no share view, no detail open. */
    fun backToNormalInParent() = updateShareState(false, false)
}
