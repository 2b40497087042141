/*
 * Animates a BrowserZoomView between a thumbnail's on-screen rectangle and a container's visible
 * rectangle. zoomImageFromThumb measures both rectangles and widens the thumbnail rectangle to the
 * container's aspect ratio. It then plays an enter animation of position, scale and background
 * alpha, and returns a lambda that later runs animateExit with those same measurements. The exit
 * resizes the view through its layout params instead of scaling it, and may cross-fade the image
 * with a copy view or a light-app view. zoomAnimator holds the enter set, so each new zoom or exit
 * cancels it first.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.widget.BrowserZoomView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import schedulers.MainThreadSchedulers
import support.isContextAlive

import java.util.concurrent.TimeUnit

internal class ZoomAnimController(
    private val context: Context,
    private val browserController: BrowserController,
    private val browserZoomView: BrowserZoomView,
    private val ivBackground: ImageView?
) {

    companion object {
    }
    /**
     * Cubic-bezier easing shared by the enter, exit and cross-fade animations.
     */
    private val interpolator = PathInterpolator(0.33f,0f, 0.67f,1f)

    /**
     * Only the enter set is stored here; the end and cancel callbacks of both enter and exit reset
     * it to null.
     */
    private var zoomAnimator: AnimatorSet? = null
    private var disposable: Disposable? = null
    /**
     * Gates only the debug logs; the info logs are always written.
     */
    private var loggingEnabled = true

    @SuppressLint("CheckResult")
    private fun delayHideViewPagerAndShowBigPhoto() {
        Observable.timer(100, TimeUnit.MILLISECONDS,
            PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe {
                browserController.slideViewPager.visibility = View.GONE
            }
        browserController.showExpandedImage(true)
    }
    /**
     * Called when an animation ends and also when it is cancelled.
     */
    internal interface ZoomAnimationEndListener {
        fun onAnimationEnd()
    }

    /**
     * Adds a start callback, which only the exit animation calls.
     */
    internal interface ZoomAnimListener : ZoomAnimationEndListener {
        fun onZoomAnimationStart()
    }

    /**
     * intArray is the thumbnail's screen location and delta the half-extension computed on entry;
     * the result moves the view back onto the thumbnail.
     */
    private fun animateExit(
        startBounds: RectF,
        finalBounds: RectF,
        delta: Float,
        originWidth: Int,
        originHeight: Int,
        intArray: IntArray,
        listener: ZoomAnimListener
    ) {
        // Stops any pending or running work before the exit starts.
        disposable?.dispose()
        zoomAnimator?.cancel()
        ivBackground?.visibility = View.INVISIBLE
        // When scrollDirection is nonzero, the copy view is shown, and it is bound to the current
        // data only while the context is alive. Both branches then hide the pager after the delay.
        if (browserController.scrollDirection != 0) {
            browserZoomView.setCopyViewVisibility(View.VISIBLE)
            if (context.isContextAlive()) {
                val currentData = browserController.getCurrentPictorialData()
                browserZoomView.bindCopyViewImage(currentData)
            }
            delayHideViewPagerAndShowBigPhoto()
        } else {
            delayHideViewPagerAndShowBigPhoto()
        }

        startBounds.apply {
            top += delta
            bottom -= delta
        }

        // Height and translation change linearly with the animated width
        val changeHeight = 1f * (finalBounds.height() - originHeight)
        val changeWidth = (finalBounds.width() - originWidth).toFloat()
        // When the widths are equal, the scale is 0 and the height stays at heightBase, which is
        // then the final height.
        val heightScale = if (changeWidth == 0f) 0f else changeHeight / changeWidth
        val heightBase = finalBounds.height() - finalBounds.width() * heightScale

        // Translation maps the final width to 0 and the original width to the thumbnail's screen
        // coordinate. With y = 600 and the widths above, yScale = -600/720 and w = 360 gives
        // translationY = 600.
        val changeY = 1f * (0 - intArray[1])
        val changeAllWidth = (finalBounds.width() - originWidth).toFloat()
        val yScale = if (changeAllWidth == 0f) 0f else changeY / changeAllWidth
        val yBase = 0f - finalBounds.width() * yScale

        val changeX = 1f * (0 - intArray[0])
        val changeAllWidthX = (finalBounds.width() - originWidth).toFloat()
        val xScale = if (changeAllWidthX == 0f) 0f else changeX / changeAllWidthX
        val xBase = 0f - finalBounds.width() * xScale

        browserZoomView.prepareForAnim()

        // Width runs from the final width down to the thumbnail width and drives all three linear
        // maps.
        val animator = ValueAnimator.ofFloat(finalBounds.width()
            .toFloat(),
            originWidth.toFloat())
        animator.apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                val height = animatedValue * heightScale + heightBase
                browserZoomView.translationY = animatedValue * yScale + yBase
                browserZoomView.translationX = animatedValue * xScale + xBase
                // Reassigning layoutParams applies the new size; null params leave the size
                // unchanged.
                val layoutParams = browserZoomView.layoutParams
                layoutParams?.width = animatedValue.toInt()
                layoutParams?.height = height.toInt()
                browserZoomView.layoutParams = layoutParams
                if (loggingEnabled) {
                    val animatedValue1 = it.animatedValue
                    val visibility = browserZoomView.getImageView().visibility
                    val alpha = browserZoomView.getImageView().alpha
                    val visibility2 = browserZoomView.visibility
                    PictorialLog.logDebug("ZoomAnimController", "animatedValue: $animatedValue1, visibility: $visibility, alpha: $alpha, visibility2: $visibility2")
                }
            }
        }
        var alphaAnimSet:AnimatorSet? = null
        // A nonzero scrollDirection fades the image in and the copy view out. Otherwise, a fade is
        // built only when isNeedUseLightAppAnim is true, and it fades out the light-app view; in
        // any other case no alpha set runs.
        if (browserController.scrollDirection != 0) {
            browserZoomView.setLightAppVisibility(View.GONE)
            alphaAnimSet = AnimatorSet().apply {
                play(ObjectAnimator.ofFloat(browserZoomView.getImageView(), View.ALPHA, 0f, 1f))
                play(ObjectAnimator.ofFloat(browserZoomView.getCopyView(), View.ALPHA, 1f, 0f))
                setDuration(300)
                setInterpolator(interpolator)
            }
        } else {
            if (browserZoomView.isNeedUseLightAppAnim()) {
                alphaAnimSet = AnimatorSet().apply {
                    browserZoomView.ensureLightAppBackground()
                    play(ObjectAnimator.ofFloat(browserZoomView.getImageView(), View.ALPHA, 0f, 1f))
                    play(ObjectAnimator.ofFloat(browserZoomView.getLightAppView(), View.ALPHA, 1f, 0f))
                    setDuration(300)
                    setInterpolator(interpolator)
                }
            }
        }

        // Same 300 ms and easing as the alpha set, so the resize and the fade finish together.
        animator.apply {
            setDuration(300)
            setInterpolator(interpolator)
        }

        // Cancel also calls listener.onAnimationEnd, so the caller gets one completion callback
        // either way.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                zoomAnimator = null
                browserZoomView.setAnimating(false)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "exit anim [onAnimationEnd]")
                }
                listener.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                browserZoomView.setAnimating(true)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "exit anim [onAnimationStart]")
                }
                listener.onZoomAnimationStart()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                zoomAnimator = null
                browserZoomView.setAnimating(false)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "exit anim [onAnimationCancel]")
                }
                listener.onAnimationEnd()
            }
        })

        animator.start()
        // The alpha set has no listener; completion is reported only from the resize animator.
        alphaAnimSet?.start()
    }

    /**
     * Returns leftWidth/rightWidth, falling back to 1 when the divisor is 0 or the result is NaN.
     * For example, 300/1200 gives 0.25.
     */
    private fun computeScale(
        leftWidth: Float,
        rightWidth: Float
    ): Float {
        var scale = if (rightWidth == 0f) {
            1f
        } else {
            leftWidth / rightWidth
        }
        if(scale.isNaN()) {
            scale = 1f
        }
        return scale
    }

    /**
     * Runs the enter zoom and returns a lambda that plays the matching exit. The lambda ignores
     * its View argument. scrollDirection is reset to 0 after 200 ms, so an exit started later
     * takes the plain branch unless something sets it again.
     */
    @SuppressLint("CheckResult")
    fun zoomImageFromThumb(
        thumbView: View,
        containerView: ViewGroup,
        aniStartListener: ZoomAnimationEndListener,
        enableZoomImage: Boolean
    ): (View?, ZoomAnimListener) -> Unit {
        Observable.timer(200, TimeUnit.MILLISECONDS,
            PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe {
                browserController.scrollDirection = 0
            }
        // Cancels any running enter set before measuring.
        zoomAnimator?.cancel()

        val originWidth = thumbView.width
        val originHeight = thumbView.height
        val intArray = IntArray(2)
        // The screen location is captured now and read later by the exit translation.
        thumbView.getLocationOnScreen(intArray)

        // The start bounds are the clicked view's present
        // layout position. The end bounds are the global visible
        // rectangle of the container view. We need to adjust
        // these bounds to the same aspect ratio.
        val startBoundsInt = Rect()
        val finalBoundsInt = Rect()
        val globalOffset = Point()

        thumbView.getGlobalVisibleRect(startBoundsInt)
        containerView.getGlobalVisibleRect(finalBoundsInt, globalOffset)

        val startBounds = RectF(startBoundsInt)
        val finalBounds = RectF(finalBoundsInt)

        val startScale: Float
        val delta: Float
        // Compares aspect ratios. Example: container 1080x1920 (0.5625) and thumb 300x300 (1.0)
        // take the vertical branch. There startScale = 300/1080 ≈ 0.278, the start height is about
        // 533 and delta ≈ 117, so top and bottom move by 116 after toInt truncation.
        if (finalBounds.width() / finalBounds.height()
            > startBounds.width() / startBounds.height()
        ) {
            // Extend start bounds horizontally
            startScale = computeScale(startBounds.height(), finalBounds.height())
            val startWidth = startScale * finalBounds.width()
            delta = (startWidth - startBounds.width()) / 2
            startBounds.left -= delta.toInt()
            startBounds.right += delta.toInt()

            PictorialLog.logInfo("ZoomAnimController", "startScale: $startScale")
        } else {
            // Extend start bounds vertically
            startScale = computeScale(startBounds.width(), finalBounds.width())
            val startHeight = startScale * finalBounds.height()
            delta = (startHeight - startBounds.height()) / 2
            startBounds.top -= delta.toInt()
            startBounds.bottom += delta.toInt()
            PictorialLog.logInfo("ZoomAnimController", "startScale: $startScale,deltaHeight:$delta")
        }


        // Pivots at 0 make the scale grow from the top-left corner, which matches X and Y
        // animating from startBounds.left and top.
        browserController.showExpandedImage()
        browserZoomView.pivotX = 0f
        browserZoomView.pivotY = 0f
        browserZoomView.prepareForAnim()

        val set = AnimatorSet()
        val setBuilder = set.play(
            ObjectAnimator.ofFloat(
                browserZoomView, View.X,
                startBounds.left, finalBounds.left
            )
        )
            .with(
                ObjectAnimator.ofFloat(
                    browserZoomView, View.Y,
                    startBounds.top, finalBounds.top
                )
            )
            .with(
                ObjectAnimator.ofFloat(
                    browserZoomView, View.SCALE_X,
                    startScale, 1f
                )
            )
            .with(
                ObjectAnimator.ofFloat(
                    browserZoomView, View.SCALE_Y,
                    startScale, 1f
                )
            )
            .with(
                ObjectAnimator.ofFloat(ivBackground, View.ALPHA, 0f, 1f)
            )
        // When the light-app animation is needed, the image fades out and the light-app view fades
        // in during the zoom.
        if (browserZoomView.isNeedUseLightAppAnim()) {
            setBuilder.with(
                ObjectAnimator.ofFloat(
                    browserZoomView.getImageView(),
                    View.ALPHA,
                    1f,
                    0f
                )
            )
            .with(
                ObjectAnimator.ofFloat(
                    browserZoomView.getLightAppView(),
                    View.ALPHA,
                    0f,
                    1f
                )
            )
        }
        set.apply {
            setDuration(300)
            setInterpolator(interpolator)
        }
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "[onAnimationEnd]")
                }
                zoomAnimator = null
                PictorialLog.logInfo("BrowserController", "[zoomImageFromThumb] onAnimationEnd")
                browserZoomView.setAnimating(false)
                aniStartListener.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "[onAnimationStart]")
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                if (loggingEnabled) {
                    PictorialLog.logDebug("ZoomAnimController", "[onAnimationCancel]")
                }
                zoomAnimator = null
                browserZoomView.setAnimating(false)
                PictorialLog.logInfo(
                    "ZoomAnimController",
                    "[zoomImageFromThumb] onAnimationCancel"
                )
                aniStartListener.onAnimationEnd()
            }
        })

        // When zooming is disabled, the set is not started and the listener is told the animation
        // ended straight away.
        if (enableZoomImage) {
            browserZoomView.setAnimating(true)
            set.start()
        } else {
            if (set.isStarted) {
                set.end()
            } else {
                zoomAnimator = null
                aniStartListener.onAnimationEnd()
            }
        }
        // Stored even when the set was not started, so a later call cancels it harmlessly.
        zoomAnimator = set
        return { _, listener: ZoomAnimListener ->
            animateExit(startBounds, finalBounds, delta, originWidth, originHeight, intArray, listener)
        }
    }

}
