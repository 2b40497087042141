/*
 * Animates the switch between a full card and a small thumbnail in a double-stream layout, in two
 * styles. The card path (startCardSwitchIn/Out then startCardSwitchAnimation) drives one
 * ValueAnimator over the cover view's width and derives height, translation, corner radius and the
 * surrounding views' alpha from it. PageSwitchAnimatorListener puts the captured view state back
 * when that run ends. The source path (startSourceSwitchIn/Out then startSourceAnimation) plays an
 * AnimatorSet that shrinks and fades a view and restores it in an inline listener. Both paths
 * share the callback field and the isAnimating flag.
 */
package com.heytap.pictorial.slidepicture.doublestream.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garberex.appcompat.animation.f_2
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.VideoCardViewHolderV10
import com.heytap.pictorial.slidepicture.R

class DoubleStreamSwitchPageAnimControllerV10 {

    companion object {
        private const val TAG = "DoubleStreamSwitchPageAnimControllerV10"

        /**
         * Final scale of the source path's view on both axes; 0.13 shrinks a 1080 px wide view to
         * about 140 px.
         */
        private const val THUMB_CARD_SCALE = 0.13f
        /**
         * Both paths pick this or the switch-out duration by the isSwitchIn flag, so switch-in
         * runs are 50 ms shorter.
         */
        private const val ANIM_SWITCH_IN_DURATION = 350L
        private const val ANIM_SWITCH_OUT_DURATION = 400L
        /**
         * Thumbnail x in dp when no target view is given, used by both paths.
         */
        private const val DEFAULT_MARGIN_DP = 16.0f
        /**
         * Used by the card path as the default target width in dp when no target view is given.
         */
        private const val HEIGHT_DEFAULT_DP = 160.0f
    }

    /**
     * Callback of the most recent start request; listeners read this field when the run starts and
     * ends rather than holding their own copy, so they notify whoever set it last.
     */
    var callback: Callback2? = null
    /**
     * Last ValueAnimator of the card path, kept so cancelAll can stop it.
     */
    var animator: Animator? = null
    /**
     * Last AnimatorSet of the source path, kept so cancelAll can stop it.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Set when a run starts and cleared in the end listeners or through setAnimationRunning;
     * startCardSwitchIn, startCardSwitchOut and startSourceAnimation return early while it is set.
     */
    @Volatile
    private var isAnimating: Boolean = false

    /**
     * Built on first use, then shared by every animator this controller starts.
     */
    private val interpolatorLazy = lazy {
        f_2()
    }

    fun getInterpolator() = interpolatorLazy.value

    /**
     * onStart fires when a run starts and onEnd when it ends; when there is no view to animate,
     * both fire at once, back to back.
     */
    interface Callback2 {
        fun onStart()
        fun onEnd()
    }

    fun startCardSwitchOut(
        currentVH: BaseViewHolderV10?,
        targetItem: ImageView,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        doubleStreamAnimCallBack: Callback2?
    ) {
        callback = doubleStreamAnimCallBack
        // The callback is replaced before the busy check, so a rejected call takes over the end
        // callback of the running animation and the latest request settles the UI (its mode is
        // already saved by the caller).
        if (isAnimating) {
            return
        }
        // Without a view holder there is nothing to animate, but the caller still gets its paired
        // onStart and onEnd.
        if (currentVH == null) {
            callback?.onStart()
            callback?.onEnd()
            return
        }
        // isSwitchIn false makes the cover grow from targetItem's bounds back to its own width and
        // position.
        startCardSwitchAnimation(currentVH, targetItem, bigCardBgImageView, bigCardBottomContainer, false)
    }

