/*
 * Watches the slide pager's scroll states to tell a real user page switch from other scrolls, and
 * decides which guide to show: a left/right swipe bubble, an up-swipe exit guide or a title tip.
 * DRAGGING records the start position and image id once; IDLE compares them with the current item
 * and image, and on a switch stores the manual swipe time, may show the up-swipe guide and then
 * clears the record. checkAndHandleSwipeAnimation posts the guide check 200 ms later on the pager,
 * and that check reads the persisted show time, show count and manual swipe time from CommonMMKV.
 * The left/right bubble is inflated or reused from a ViewStub, placed and given an arrow by swipe
 * direction, then handed to a new SwipeGuideController. cancelGuideAnimation and
 * scrollGuideAnimation then act on that controller.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.PopupNotificationManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import screen.dp2px

/**
 * Registered as the pager's page change callback; it shares the presenter's pager, binding and
 * guide flags rather than owning any of them.
 */
class CoreListener(private val presenter: SlideViewPresenterV10) : LoopViewPager.OnPageChangeCallback() {

    companion object {
        private const val TAG = "SlideSwipeAnimationManagerV10"

        /**
         * 延迟执行动画检测
         */
        private fun runDelayedSwipeCheck(coreListener: CoreListener) {
            // Runs on the view's UI thread once the 200 ms delay has passed, so the check reads
            // the persisted values and presenter flags as they are at that time, not as they were
            // when it was posted.
            PictorialLog.logInfo(TAG, "[checkAndHandleSwipeAnimation] 延迟结束，开始执行动画逻辑")
            // 不管是否立即执行成功，都直接调用 checkAndHandleSwipeAnimationInternal()
            coreListener.checkAndHandleSwipeAnimationInternal()
        }

    }

    /**
     * Root of the left/right guide layout; it comes from the ViewStub's first inflate, or from the
     * stub proxy's root on later shows.
     */
    private var guideContainer: View? = null
    /**
     * Looked up inside guideContainer on each show; this view is positioned, given an arrow and
     * animated.
     */
    private var swipeGuideTextView: TextView? = null
    /**
     * Null until the first successful show, so cancelGuideAnimation does nothing and
     * scrollGuideAnimation returns false before then.
     */
    private var guideAnimator: SwipeGuideController? = null
    /**
     * -1 means no drag is recorded. Only the first DRAGGING state before an IDLE writes it, so a
     * second drag during settling keeps the original start.
     */
    private var dragStartPosition = -1
    /**
     * Compared at idle with the current image id, so a position change that lands on the same
     * image does not count as a switch.
     */
    private var dragStartImageId: String? = null

