/*
 * Pulls a detail page up from below the screen as the user drags up on the slide page, and fades
 * the head view, mask, bottom container and gift card container as it rises. handleScrollMove
 * receives every move, fling and release: the first event adds the fragment, and later events move
 * the fragment's root view with the finger. A fling, or a release above the bottom fifth, hands
 * off to scrollUpToOtherPageFragment, which animates the page to the height given by
 * maxScrollValue; a release lower down runs animateOtherPageDismiss, which slides the page out and
 * removes the fragment. All state lives in this singleton and is shared with the two animator
 * listeners. isScrolling and isScrollToMax are cleared only by resetState, so once a page has been
 * raised no further event is handled until resetState runs.
 */
package com.heytap.pictorial.slidepicture.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator

import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.JumpUiUtils
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.OtherPageDetailFragment
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.PictorialPathUtils
import com.heytap.pictorial.utils.FragmentManagerUtils

import kotlin.math.abs

/**
 * View references are held in this object between calls, and resetState drops them.
 */
@SuppressLint("StaticFieldLeak")
object OtherPageFragmentHelper {

    private const val DEBUG = false
    internal val TAG = "ScrollUpToOtherPageFragmentHelper"

    // Ratio between the finger's travel and the page's travel
    private const val MAX_SCROLL_FACTOR = 0.6666667f

    /**
     * Captured when the fragment is created and cleared by resetState; it supplies the head view
     * to fade and the app-card check.
     */
    private var slideViewPresenter: SlideViewPresenter? = null
    private var childViewHolder: BaseViewHolder? = null
    internal var bottomContainerLayout: BottomContainerLayout? = null
    internal var frameLayout: View? = null
    /**
     * Clamped offset of the event that created the fragment. Later diffs are measured from it, so
     * the page starts moving from where that gesture began.
     */
    private var firstDiffY = 0
    /**
     * Set to true by RemoveFragmentAnimatorListener while the dismiss animation runs;
     * handleScrollMove ignores events while it is true.
     */
    internal var isAnimating = false
    /**
     * Set to true by ScrollUpAnimatorListener when the raise starts; only resetState clears it.
     */
    internal var isScrolling = false
    /**
     * Set when the scroll-up is launched, so later moves and releases neither move the page nor
     * start a second animation.
     */
    private var isFlinging = false
    private var hasMoved = false
    /**
     * translationY of the bottom container when the fragment was created. Drags offset from this
     * value and resetState restores it. When it is null, drags push the bottom views to
     * screenHeight.
     */
    private var bottomTranslationY: Float? = 0f
    /**
     * Set once a drag has lifted the page to its full height; handleScrollMove then does nothing
     * until resetState clears it.
     */
    private var isScrollToMax: Boolean = false
    /**
     * The rootView from the first event after creation. For light app ads it is moved instead of
     * the bottom views, and it is put back to 0 on reset.
     */
    private var cachedRootView: View? = null
    /**
     * Found inside cachedRootView. Its isIntercept is set during drags and cleared when the
     * fragment is removed.
     */
    private var constraintLayout: PictorialConstraintLayout? = null
    /**
     * Fraction of the screen height the detail page covers when fully raised; it is recomputed on
     * every handleScrollMove.
     */
    private var maxScrollValue: Float = 0f

    private fun logDebug(message: String) {
        if (DEBUG) {
            PictorialLog.logDebug(TAG, message)
        }
    }