    /**
     * Captures the cover's pivot, size, translation, scale type, radius and its parent's clipping,
     * then animates toward the target bounds. The listener restores the captured state.
     * isAnimating is not checked here, so callers must guard.
     */
    fun startCardSwitchAnimation(
        currentVH: BaseViewHolderV10,
        targetItem: ImageView?,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        isSwitchIn: Boolean
    ) {
        val contentView = currentVH.contentView
        // A holder without contentView is handled like a missing holder: both callbacks fire and
        // the busy flag stays unset.
        if (contentView == null) {
            callback?.onStart()
            callback?.onEnd()
        } else {
            // Cleared by PageSwitchAnimatorListener.onAnimationEnd through
            // setAnimationRunning(false).
            isAnimating = true
            val group = currentVH.viewModel.getItemContainer()
            val bottomView = currentVH.viewModel.getBottomContainer()
            val coverSurface = contentView
            val mSourcePivotX = coverSurface.pivotX
            val mSourcePivotY = coverSurface.pivotY
            val mSourceWidth = coverSurface.width.toFloat()
            val mSourceHeight = coverSurface.height.toFloat()
            val mSourceTranslationX = coverSurface.translationX
            val mSourceTranslationY = coverSurface.translationY
            val imageSurface = coverSurface as? ImageView
            val mSourceScaleType = imageSurface?.scaleType
            val mSourceRadius = contentView.context.resources.getDimension(R.dimen.slide_v10_card_radius)
            // The original pivot and scale type are put back at the end; CENTER_CROP keeps the
            // image filling the view while its aspect ratio changes during the resize.
            coverSurface.pivotX = 0.0f
            coverSurface.pivotY = 0.0f
            imageSurface?.scaleType = ImageView.ScaleType.CENTER_CROP
            val parent = currentVH.itemView.parent
            val parentGroup = parent as? ViewGroup
            // The parent's clipping flags are captured here, turned off in the listener's
            // onAnimationStart and restored at its end.
            val mSourceClipChildren = parentGroup?.clipChildren
            val parent2 = currentVH.itemView.parent
            val parentGroup2 = parent2 as? ViewGroup
            val mSourceClipInPadding = parentGroup2?.clipToPadding
            val sourceLocation = IntArray(2)
            val targetLocation = IntArray(2)
            val parent3 = coverSurface.parent
            // sourceLocation is the screen position of the cover's parent; without a View parent
            // it is derived from the cover's own screen position minus its left/top and
            // translation, which gives the same origin.
            if (parent3 is View) {
                parent3.getLocationOnScreen(sourceLocation)
            } else {
                val tempLocation = IntArray(2)
                coverSurface.getLocationOnScreen(tempLocation)
                sourceLocation[0] = (tempLocation[0] - coverSurface.left - coverSurface.translationX).toInt()
                sourceLocation[1] = (tempLocation[1] - coverSurface.top - coverSurface.translationY).toInt()
            }

            // Without a target view the thumbnail lands 16 dp from the left and the
            // double_stream_margin_top dimension from the top.
            if (targetItem != null) {
                targetItem.getLocationOnScreen(targetLocation)
            } else {
                targetLocation[0] = DensityUtils2.dip2px(currentVH.context, DEFAULT_MARGIN_DP)
                targetLocation[1] = currentVH.context.resources.getDimensionPixelSize(R.dimen.double_stream_margin_top)
            }
            val sourceHeight = mSourceHeight
            val targetWidth = targetItem?.width?.toFloat() ?: DensityUtils2.dip2px(
                currentVH.context,
                HEIGHT_DEFAULT_DP
            ).toFloat()
            val targetHeight = targetItem?.height?.toFloat() ?: currentVH.context.resources.getDimensionPixelSize(R.dimen.double_stream_thumb_image_height).toFloat()
            // Translation that puts the cover's top-left on the target's top-left. It is the
            // target's screen position minus the parent origin minus the cover's layout offset;
            // e.g. target x 48, parent x 0 and left 40 give 8.
            val targetTranslationX = (targetLocation[0] - sourceLocation[0] - coverSurface.left).toFloat()
            val targetTranslationY = (targetLocation[1] - sourceLocation[1] - coverSurface.top).toFloat()
            val targetRadius = contentView.context.resources.getDimension(R.dimen.double_stream_thumb_image_radius)
            // Every animated property is a linear function of the current width
            val x = targetWidth - mSourceWidth
            // Each K/B pair is the line through (source width, source value) and (target width,
            // target value). E.g. width 1000 to 200 and height 2000 to 300 give x = -800, heightK
            // = 2.125 and heightB = -125, so width 200 yields 300. With no width change the
            // divisor is 1, the animator holds the source width, and every value stays at its
            // source value.
            val heightK = (targetHeight - sourceHeight) / (if (x == 0.0f) 1.0f else x)
            val heightB = sourceHeight - (heightK * mSourceWidth)
            val xTranslationK = (targetTranslationX - mSourceTranslationX) / (if (x == 0.0f) 1.0f else x)
            val xTranslationB = mSourceTranslationX - (xTranslationK * mSourceWidth)
            val yTranslationK = (targetTranslationY - mSourceTranslationY) / (if (x == 0.0f) 1.0f else x)
            val yTranslationB = mSourceTranslationY - (yTranslationK * mSourceWidth)
            // Alpha is 1 at the source width and 0 at the target width; with widths 1000 and 200,
            // alphaK = 0.00125 and alphaB = -0.25, so width 600 gives 0.5.
            val alphaK = -1.0f / (if (x == 0.0f) 1.0f else x)
            val alphaB = 1.0f - (alphaK * mSourceWidth)
            val radiusK = (targetRadius - mSourceRadius) / (if (x == 0.0f) 1.0f else x)
            val radiusB = mSourceRadius - (radiusK * mSourceWidth)
            // Switch-in runs from the source width to the target width, fading the surroundings
            // out; switch-out runs the other way and fades them back in.
            val animator = ValueAnimator.ofFloat(
                if (isSwitchIn) mSourceWidth else targetWidth,
                if (isSwitchIn) targetWidth else mSourceWidth
            )
            animator.duration = if (isSwitchIn) ANIM_SWITCH_IN_DURATION else ANIM_SWITCH_OUT_DURATION
            animator.interpolator = getInterpolator()
            // Every frame writes translation and new layout params to the cover, so the cover is
            // laid out again each frame rather than scaled.
            animator.addUpdateListener { animation ->
                val v = animation.animatedValue as Float
                val curW = v
                val curH = v * heightK + heightB
                val curTx = curW * xTranslationK + xTranslationB
                val curTy = curW * yTranslationK + yTranslationB
                val curAlpha = curW * alphaK + alphaB
                val curRadius = curW * radiusK + radiusB
                PictorialLog.logDebug(
                    TAG,
                    "curW = $curW, curH = $curH, curTx = $curTx, curTy = $curTy, curAlpha = $curAlpha, curRadius = $curRadius"
                )
                coverSurface.translationX = curTx
                coverSurface.translationY = curTy
                val layoutParams = coverSurface.layoutParams
                // coerceAtLeast(1) keeps the size from reaching 0 or the negative MATCH_PARENT and
                // WRAP_CONTENT values.
                layoutParams?.width = curW.toInt().coerceAtLeast(1)
                layoutParams?.height = curH.toInt().coerceAtLeast(1)
                coverSurface.layoutParams = layoutParams
                bottomView?.alpha = curAlpha
                group?.alpha = curAlpha
                bigCardBgImageView.alpha = curAlpha
                bigCardBottomContainer?.alpha = curAlpha
                // Only RoundImageView covers get the radius interpolated from the card radius to
                // the thumbnail radius.
                if (coverSurface is RoundImageView) {
                    coverSurface.setCornerRadii(curRadius, curRadius)
                }
            }
            // The listener gets every captured value so it can restore the cover and its
            // surroundings when the run ends.
            animator.addListener(
                PageSwitchAnimatorListener(
                    currentVH,
                    group,
                    isSwitchIn,
                    bottomView,
                    bigCardBgImageView,
                    this,
                    coverSurface,
                    mSourcePivotX,
                    mSourcePivotY,
                    mSourceTranslationX,
                    mSourceTranslationY,
                    mSourceScaleType,
                    mSourceWidth,
                    mSourceHeight,
                    bigCardBottomContainer,
                    mSourceRadius,
                    mSourceClipChildren,
                    mSourceClipInPadding
                )
            )
            animator.start()
            this.animator = animator
        }
    }

