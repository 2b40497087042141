/*
 * Runs the pull-down space's enter and exit animations over every holder in the view-holder
 * multimap, plus an optional title bar and welcome view. An enter request can fade in the welcome
 * view at once. After 150 ms it slides each item view down 40 px into place while fading it in,
 * with a delay chosen per holder. An exit request bumps enterRequestId so any pending delayed
 * enter is dropped, and cancels the stored enter set. It then slides every item up while fading it
 * out, and restores the items' alpha and offset when that exit ends.
 */
package com.heytap.pictorial.cyvirix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.PathInterpolator
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.welcome.CyviRixWelcomeView
import schedulers.a_2
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * @desc 拉下空间动画
 */
class CyviRixAnimManager(private var mViewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
                           private val dataSource: IThumbDataSource) {

    /**
     * 是否禁用震动反馈
     */
    var suppressHaptics = false

    private val logTag = "CyviRixAnimManger"

    /**
     * 入场动画是否已启动
     */
    var enterAnimRunning: Boolean = false
        private set

    /**
     * Waits delayTime ms on the single-thread scheduler, then runs action on the scheduler from
     * a_2.a(). A null action does nothing, and errors go to the empty handler. The returned
     * subscription is discarded, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun delayAction(delayTime: Long, action: (() -> Unit)?) {
        Single.timer(delayTime, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(a_2.a())
                .subscribe({ action?.invoke() }, {})
    }

    /**
     * 初始alpha为0
     */
    var initialAlpha = 0f

    /**
     * 入场动画集合
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Bumped on every enter and exit request; a delayed content enter runs only if it is still
     * the latest request.
     */
    private var enterRequestId = 0

    /**
     * easeOutInterpolator 曲线，起始速度快，逐渐变慢
     */
    private var easeOutInterpolator = PathInterpolator(0.17f, 0.00f, 0.10f, 1.00f)

    /**
     * easeInOutInterpolator 曲线，起始缓动，逐渐加速
     */
    private var easeInOutInterpolator = PathInterpolator(0.17f, 0.00f, 0.83f, 1.00f)

    /**
     * 蹦点动画 曲线
     */
    private var moveEaseInterpolator = COUIMoveEaseInterpolator()

    /**
     * 向下偏移距离
     */
    private val slideOffsetY = -40f

    /**
     * 为单个视图添加入场动效：从偏移位置归位并淡入
     */
    private fun addEnterAnimations(itemView: View, delayTime: Long, animations: ArrayList<ObjectAnimator>) {
        // With the default initialAlpha of 0, the view is invisible and 40 px above its place from
        // this moment, so it stays hidden through its start delay.
        itemView.alpha = initialAlpha
        itemView.translationY = slideOffsetY

        val slide = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0f)?.apply {
            duration = 300
            startDelay = delayTime
            interpolator = moveEaseInterpolator
        }
        slide?.let { animations.add(it) }

        val alpha = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0f, 1f)?.apply {
            duration = 300
            startDelay = delayTime
            interpolator = moveEaseInterpolator
        }
        alpha?.let { animations.add(it) }
    }

    /**
     * 添加单元项退场动效
     */
    private fun addExitAnimations(itemView: View, animations: ArrayList<ObjectAnimator>) {
        // There is no start delay here, so all items leave together. They end 40 px up at alpha 0
        // until resetItemStates puts them back.
        val slide = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_Y, 0f, slideOffsetY)?.apply {
            duration = 300
            // 使用蹦点动画的插值器
            interpolator = moveEaseInterpolator
        }
        slide?.let { animations.add(it) }

        // 淡出动画 - 透明度从1变为0
        val alpha = ObjectAnimator.ofFloat(itemView, View.ALPHA, 1f, 0f)?.apply {
            duration = 300
            interpolator = easeInOutInterpolator
        }
        alpha?.let { animations.add(it) }
    }

    /**
     * 添加单位分配渐入动画
     */
    private fun addItemEnterAnimations(items: List<BaseCyviRixVH<*>>, animations: ArrayList<ObjectAnimator>) {
        // Each holder supplies its own start delay through getAnimDelayTime, so items can begin
        // moving at different times.
        items.forEach { vh -> addEnterAnimations(vh.itemView, vh.getAnimDelayTime(), animations) }
    }

    /**
     * 添加单位分配渐出动画
     */
    private fun addItemExitAnimations(items: List<BaseCyviRixVH<*>>, animations: ArrayList<ObjectAnimator>) {
        items.forEach { vh -> addExitAnimations(vh.itemView, animations) }
    }

    /**
     * Undoes what the exit animation leaves behind. Alpha is restored only when it is exactly 0,
     * so a partly faded view keeps its alpha, while any vertical offset is cleared.
     */
    fun resetItemStates() {
        if (mViewHolderList.isEmpty()) return
        mViewHolderList.asMap().entries.forEach {
            it.value.forEach { vh ->
                if (vh.itemView.alpha == 0f) {
                    vh.itemView.alpha = 1f
                }
                if (vh.itemView.translationY != 0f) {
                    vh.itemView.translationY = 0f
                }
            }
        }
    }

    private fun playSpaceEnterAnim(dropSpaceTitleBar: View?) {
        PictorialLog.logDebug(logTag, "spaceEnterAnim mViewHolderList size ${mViewHolderList.size()}")
        // Cleared first so an empty holder list leaves the flag false. It becomes true only when a
        // set is really about to start.
        enterAnimRunning = false
        if (mViewHolderList.isEmpty()) return
        enterAnimRunning = true
        val animations = ArrayList<ObjectAnimator>()
        // Replaces whatever set the field held, such as the welcome set, so a later
        // playSpaceExitAnim cancels this space animation.
        animatorSet = AnimatorSet()
        dropSpaceTitleBar?.let { addEnterAnimations(it, 0, animations) }

        for ((_, value) in mViewHolderList.asMap()) {
            addItemEnterAnimations(value as MutableList<BaseCyviRixVH<*>>, animations)
        }
        animatorSet?.playTogether(animations as Collection<Animator>)
        animatorSet?.addListener(object : AnimatorListenerAdapter() {
            // This also runs when playSpaceExitAnim cancels the set, because cancelling an
            // AnimatorSet reports onAnimationEnd to listeners.
            override fun onAnimationEnd(animation: Animator) {
                enterAnimRunning = false
            }
        })
        animatorSet?.start()
    }

    /**
     * 下拉空间退场动画
     */
    fun playSpaceExitAnim(dropSpaceTitleBar: View?) {
        PictorialLog.logDebug(logTag, "spaceExitAnim mViewHolderList size ${mViewHolderList.size()}")
        // Invalidates any enter still waiting in delayAction. For example, an enter that took id 3
        // followed by an exit within 150 ms leaves the id at 4, so the delayed check fails and the
        // space enter never plays.
        enterRequestId++
        this.animatorSet?.cancel()
        if (mViewHolderList.isEmpty()) return
        val animations = ArrayList<ObjectAnimator>()
        // Kept local rather than stored in animatorSet, so a later request does not cancel this
        // exit.
        val animatorSet = AnimatorSet()
        dropSpaceTitleBar?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f).apply {
                duration = 300
                interpolator = easeInOutInterpolator
            }.let {  anim ->
                animations.add(anim)
            }
        }
        for ((_, value) in mViewHolderList.asMap()) {
            addItemExitAnimations(value as MutableList<BaseCyviRixVH<*>>, animations)
        }
        animatorSet.playTogether(animations as Collection<Animator>)
        animatorSet.start()

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Items finish at alpha 0 and 40 px up, so resetting on end makes them visible and in
            // place again.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                resetItemStates()
            }
        })
    }

    /**
     * 空间欢迎页、各类卡片上浮方式进入
     */
    internal fun startCyviRixEnterAnim(dropSpaceTitleBar: View?,
                                welcomeView: CyviRixWelcomeView? = null,
                                isLocked: Boolean = false) {
        // The welcome view animates only while the first-show flag is set. Otherwise only the
        // delayed space enter below runs.
        welcomeView?.let {
            if (CommonMMKV.instance.isFirstShowCyviRixWelcome()) {
                //重新设置渐变背景View为醒目的色值
                it.showBackground()
                val animations = ArrayList<ObjectAnimator>()
                animatorSet = AnimatorSet()
                addEnterAnimations(it, 0, animations)
                animatorSet?.playTogether(animations as Collection<Animator>)
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    // On end, the music window is shown. If the flag is still set, the welcome
                    // view is also pinned at full alpha with no offset.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        //添加播放器入口
                        dataSource.showMusicWindowFromCyviRix()

                        if (CommonMMKV.instance.isFirstShowCyviRixWelcome()) {
                            //恢复到正常进来的样式
                            it.alpha = 1f
                            it.translationY = 0f
                        }
                    }
                })
                animatorSet?.start()
            }
        }

        //延迟150ms后播放空间入场动画，期间有新的进场或退场请求则不播
        val requestId = ++enterRequestId
        // isLocked is checked only when the delay fires. A locked call still takes a new request
        // id, which also cancels any earlier pending enter.
        delayAction(150) {
            PictorialLog.logDebug(logTag, "startCyviRixEnterAnim $isLocked")
            if (!isLocked && requestId == enterRequestId) playSpaceEnterAnim(dropSpaceTitleBar)
        }
    }

    /**
     * 触发震动
     */
    fun performHapticFeedback(view: View?) {
        // suppressHaptics makes this a no-op. Otherwise haptics are switched on for the view
        // first, so LONG_PRESS feedback still plays on a view that had them off. A null view does
        // nothing.
        if (suppressHaptics) return
        view?.isHapticFeedbackEnabled = true
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    /** Starts the space's enter animation, under the name the space controller calls. */
    internal fun showSpaceEnterAnim(dropSpaceTitleBar: View?,
                                    welcomeView: CyviRixWelcomeView? = null,
                                    isLocked: Boolean = false) =
        startCyviRixEnterAnim(dropSpaceTitleBar, welcomeView, isLocked)
}