    /**
     * SETTLING is not handled; only the drag start and the final rest matter for switch detection.
     */
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // 首次进入拖动，记录起始位置和起始 imageId（只记录一次）
                if (dragStartPosition == -1) {
                    // With no pager the start stays -1, so the next DRAGGING tries again and that
                    // idle finds no switch.
                    dragStartPosition = presenter.getSlideViewPagerOrNull()?.currentItem ?: -1
                    dragStartImageId =
                        presenter.managerContext.currentData?.mainImage?.imageId
                    PictorialLog.logDebug(
                        TAG,
                        "onPageScrollStateChanged DRAGGING 首次记录 dragStartPosition:$dragStartPosition,dragStartImageId:$dragStartImageId"
                    )
                }
            }

            // An IDLE reached without a DRAGGING state finds dragStartPosition at -1, so it never
            // counts as a manual switch.
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 检测页面切换
                checkAndHandlePageSwitch()
            }
        }
    }

    /**
     * 调整引导文本在父布局中的位置
     * 根据左滑进入或右滑进入，将引导文本移动到左侧或右侧
     */
    private fun adjustGuideViewPosition(guideTextView: TextView?, isSwipeLeft: Boolean) {
        // Without a RelativeLayout parent and its params the method returns early, and the rules
        // from the previous call stay in place.
        val parentLayout = guideTextView?.parent as? RelativeLayout ?: run {
            PictorialLog.logVerbose(TAG, "[adjustGuideViewPosition] 父布局不是 RelativeLayout")
            return
        }

        val layoutParams =
            guideTextView?.layoutParams as? RelativeLayout.LayoutParams ?: run {
                PictorialLog.logVerbose(TAG, "[adjustGuideViewPosition] 无法获取 RelativeLayout.LayoutParams")
                return
            }

        // 清除之前的对齐规则
        layoutParams.apply {
            // Both the relative and the absolute horizontal alignments are removed, so a rule left
            // from the opposite direction cannot combine with the new one and stretch the view
            // between both edges.
            removeRule(RelativeLayout.ALIGN_PARENT_START)
            removeRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.CENTER_VERTICAL)

            // Example: isSwipeLeft true gives ALIGN_PARENT_END with a 28dp right margin, false
            // gives ALIGN_PARENT_START with a 28dp left margin. Both cases use a 32dp bottom
            // margin and vertical centering.
            if (isSwipeLeft) {
                // 左滑进入，显示在右边
                addRule(RelativeLayout.ALIGN_PARENT_END)
                leftMargin = 0
                rightMargin = 28.dp2px
                bottomMargin = 32.dp2px
                PictorialLog.logInfo(TAG, "[adjustGuideViewPosition] 左滑进入，显示在右边")
            } else {
                // 右滑进入，显示在左边
                addRule(RelativeLayout.ALIGN_PARENT_START)
                leftMargin = 28.dp2px
                rightMargin = 0
                bottomMargin = 32.dp2px
                PictorialLog.logInfo(TAG, "[adjustGuideViewPosition] 右滑进入，显示在左边")
            }
        }

        // The params are set back on the view and the parent is asked for a new layout, so the
        // changed rules take effect on the next pass.
        guideTextView?.layoutParams = layoutParams
        parentLayout.requestLayout()
    }

    /**
     * 取消引导动画
     */
    fun cancelGuideAnimation() {
        // 停止并重置动画
        guideAnimator?.cancelSwipeGuide()
        // The controller is kept after reset, so scrollGuideAnimation still delegates to it.
        guideAnimator?.resetSwipeGuide()
        PictorialLog.logDebug(TAG, "[cancelGuideAnimation] 引导动画已取消")
    }


    private fun checkAndHandlePageSwitch() {
        val currentPosition =
            presenter.getSlideViewPagerOrNull()?.currentItem ?: run {
                PictorialLog.logError(TAG, "[checkAndHandlePageSwitch] slideViewPager 为 null，跳过判断")
                // The recorded drag is cleared even on this early return, so an old start position
                // cannot be compared at a later idle.
                resetPageSelectedState()
                return
            }

        val finalImageId =
            presenter.managerContext.currentData?.mainImage?.imageId

        // Example: a drag from position 5 with image "a" that rests at 6 with image "b" is a
        // switch. Resting back at 5, or at 6 with image "a" again, is not. A null final id with a
        // recorded start id counts as different.
        val isPageSwitched =
            dragStartPosition != -1 && // 若正在记录拖动起始位置
                    dragStartPosition != currentPosition && // 起始位置与当前位置不同
                    dragStartImageId != null && // 已记录拖动起始item
                    dragStartImageId != finalImageId // 与终点图片itemId不同

        PictorialLog.logDebug(
            TAG,
            "onPageScrollStateChanged IDLE dragStartPosition:$dragStartPosition,finalPosition:$currentPosition,dragStartImageId:$dragStartImageId,finalImageId:$finalImageId,isPageSwitched:$isPageSwitched"
        )

        if (isPageSwitched) {
            handleShowSwipeUpAnimation()
        }

        // 始终重置页面选择状态（无论是否发生页面切换）
        if (dragStartPosition != -1) {
            // The record is cleared whether or not the page switched, so each drag is judged once.
            resetPageSelectedState()
        }
    }

    fun checkAndHandleSwipeAnimation() {
        // 检查 slideViewPager 是否已初始化
        val viewPager = presenter.getSlideViewPagerOrNull()
        // No retry is scheduled; a later call has to trigger the check again.
        if (viewPager == null) {
            PictorialLog.logVerbose(
                TAG,
                "[checkAndHandleSwipeAnimation] slideViewPager 未初始化，无法延迟执行"
            )
            return
        }

        // 延迟200ms执行循环滑动引导动画检测
        viewPager.postDelayed({ runDelayedSwipeCheck(this) }, 200)
    }

    /**
     * Two decisions in turn: first whether to show the left/right bubble, then, unless the reshow
     * branch returns, whether to show the up-swipe guide or a title tip.
     */
    private fun checkAndHandleSwipeAnimationInternal() {
        val currentTime = System.currentTimeMillis()
        val animationShowTime = CommonMMKV.keyLeftRightSwipeAnimationShowTime
        // A positive value is written by handleShowSwipeUpAnimation and turns off the bubble for
        // as long as it stays stored.
        val lastManualSwipeTime = CommonMMKV.keyUserLastManualSwipeTime
        val hasShownAnimation = CommonMMKV.hasLeftRightSwipeAnimationShown

        // ========== 轻推气泡展示逻辑 ==========
        if (lastManualSwipeTime > 0L) {
            // 用户手动滑动过，永远不再展示动效
            PictorialLog.logInfo(
                TAG,
                "[checkAndHandleSwipeAnimationInternal] 用户已手动滑动过，永远不再展示动效。滑动时间：$lastManualSwipeTime"
            )
        } else if (!hasShownAnimation || lastManualSwipeTime != 0L) {
            // 首次进入，直接展示
            PictorialLog.logInfo(
                TAG,
                "[checkAndHandleSwipeAnimationInternal] 首次进入，展示左右滑动动效"
            )
            // This branch runs when no positive manual swipe time is stored and either the shown
            // flag is false or the stored time is negative. Values persist only if the show
            // actually started, so a missing view or a pager with fewer than two items leaves
            // everything unchanged for the next check.
            if (showLeftRightSwipeAnimation()) {
                CommonMMKV.keyLeftRightSwipeAnimationShowTime = currentTime
                // The count starts at 1 here, so the reshow branch below counts on from the first
                // show.
                CommonMMKV.keyLeftRightSwipeAnimationShowCount = 1 // 初始化提醒次数
                presenter.swipeAnimationShown = true
            }
        } else {
            // 用户看了动效但未滑动，判断是否达到提醒阈值
            // 检查提醒次数上限（2次）
            val showCount = CommonMMKV.keyLeftRightSwipeAnimationShowCount
            // The first show stores 1 and a reshow raises it to 2, so at most one reshow follows
            // the first show.
            if (showCount >= 2) {
                PictorialLog.logInfo(
                    TAG,
                    "[checkAndHandleSwipeAnimationInternal] 已提醒过${showCount}次，达到上限，不再提醒"
                )
            } else {
                // Integer division by 86,400,000 ms. Example: shown 8.5 days ago gives 734,400,000
                // / 86,400,000 = 8, which is at least the default 7, so the bubble is shown again
                // and the count goes from 1 to 2.
                val daysSinceShow =
                    (currentTime - animationShowTime) / (24 * 60 * 60 * 1000) // 计算经过的天数
                // Server cached config key; 7 is used when no value is cached.
                val thresholdDays =
                    UIServerConfig.getCacheIntValue2("re_show_animation_after_days", 7)

                if (daysSinceShow >= thresholdDays) {
                    // 超过阈值天数，再次置顶展示，提醒次数+1
                    val newShowCount = showCount + 1
                    PictorialLog.logInfo(
                        TAG,
                        "[checkAndHandleSwipeAnimationInternal] 用户看了动效但${daysSinceShow}天内未滑动，第${newShowCount}次提醒。动效时间：$animationShowTime，当前时间：$currentTime"
                    )
                    if (showLeftRightSwipeAnimation()) {
                        // 更新展示时间和提醒次数
                        CommonMMKV.keyLeftRightSwipeAnimationShowTime = currentTime
                        CommonMMKV.keyLeftRightSwipeAnimationShowCount =
                            newShowCount
                        presenter.swipeAnimationShown = true
                    }
                    // Returns whether or not the reshow started, so the up-swipe and title-tip
                    // section is skipped on this path.
                    return
                } else {
                    // 未达到阈值
                    PictorialLog.logDebug(
                        TAG,
                        "[checkAndHandleSwipeAnimationInternal] 需求2不满足：距离动效展示仅${daysSinceShow}天，阈值${thresholdDays}天，当前提醒次数：$showCount"
                    )
                }
            }
        }

        // ========== 上滑引导逻辑（暂时不动）==========
        val hasShownInCycle = presenter.isSwipeAnimationShownInCycle
        // Reached after a first show, after the manual-swipe branch, or when a reshow is capped or
        // not yet due.
        val hasShownSwipeUpExitGuide = presenter.popAndWidgetManager.hasShownNoviceGuidance()
        // Example: the bubble was not shown in this cycle and the novice guidance was not shown,
        // so the up-swipe guide appears now. If the bubble was shown in this cycle, the up-swipe
        // guide waits for recordSwipePageSwitched instead.
        if (!hasShownInCycle && !hasShownSwipeUpExitGuide) {
            // 周期内未展示过左右滑动引导，并且未展示过上划退出引导，展示上划引导
            PictorialLog.logInfo(
                TAG,
                "[checkAndHandleSwipeAnimationInternal] 周期内未展示过左右滑动引导，且未展示过上划退出引导，展示上划引导"
            )
            showSwipeUpExitGuide()
        } else if ((hasShownAnimation || lastManualSwipeTime > 0L) && hasShownSwipeUpExitGuide) {
            PictorialLog.logInfo(
                TAG,
                "[checkAndHandleSwipeAnimationInternal] 已展示过左右滑动动效或者手动切换过${hasShownAnimation},${lastManualSwipeTime}，且上滑引导已展示过，判断是否展示 title 气泡"
            )
            // The title tip is considered only after the bubble has been shown or the user has
            // swiped, and once the up-swipe guide has been shown.
            presenter.slideTitleTipManager.checkAndShowTitleTip()
        } else {
            PictorialLog.logDebug(
                TAG,
                "[checkAndHandleSwipeAnimationInternal] 不满足气泡展示条件：hasShownInCycle=$hasShownInCycle, hasShownSwipeUpExitGuide=$hasShownSwipeUpExitGuide"
            )
        }
    }

    fun scrollGuideAnimation(pos: Int, smooth: Boolean): Boolean {
        // Returns false while no guide has been shown; otherwise it returns whatever the
        // controller reports.
        return guideAnimator?.delaySetCurrentItemIfNeeded(pos, smooth) ?: false
    }


    /**
     * 处理显示上滑动画（由 onPageScrollStateChanged 触发）
     *
     * 当检测到页面切换时调用
     */
    private fun handleShowSwipeUpAnimation() {
        // 检测用户手动切换，取消引导动画
        if (guideAnimator?.isRunning() == true) {
            // The guide is reset only if it is still running; a guide that has already finished is
            // left alone.
            guideAnimator?.resetSwipeGuide()
            PictorialLog.logInfo(TAG, "[handleShowSwipeUpAnimation] 检测到用户真实切换页面，隐藏左右滑动动效")
        }

        // 记录用户手动滑动时间
        val currentTime = System.currentTimeMillis()
        // This is the timestamp that makes the bubble check skip showing from now on.
        CommonMMKV.keyUserLastManualSwipeTime = currentTime
        PictorialLog.logInfo(
            TAG,
            "[handleShowSwipeUpAnimation] 记录用户手动滑动时间：$currentTime，标记周期内已展示"
        )

        // 调用 record 方法记录页面切换
        recordSwipePageSwitched()
    }

    /**
     * 记录滑动页面切换
     */
    fun recordSwipePageSwitched() {
        // 判断是否是周期内首次展示引导气泡
        val hasShownInCycle = presenter.isSwipeAnimationShownInCycle
        // The presenter flag and novice guidance state are read fresh at each call.
        val hasShownSwipeUpExitGuide = presenter.popAndWidgetManager.hasShownNoviceGuidance()

        // 周期内已展示轻推气泡的前提下，再次切换了页面，展示上滑引导
        if (hasShownInCycle && !hasShownSwipeUpExitGuide) {
            PictorialLog.logInfo(
                TAG,
                "[recordSwipePageSwitched] 周期内已展示过左右滑动引导，且切换了页面，展示上划引导"
            )
            // showSwipeUpExitGuide saves nothing, so whether it repeats depends on what
            // hasShownNoviceGuidance reports next time.
            showSwipeUpExitGuide()
        }
        // 其他情况暂时不动
    }

    /**
     * 重置页面选择状态
     */
    fun resetPageSelectedState() {
        // Both fields are cleared together, so the next DRAGGING records a fresh start position
        // and image.
        dragStartPosition = -1
        dragStartImageId = null
        PictorialLog.logDebug(TAG, "[resetPageSelectedState] 重置页面选择状态")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setSwipeContentAndArrow(isSwipeLeft: Boolean) {
        // The activity supplies the arrow drawables; without it the text view keeps its previous
        // arrow and padding.
        val originActivity = presenter.slideViewActivity ?: run {
            PictorialLog.logVerbose(TAG, "[setSwipeContentAndArrow] context 或 swipeGuideTextView 为 null")
            return
        }

        if (swipeGuideTextView != null) {
            // 根据 isSwipeLeft 设置左箭头或右箭头
            val arrowDrawable = if (isSwipeLeft) {
                // 左滑：显示左箭头
                originActivity.getDrawable(R.drawable.icon_swipe_to_see_more_left_arrow)
            } else {
                // 右滑：显示右箭头
                originActivity.getDrawable(R.drawable.icon_swipe_to_see_more_right_arrow)
            }
            // The arrow goes in the top slot with its intrinsic bounds, so it is drawn above the
            // text.
            swipeGuideTextView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                arrowDrawable,
                null,
                null
            )

            // 当文案为空时，重置paddingTop并清除drawable的padding
            val textContent = swipeGuideTextView?.text?.toString()?.trim() ?: ""
            // Only blank text (after trim) changes the padding: the top becomes 26dp and the
            // drawable gap becomes 0. Non-blank text keeps its existing padding.
            if (textContent.isEmpty()) {
                val newPaddingTop = 26.dp2px
                val currentPaddingLeft = swipeGuideTextView?.paddingLeft ?: 0
                val currentPaddingRight = swipeGuideTextView?.paddingRight ?: 0
                val currentPaddingBottom = swipeGuideTextView?.paddingBottom ?: 0
                // 清除drawable的padding
                swipeGuideTextView?.compoundDrawablePadding = 0
                swipeGuideTextView?.setPadding(
                    currentPaddingLeft,
                    newPaddingTop,
                    currentPaddingRight,
                    currentPaddingBottom
                )
            }
        } else {
            PictorialLog.logVerbose(TAG, "[setSwipeContentAndArrow] context 或 swipeGuideTextView 为 null")
        }
    }

    private fun showLeftRightSwipeAnimation(): Boolean {
        // This is a stub proxy; its viewStub and root are read below to decide between inflating
        // and reusing.
        val viewStub = presenter.viewBinding.viewLeftRightSwipeGuideV10
        val isSwipeLeft = presenter.isSwipeLeft
        PictorialLog.logInfo(TAG, "[showLeftRightSwipeAnimation] isSwipeLeft=$isSwipeLeft")

        // The previous controller is reset before a new one replaces it, so two guides do not run
        // at once.
        guideAnimator?.resetSwipeGuide()

        // 仅从全局 ViewStub中获取或创建引导视图
        val stub = viewStub.viewStub
        // A stub with no parent has already been inflated, so the container is taken from the
        // stub proxy's inflated root instead of inflating again; inflate() on a detached stub would throw.
        if (stub?.parent == null) {
            // ViewStub 已脱离父布局时，按 inflatedId 查找已创建的视图
            val inflatedId = stub?.inflatedId ?: 0
            // The container is reused from the proxy's inflated root when the stub has already
            // been inflated.
            guideContainer = viewStub.root
            if (guideContainer == null && inflatedId != 0) {
                guideContainer = (stub?.parent as? View)?.findViewById<View>(inflatedId)
            }
        } else {
            // The first call inflates the stub, which detaches it from its parent, so later calls
            // take the branch above.
            guideContainer = stub.inflate()
        }

        val container = guideContainer ?: run {
            PictorialLog.logVerbose(TAG, "[showLeftRightSwipeAnimation] viewLeftRightSwipeGuideContainer 为 null")
            return false
        }

        // If the layout has no view with this id the show fails and nothing is persisted.
        swipeGuideTextView = container.findViewById<TextView>(R.id.swipeGuideTextView)
        if (swipeGuideTextView == null) {
            PictorialLog.logVerbose(TAG, "[showLeftRightSwipeAnimation] swipeGuideTextView 为 null")
            return false
        }

        // 动画前校验ViewPager
        val viewPager = presenter.getSlideViewPagerOrNull() ?: run {
            PictorialLog.logVerbose(
                TAG, "[showLeftRightSwipeAnimation] slideViewPager is null, skip swipe guide animation"
            )
            return false
        }

        // With fewer than two items there is no other page to swipe to, so false is returned and
        // the caller stores nothing.
        val valPic = viewPager.adapter?.itemCount ?: 0
        if (valPic < 2) {
            PictorialLog.logDebug(
                TAG, "[showLeftRightSwipeAnimation] ViewPager itemCount=$valPic < 2, 不展示轻推动画和胶囊"
            )
            return false
        }

        // 调整引导文本位置、内容与箭头
        adjustGuideViewPosition(swipeGuideTextView, isSwipeLeft)
        // Position, arrow and padding are set before the controller starts, so the animation
        // begins from the final layout.
        setSwipeContentAndArrow(isSwipeLeft)

        // 启动动画
        SwipeGuideController(swipeGuideTextView!!).also { guideAnimator = it }
            .showSwipeGuide(viewPager, isSwipeLeft)

        // A new SwipeGuideController replaces guideAnimator on each show; later cancel and scroll
        // calls reach only this newest one.
        PictorialLog.logInfo(TAG, "[showLeftRightSwipeAnimation] 动画启动成功，容器位于全局 ViewStub")
        // True tells the caller that the show started, so it can persist the show time and count.
        return true
    }


    /**
     * 显示上滑退出引导
     * 注意：只负责展示引导，不保存状态
     */
    private fun showSwipeUpExitGuide() {
        // 检查 swipeRefreshView 是否已初始化
        val swipeRefreshView = presenter.swipeRefreshView ?: return

        // If swipeRefreshView is null the method returns earlier without logging.
        PictorialLog.logInfo(TAG, "[showSwipeUpExitGuide] 展示上划退出引导")
        // The presenter's novice guidance ViewStub is passed along with swipeRefreshView; the two
        // trailing arguments are null.
        PopupNotificationManager.showNoviceGuidance(
            swipeRefreshView,
            presenter.viewBinding.noviceGuidance.viewStub,
            null,
            null
        )
    }

}