    /**
     * 处理卡片初始化或从图文流跳回时的动画逻辑
     *
     * @param currentVH    当前卡片的ViewHolder
     * @param bigCardBgImageView 当前大卡片的图像同时被放到这里做出动画
     * @param bigCardBottomContainer 当前大卡片的下方信息
     */
    fun startCardSwitchIn(
        currentVH: BaseViewHolderV10?,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        doubleStreamAnimCallBack: Callback2?
    ) {
        callback = doubleStreamAnimCallBack
        if (isAnimating) {
            return
        }
        if (currentVH == null) {
            callback?.onStart()
            callback?.onEnd()
            return
        }
        // A null targetItem selects the default thumbnail bounds, and isSwitchIn true runs from
        // the card's own width to them.
        startCardSwitchAnimation(currentVH, null, bigCardBgImageView, bigCardBottomContainer, true)
    }

    /**
     * 处理退出时刻的动画逻辑
     *
     * @param source    做动画的视图
     * @param bigCardBgImageView 当前大卡片的图像同时被放到这里做出动画
     * @param bigCardBottomContainer 当前大卡片的下方信息
     */
    fun startSourceSwitchOut(
        source: View?,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        doubleStreamAnimCallBack: Callback2?
    ) {
        callback = doubleStreamAnimCallBack
        // startSourceAnimation does the busy check, after the callback has already been replaced
        // here.
        startSourceAnimation(source, bigCardBgImageView, bigCardBottomContainer, false)
    }