    fun handleScrollMove(
        slideViewPresenter: SlideViewPresenter? = null,
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        basePictorialData: BasePictorialData?,
        clickType: String,
        refer: String,
        context: Context,
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        rootView: View?,
        clickTypeForStat: String? = null,
        reportOnComplete: Boolean = false,
        clickSceneSeq: ClickSceneSeq? = null,
        otherFragmentDestroyCallBack: (() -> Unit)? = null
    ) {
        // Events are dropped while a dismiss runs, after the page reached its full height, or
        // after the raise animation started.
        if (context is BaseActivity &&
            !context.isFinishing &&
            !isAnimating &&
            !isScrollToMax &&
            !isScrolling
        ) {
            // On the main thread this also runs pending transactions, so a fragment committed on
            // the previous event is found here.
            val otherPageFragment = findOtherPageFragment(context)
            val otherPageRootView =
                (otherPageFragment as? OtherPageDetailFragment)?.rootView
            val baseActivity = context as Activity
            val screenHeight = LayoutUtils.getScreenHeight(baseActivity)
            updateMaxScrollValue(basePictorialData, otherPageRootView, screenHeight)
            val type = PictorialLinkHelper.getClickLinkItem(basePictorialData, clickType)
            // Internal deep links (treated as ad links below) always use half the screen, whatever
            // the measured height.
            if (PictorialPathUtils.isInternalPictorialDeepLink(type?.url)) {
                maxScrollValue = 0.5f
            }
            // Finger travel needed for a full raise. Example: screenHeight 2400 and maxScrollValue
            // 0.3 mean the page rises 720px; 720 / 0.6666667 gives maxValue -1080.
            val maxValue =
                -((screenHeight * maxScrollValue) / MAX_SCROLL_FACTOR).toInt()
            // Only upward travel counts: downward diffs clamp to 0, and travel beyond maxValue is
            // ignored.
            val diff = MathUtils.clamp(
                diffY - firstDiffY,
                maxValue,
                0
            )
            logDebug("screenHeight=$screenHeight,isMoving=$isMoving,diff=$diff,diffY=$diffY,firstDiff=$firstDiffY,upY=$upY,isFlingUp=$isFlingUp,isFlingToCreateFragment=$isFlinging,otherPageRootView.translationY=${otherPageRootView?.translationY}, rootView:$rootView")

            otherPageRootView?.apply {
                // A moving drag that has lifted the page to its rest position or higher ends the
                // raise and locks out further handling. The checks against screenHeight and 0
                // exclude a page that is still fully below the screen or not yet positioned.
                if (this.translationY != screenHeight.toFloat() &&
                    this.translationY != 0f &&
                    this.translationY.toInt() <= ((1 - maxScrollValue) * screenHeight).toInt() &&
                    isMoving
                ) {
                    isScrollToMax = true
                    (otherPageFragment as? OtherPageDetailFragment)?.handleScrollUpEnd()
                    PictorialLog.logError(
                        TAG,
                        "scroll to maxValue return ,maxValue=$maxValue,otherPageRootView.translationY=${this.translationY}"
                    )
                    return
                }
            }

            // First event of the gesture: it records the origin and the views to animate, then
            // adds the fragment. The page itself moves only from the next event on.
            if (otherPageFragment == null) {
                firstDiffY = diff
                OtherPageFragmentHelper.slideViewPresenter = slideViewPresenter
                OtherPageFragmentHelper.childViewHolder = childViewHolder
                val bottomContainer = parentViewHolder?.viewHolder
                    ?.getBottomContainer()
                bottomContainerLayout = bottomContainer
                bottomTranslationY = bottomContainer?.translationY
                frameLayout = parentViewHolder?.viewHolder?.getGiftCardContainer()
                // Falls back to 0 when no source info is available.
                val caseType = parentViewHolder?.getSourceInfo()?.clickType ?: 0
                createOtherPageFragment(
                    baseActivity,
                    basePictorialData,
                    caseType,
                    clickType,
                    refer,
                    isMoving,
                    ScenesUtil.getSceneId(basePictorialData, caseType),
                    reportOnComplete,
                    clickTypeForStat,
                    clickSceneSeq,
                    otherFragmentDestroyCallBack
                )
            } else if (otherPageFragment is OtherPageDetailFragment && otherPageRootView != null) {
                // Resolved once per gesture: the rootView itself if it is a
                // PictorialConstraintLayout, otherwise its first direct child of that type,
                // otherwise null.
                if (cachedRootView == null) {
                    cachedRootView = rootView
                    constraintLayout = when (val root = rootView) {
                        is PictorialConstraintLayout -> {
                            root
                        }
                        is ViewGroup -> {
                            val count = root.childCount
                            var temp: View? = null
                            // The loop stops at the first matching child. At index == count,
                            // getChildAt returns null, so temp ends null when no child matches.
                            for (index in 0..count) {
                                temp = root.getChildAt(index)
                                if (temp is PictorialConstraintLayout || index == count) {
                                    break
                                }
                            }
                            temp as? PictorialConstraintLayout
                        }
                        else -> {
                            null
                        }
                    }
                }
                constraintLayout?.isIntercept = true
                // Example: a diff of -300 gives a page movement of -200.
                val realDiff: Float = diff * MAX_SCROLL_FACTOR
                // A fling released without a drag goes straight to the raise animation.
                if (isFlingUp && !isMoving) {
                    if (!isFlinging) {
                        scrollUpToOtherPageFragment(
                            basePictorialData,
                            otherPageRootView,
                            screenHeight,
                            (otherPageFragment as OtherPageDetailFragment),
                            isFlingUp,
                            rootView,
                            PictorialLinkHelper.getClickLinkItem(basePictorialData, clickType)
                        )
                    }
                } else if (isMoving) {
                    if (!isFlinging) {
                        hasMoved = true
                        // Alpha goes from 1 at rest to 0 at the full raise. Example: screenHeight
                        // 2400, maxScrollValue 0.3 and realDiff -360 give 1 - 360/720 = 0.5.
                        val moveAlpha = MathUtils.clamp(
                            1 - (abs(realDiff) / (screenHeight * maxScrollValue)),
                            0f,
                            1f
                        )
                        val bottomTranY =
                            if (bottomTranslationY != null) bottomTranslationY!! + realDiff else screenHeight.toFloat()
                        logDebug("normal moving,realDiff=$realDiff,bottomTranY=$bottomTranY,moveAlpha=$moveAlpha")
                        slideViewPresenter?.getHeadView()?.apply { alpha = moveAlpha }
                        // For internal deep links only the head view fades during the drag; the
                        // page and the bottom views stay where they are.
                        if (!isAdLink(
                                PictorialLinkHelper.getClickLinkItem(
                                    basePictorialData,
                                    clickType
                                )
                            )
                        ) {
                            childViewHolder?.viewHolder?.getMask()?.apply {
                                alpha = moveAlpha
                            }
                            // Light app ads and app cards shift the whole rootView instead of
                            // moving and fading the bottom views.
                            if (isLightAppAd(basePictorialData)) {
                                rootView?.translationY = realDiff
                            } else {
                                bottomContainerLayout?.apply {
                                    alpha = moveAlpha
                                    translationY = bottomTranY
                                }
                                frameLayout?.apply {
                                    alpha = moveAlpha
                                    translationY = bottomTranY
                                }
                            }
                            // The page follows the finger from below the screen. Example: realDiff
                            // -200 places it at screenHeight - 200.
                            otherPageRootView.translationY = screenHeight + realDiff
                        }
                    }
                } else {
                    // Release handling: a page still in the bottom fifth (translationY at least
                    // 0.8 × screenHeight, e.g. 1920 of 2400) is dismissed; otherwise it animates
                    // up to its rest position.
                    if (otherPageRootView.translationY >= screenHeight * 0.8f) {
                        animateOtherPageDismiss(
                            basePictorialData,
                            otherPageRootView,
                            baseActivity,
                            otherPageFragment
                        )
                    } else {
                        if (!isFlinging) {
                            scrollUpToOtherPageFragment(
                                basePictorialData,
                                otherPageRootView,
                                screenHeight,
                                (otherPageFragment as OtherPageDetailFragment),
                                isFlingUp,
                                rootView,
                                PictorialLinkHelper.getClickLinkItem(basePictorialData, clickType)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when no presenter has been captured, which isLightAppAd treats as false.
     */
    fun isCurrentAppCard(): Boolean? {
        return slideViewPresenter?.isCurrentAppCardView()
    }

    private fun isAdLink(linkPair: LinkItem?): Boolean {
        return PictorialPathUtils.isInternalPictorialDeepLink(linkPair?.url)
    }

    private fun isLightAppAd(basePictorialData: BasePictorialData?): Boolean {
        return (isCurrentAppCard() == true) || (basePictorialData != null && basePictorialData.isLightAppAD())
    }

    /**
     * Restores full alpha and the recorded translation of every view touched during the gesture,
     * then clears all flags and references. The light app check runs before slideViewPresenter is
     * cleared, because isCurrentAppCard reads it.
     */
    fun resetState(basePictorialData: BasePictorialData?) {
        slideViewPresenter?.getHeadView()?.apply { alpha = 1f }
        childViewHolder?.viewHolder?.getMask()?.apply {
            alpha = 1f
        }
        bottomContainerLayout?.apply {
            alpha = 1f
            translationY = bottomTranslationY ?: 0f
        }
        frameLayout?.apply {
            alpha = 1f
            translationY = bottomTranslationY ?: 0f
        }
        if (isLightAppAd(basePictorialData)) {
            // This undoes the rootView shift applied during drags and the raise for light app ads.
            cachedRootView?.translationY = 0f
        }
        isAnimating = false
        isScrolling = false
        cachedRootView = null
        constraintLayout = null
        isFlinging = false
        hasMoved = false
        isScrollToMax = false
        firstDiffY = 0
        slideViewPresenter?.apply { slideViewPresenter = null }
        bottomContainerLayout?.apply { bottomContainerLayout = null }
        frameLayout?.apply { frameLayout = null }
        childViewHolder?.apply { childViewHolder = null }
    }

    /**
     * Over 300 ms, slides the page from its current translation down to screenHeight and fades the
     * main views from the mask's current alpha back to 1. Both animators share the duration and
     * curve, so they finish together. The listener removes the fragment when the slide ends or is
     * cancelled.
     */
    private fun animateOtherPageDismiss(
        basePictorialData: BasePictorialData?,
        otherPageRootView: View?,
        activity: Activity,
        otherPageFragment: OtherPageDetailFragment
    ) {
        val screenHeight = LayoutUtils.getScreenHeight(activity)
        val startValue = otherPageRootView?.translationY ?: 0f
        val endValue = screenHeight.toFloat()
        val transAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
            addUpdateListener {
                onRemoveFragmentTranslationUpdate(otherPageRootView, screenHeight, basePictorialData, it)
            }
            addListener(RemoveFragmentAnimatorListener(otherPageFragment, activity))
            duration = 300
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        }
        transAnimator.start()

        val alphaAnimator = ValueAnimator.ofFloat(childViewHolder?.viewHolder?.getMask()?.alpha ?: 1f, 1f).apply {
            addUpdateListener {
                onRemoveFragmentAlphaUpdate(basePictorialData, it)
            }
            duration = 300
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        }
        alphaAnimator.start()
    }

    /**
     * Adds a new detail fragment to the content view under the tag that findOtherPageFragment
     * searches for, passing the gesture's data in its arguments. Returns null only when the
     * content view is missing; otherwise it returns the fragment even if the transaction was not
     * run.
     */
    private fun createOtherPageFragment(
        activity: Activity,
        basePictorialData: BasePictorialData?,
        caseType: Int,
        clickType: String,
        refer: String,
        isMoving: Boolean,
        sceneId: String,
        reportOnComplete: Boolean,
        clickTypeForStat: String? = null,
        clickSceneSeq: ClickSceneSeq? = null,
        otherFragmentDestroyCallBack: (() -> Unit)? = null
    ): OtherPageDetailFragment? {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (rootView == null) {
            PictorialLog.logError(TAG, "[createOtherPageFragment] error , rootview = null")
            return null
        }
        val bundle = Bundle()
        val otherPageFragment = OtherPageDetailFragment().apply {
            setOnCloseCallback(otherFragmentDestroyCallBack)
        }
        bundle.apply {
            putParcelable("imageinfo", basePictorialData)
            putString("referer", refer)
            putString("type", clickType)
            putBoolean("key_is_moving", isMoving)
            putString("scenesid", sceneId)
            putInt("case", caseType)
            putBoolean("report_click_tracking_after_completed", reportOnComplete)
            putString("pictorial_detail_fragment_click_type_for_stat",
                clickTypeForStat)
            // The sequence keys are present only when a ClickSceneSeq is given.
            clickSceneSeq?.let {
                putInt("pictorial_detail_fragment_click_sequence_scene", it.clickScene)
                putString("pictorial_detail_fragment_click_task_id", it.sequenceId)
            }
        }
        otherPageFragment.arguments = bundle
        if (!activity.isFinishing) {
            try {
                FragmentManagerUtils.getFragmentManager(activity)
                    ?.beginTransaction()
                    ?.apply {
                        add(
                            rootView.id,
                            otherPageFragment,
                            "other_page_detail_fragment"
                        )
                        commitAllowingStateLoss()
                        PictorialLog.logInfo(TAG, "[createOtherPageFragment] success")
                        (activity as? FragmentVisibilityListener)?.let {
                            it.onHostVisibilityChanged(false)
                            it.onTopVisibilityChanged(false)
                        }
                    }
            } catch (e: Exception) {
                PictorialLog.logError(
                    TAG,
                    "[createOtherPageFragment] error , message = ${e.message}"
                )
            }
        } else {
            // A finishing activity gets no fragment and is finished explicitly.
            PictorialLog.logError(TAG, "[createOtherPageFragment] error , activity is finish")
            activity.finish()
        }
        return otherPageFragment
    }

    /**
     * Before the page has been measured, this uses a dimension for the new UI (data that is not a
     * new ad) or fixed fractions chosen by screen size. Once measured, it is the page's own
     * height: 720px on a 2400px screen gives 0.3.
     */
    private fun updateMaxScrollValue(
        basePictorialData: BasePictorialData?,
        otherPageRootView: View?,
        screenHeight: Int
    ) {
        maxScrollValue = if (otherPageRootView == null || otherPageRootView.measuredHeight == 0) {
            if (JumpUiUtils.isNewUIEnabled() && basePictorialData != null && !basePictorialData.isNewAd()) {
                BaseApplication.getInstance().resources.getDimension(
                    R.dimen.other_page_detail_new_height
                ) / screenHeight
            } else if (screenHeight > 2400) {
                0.285f
            } else {
                0.3f
            }
        } else {
            otherPageRootView.measuredHeight / screenHeight.toFloat()
        }
        PictorialLog.logInfo(TAG, "getMaxScrollValue maxScrollValue $maxScrollValue")
    }

    /**
     * Returns null when the fragment manager is destroyed or any call throws. Pending transactions
     * are run only on the main thread, where executePendingTransactions must be called.
     */
    private fun findOtherPageFragment(context: BaseActivity): Fragment? {
        if (context.supportFragmentManager.isDestroyed) {
            return null
        }
        return try {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                context.supportFragmentManager.executePendingTransactions()
            }
            context.supportFragmentManager.findFragmentByTag(
                "other_page_detail_fragment"
            )
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Also true when the activity has no fragment manager.
     */
    private fun hasNoPictorialDetails(activity: Activity): Boolean {
        val fragmentManager: FragmentManager? = FragmentManagerUtils.getFragmentManager(activity)
        return fragmentManager?.findFragmentByTag("pictorial_details") == null
    }

    /**
     * Animates the page over 300 ms from its current translation up to (1 - maxScrollValue) ×
     * screenHeight, e.g. 1680 on a 2400 screen with 0.3, while fading the main views to 0. For ad
     * links the fragment finishes at once with no animation. isFlinging is set first in both
     * cases, so no later event starts another raise.
     */
    fun scrollUpToOtherPageFragment(
        basePictorialData: BasePictorialData?,
        otherPageRootView: View?,
        screenHeight: Int,
        otherPageFragment: OtherPageDetailFragment,
        isFling: Boolean,
        rootView: View?,
        linkItem: LinkItem?
    ) {
        isFlinging = true
        if (isAdLink(linkItem)) {
            otherPageFragment.handleScrollUpEnd(isFling)
            return
        }
        var startValue = otherPageRootView?.translationY ?: screenHeight.toFloat()
        // A translationY of 0 means the page has not been positioned yet, so the animation starts
        // from fully below the screen.
        if (startValue == 0f) {
            startValue = screenHeight.toFloat()
        }
        PictorialLog.logDebug(TAG, "scrollUpToOtherPageFragmentAni,startValue =$startValue")
        val endValue: Float = ((1 - maxScrollValue) * screenHeight)
        val transAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
            addUpdateListener {
                onScrollUpTranslationUpdate(
                    otherPageRootView,
                    screenHeight,
                    basePictorialData,
                    rootView,
                    it
                )
            }
            addListener(ScrollUpAnimatorListener(otherPageFragment, isFling))
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
            duration = 300
        }
        transAnimator.start()

        val alphaAnimator = ValueAnimator.ofFloat(
            childViewHolder?.viewHolder?.getMask()?.alpha ?: 1f,
            0f
        ).apply {
            addUpdateListener { onScrollUpAlphaUpdate(basePictorialData, it) }
            duration = 300
            interpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)
        }
        alphaAnimator.start()

    }

    /**
     * Clears the intercept flag and removes the fragment. On SlideViewActivity, it reports the
     * host visible and on top only if no pictorial_details fragment remains. An
     * IllegalStateException from the transaction is logged; other exceptions propagate.
     */
    fun removeOtherPageFragment(context: Activity?, otherPageFragment: OtherPageDetailFragment) {
        context?.apply {
            constraintLayout?.isIntercept = false
            val fragmentManager = FragmentManagerUtils.getFragmentManager(this)
            fragmentManager?.let {
                try {
                    it.beginTransaction().remove(otherPageFragment).commitAllowingStateLoss()
                    if (this is SlideViewActivity) {
                        val slideViewActivity = (this as? FragmentVisibilityListener)
                        val hasNoPictorialDetails = hasNoPictorialDetails(this)
                        slideViewActivity?.onHostVisibilityChanged(hasNoPictorialDetails)
                        slideViewActivity?.onTopVisibilityChanged(hasNoPictorialDetails)
                    }
                    PictorialLog.logInfo(TAG, "[removeOtherPageFragment] success")
                } catch (e: IllegalStateException) {
                    PictorialLog.logError(
                        TAG,
                        "[removeOtherPageFragment] error:${e.message}")
                }
            }
        }
    }

    // 上划阶段，调用此方法
    private fun onScrollUpAlphaUpdate(
        basePictorialData: BasePictorialData?,
        animation: ValueAnimator
    ) {
        // Light app ads skip the fades and only move the rootView.
        if (!isLightAppAd(basePictorialData)) {
            val curAlpha = animation.animatedValue as Float
            logDebug("[scrollUpToOtherPageFragmentAni],curAlpha=$curAlpha")
            slideViewPresenter?.getHeadView()?.apply { alpha = curAlpha }
            childViewHolder?.viewHolder?.getMask()?.apply {
                alpha = curAlpha
            }
            bottomContainerLayout?.apply {
                alpha = curAlpha
            }
            frameLayout?.apply {
                alpha = curAlpha
            }
        }
    }

    // 上划阶段，调用此方法
    private fun onScrollUpTranslationUpdate(
        otherPageRootView: View?,
        screenHeight: Int,
        basePictorialData: BasePictorialData?,
        rootView: View?,
        animation: ValueAnimator
    ) {
        val aniValue = animation.animatedValue as Float
        otherPageRootView?.translationY = aniValue
        // Offset of the page from below the screen, e.g. 1680 - 2400 = -720. The main views are
        // moved up by the same amount, replacing their original translation.
        val curTranY = aniValue - screenHeight
        logDebug("[scrollUpToOtherPageFragmentAni],aniValue=$aniValue,curTranY=$curTranY")
        if (isLightAppAd(basePictorialData)) {
            rootView?.translationY = curTranY
        } else {
            bottomContainerLayout?.apply { translationY = curTranY }
            frameLayout?.apply { translationY = curTranY }
        }
    }

    // 关闭阶段，调用此方法
    private fun onRemoveFragmentAlphaUpdate(basePictorialData: BasePictorialData?, animation: ValueAnimator) {
        if (!isLightAppAd(basePictorialData)) {
            val curAlpha = animation.animatedValue as Float
            logDebug("[removeFragmentAni],curAlpha=$curAlpha")
            slideViewPresenter?.getHeadView()?.apply { alpha = curAlpha }
            childViewHolder?.viewHolder?.getMask()?.apply {
                alpha = curAlpha
            }
            bottomContainerLayout?.apply { alpha = curAlpha }
            frameLayout?.apply { alpha = curAlpha }
        }
    }

    // 关闭阶段，调用此方法
    private fun onRemoveFragmentTranslationUpdate(
        otherPageRootView: View?,
        screenHeight: Int,
        basePictorialData: BasePictorialData?,
        animation: ValueAnimator
    ) {
        val aniValue = animation.animatedValue as Float
        otherPageRootView?.translationY = aniValue
        // Reaches 0 when the animation ends at screenHeight, which puts the moved views back in
        // place.
        val curTranY = aniValue - screenHeight
        logDebug("[removeFragmentAni],aniValue=$aniValue,curTranY=$curTranY")
        if (isLightAppAd(basePictorialData)) {
            // Uses cachedRootView rather than a passed rootView, because the dismiss path receives
            // no rootView.
            cachedRootView?.translationY = curTranY
        } else {
            bottomContainerLayout?.apply { translationY = curTranY }
            frameLayout?.apply { translationY = curTranY }
        }
    }
}