    /**
     * 当进入图文流的时刻做出动画
     *
     * @param source    做动画的视图
     * @param bigCardBgImageView 当前大卡片的图像同时被放到这里做出动画
     * @param bigCardBottomContainer 当前大卡片的下方信息
     */
    fun startSourceSwitchIn(
        source: View?,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        doubleStreamAnimCallBack: Callback2?
    ) {
        callback = doubleStreamAnimCallBack
        startSourceAnimation(source, bigCardBgImageView, bigCardBottomContainer, true)
    }

    /**
     * Snapshots the view's pivot, scale and alpha, then plays six property animations together, or
     * seven when bigCardBottomContainer is present. The listener restores the snapshot when the
     * set ends.
     */
    fun startSourceAnimation(
        source: View?,
        bigCardBgImageView: ImageView,
        bigCardBottomContainer: View?,
        isSwitchIn: Boolean
    ) {
        if (isAnimating) return
        if (source == null) {
            callback?.onStart()
            callback?.onEnd()
            return
        }
        isAnimating = true

        val sourcePivotX = source.pivotX
        val sourcePivotY = source.pivotY
        val sourceScaleX = source.scaleX
        val sourceScaleY = source.scaleY
        val sourceAlpha = source.alpha

        val locationOnScreen = IntArray(2)
        source.getLocationOnScreen(locationOnScreen)

        //动画目标函数
        source.pivotX = source.width.toFloat()
        // Pivot at the bottom-right, so the view shrinks toward that corner.
        source.pivotY = source.height.toFloat()

        val targetScaleX = THUMB_CARD_SCALE
        val targetScaleY = THUMB_CARD_SCALE
        val targetAlpha = 0.0f
        val targetX = DensityUtils2.dip2px(source.context, DEFAULT_MARGIN_DP).toFloat()
        // Moves the view's bottom edge to the screen's long side; e.g. long side 2400, height 600
        // and screen y 300 give 1500, so the bottom lands at 2400.
        val targetY = ScreenUtils.getScreenLongSide(source.context) - source.height - locationOnScreen[1].toFloat()

        PictorialLog.logDebug(
            TAG, "sourceScaleX = $sourceScaleX, sourceScaleY = $sourceScaleY, sourceAlpha = $sourceAlpha, " +
                "targetScaleX = $targetScaleX, targetScaleY = $targetScaleY, targetAlpha = $targetAlpha, " +
                "targetX = $targetX, targetY = $targetY"
        )

        val animatorSet = AnimatorSet()
        val ofFloatSet = ArrayList<Animator>()
        // Switch-in goes from the current values to the thumbnail values, and switch-out goes back
        // from them. Translation always uses 0 as its non-target end.
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                source, View.SCALE_X,
                if (isSwitchIn) sourceScaleX else targetScaleX,
                if (isSwitchIn) targetScaleX else sourceScaleX
            )
        )
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                source, View.SCALE_Y,
                if (isSwitchIn) sourceScaleY else targetScaleY,
                if (isSwitchIn) targetScaleY else sourceScaleY
            )
        )
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                source, View.ALPHA,
                if (isSwitchIn) sourceAlpha else targetAlpha,
                if (isSwitchIn) targetAlpha else sourceAlpha
            )
        )
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                source, View.TRANSLATION_X,
                if (isSwitchIn) 0.0f else targetX,
                if (isSwitchIn) targetX else 0.0f
            )
        )
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                source, View.TRANSLATION_Y,
                if (isSwitchIn) 0.0f else targetY,
                if (isSwitchIn) targetY else 0.0f
            )
        )
        // The background image and bottom container fade between the source view's alpha and 0,
        // not between their own alphas.
        ofFloatSet.add(
            ObjectAnimator.ofFloat(
                bigCardBgImageView, View.ALPHA,
                if (isSwitchIn) sourceAlpha else targetAlpha,
                if (isSwitchIn) targetAlpha else sourceAlpha
            )
        )
        bigCardBottomContainer?.let {
            ofFloatSet.add(
                ObjectAnimator.ofFloat(
                    it, View.ALPHA,
                    if (isSwitchIn) sourceAlpha else targetAlpha,
                    if (isSwitchIn) targetAlpha else sourceAlpha
                )
            )
        }
        animatorSet.playTogether(*ofFloatSet.toTypedArray())
        animatorSet.duration = if (isSwitchIn) ANIM_SWITCH_IN_DURATION else ANIM_SWITCH_OUT_DURATION
        animatorSet.interpolator = getInterpolator()
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    callback?.onStart()
                }

                // onEnd fires first; then the pivot, scale and alpha are restored, translation is
                // reset to 0 and the busy flag is cleared. The background and bottom container get
                // the source's captured alpha.
                override fun onAnimationEnd(animation: Animator) {
                    callback?.onEnd()
                    source.pivotX = sourcePivotX
                    source.pivotY = sourcePivotY
                    source.scaleX = sourceScaleX
                    source.scaleY = sourceScaleY
                    source.alpha = sourceAlpha
                    bigCardBgImageView.alpha = sourceAlpha
                    bigCardBottomContainer?.alpha = sourceAlpha
                    source.translationY = 0.0f
                    source.translationX = 0.0f
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }
        )
        animatorSet.start()

        this.animatorSet = animatorSet
    }

    /**
     * For a started animator, cancel runs its end listener, which restores the views and clears
     * isAnimating while callback is still set. Only afterwards are the listeners, references and
     * callback dropped.
     */
    fun cancelAll() {
        animator?.cancel()
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        animator?.removeAllListeners()
        animator = null
        animatorSet = null
        callback = null
    }

    /**
     * Lets PageSwitchAnimatorListener clear the busy flag from outside, and lets callers set it
     * directly.
     */
    fun setAnimationRunning(running: Boolean) {
        isAnimating = running
    }

    /**
     * One instance per card run, holding the state captured before the run so the end can put it
     * back.
     */
    internal class PageSwitchAnimatorListener(
        private val viewHolder: BaseViewHolderV10,
        private val group: ViewGroup?,
        private val isSwitchIn: Boolean,
        private val bottomView: View?,
        private val bigCardBgImageView: ImageView,
        private val controller: DoubleStreamSwitchPageAnimControllerV10,
        private val contentView: View,
        private val pivotX: Float,
        private val pivotY: Float,
        private val translationX: Float,
        private val translationY: Float,
        private val scaleType: ImageView.ScaleType?,
        private val width: Float,
        private val height: Float,
        private val bigCardBottomContainer: View?,
        private val cardRadius: Float,
        private val clipChildren: Boolean?,
        private val clipToPadding: Boolean?
    ) :
        AnimatorListenerAdapter() {

        /**
         * Falls back to the captured measured size only when the cover has no layout params.
         */
        private val layoutWidth = contentView.layoutParams?.width ?: width.toInt().coerceAtLeast(1)
        private val layoutHeight = contentView.layoutParams?.height ?: height.toInt().coerceAtLeast(1)

        override fun onAnimationEnd(animation: Animator) {
            // For video cards, end calls updateMute and setCoverVisible(false), pairing the
            // setCoverVisible(true) from onAnimationStart.
            val videoHolder = viewHolder as? VideoCardViewHolderV10
            videoHolder?.updateMute()
            videoHolder?.setCoverVisible(false)
            // onEnd reaches the controller's current callback before the views are restored.
            controller.callback?.onEnd()
            contentView.pivotX = pivotX
            contentView.pivotY = pivotY
            contentView.translationX = translationX
            contentView.translationY = translationY
            scaleType?.let {
                if (contentView is ImageView) {
                    contentView.scaleType = it
                }
            }
            val layoutParams = contentView.layoutParams
            // The original size comes from the layout params captured before the animation, so a
            // layout that was MATCH_PARENT or WRAP_CONTENT gets those values back.
            layoutParams?.width = layoutWidth
            layoutParams?.height = layoutHeight
            contentView.layoutParams = layoutParams
            bottomView?.alpha = 1.0f
            group?.alpha = 1.0f
            bigCardBgImageView.alpha = 1.0f
            bigCardBottomContainer?.alpha = 1.0f
            if (contentView is RoundImageView) {
                contentView.setCornerRadii(cardRadius, cardRadius)
            }

            val parent = viewHolder.itemView.parent
            val parentGroup = parent as? ViewGroup
            // A null captured flag, meaning the parent was not a ViewGroup at capture time, is
            // restored as true.
            parentGroup?.clipChildren = clipChildren ?: true
            val parent2 = viewHolder.itemView.parent
            val parentGroup2 = parent2 as? ViewGroup
            parentGroup2?.clipToPadding = clipToPadding ?: true

            // The busy flag is cleared last, after every view is restored.
            controller.setAnimationRunning(false)
        }

        /**
         * Start alphas match the first frame: 1 for switch-in and 0 for switch-out, as the alpha
         * line gives at the start width. bigCardBottomContainer is left to the first update frame.
         */
        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            val videoHolder = viewHolder as? VideoCardViewHolderV10
            videoHolder?.setCoverVisible(true)
            group?.alpha = if (isSwitchIn) 1.0f else 0.0f
            bottomView?.alpha = if (isSwitchIn) 1.0f else 0.0f
            bigCardBgImageView.alpha = if (isSwitchIn) 1.0f else 0.0f

            val parent = viewHolder.itemView.parent
            val parentGroup = parent as? ViewGroup
            // Clipping is off so the moving cover can draw outside its item and its parent's
            // padding.
            parentGroup?.clipChildren = false
            val parent2 = viewHolder.itemView.parent
            val parentGroup2 = parent2 as? ViewGroup
            parentGroup2?.clipToPadding = false

            controller.callback?.onStart()
        }
    }
}
