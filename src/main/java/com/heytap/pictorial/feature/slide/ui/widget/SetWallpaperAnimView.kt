/*
 * Draws a capsule-shaped button that shows an add or delete icon and, when widened, the matching
 * set-wallpaper or delete-wallpaper label, and animates it between a 32dp circle and that full
 * width. startExpandAnim waits 3 s, then over 450 ms grows the width, fades the text in and widens
 * the left padding; its natural end calls startCollapseAnim, which waits another 3 s and plays the
 * same change in reverse. Animator frames write currentWidth, contentX and the text paint colour,
 * and requestLayout makes onMeasure adopt currentWidth and rebuild the clip path that onDraw
 * fills. animReady (scheduled or running) is shared by both sequences, so while one is pending the
 * other start method does nothing; setCollapsedWallpaper and setExpandedWallpaper jump straight to
 * an end state without animating.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BitmapUtils

class SetWallpaperAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "SetWallpaperAnimView"
    }

    private var isWallpaper = false // 是否为壁纸
    private var onlyShowIcon = false // 是否只展示图标
    private var showAll = false // 是否展示全部
    /**
     * Set as soon as either start method is called, so it stays true through the 3 s start delay;
     * cleared only by a set's cancel or end listener or by resetState.
     */
    private var animReady = false // 动画是否准备好
    /**
     * Becomes true only when the width animator actually starts, after the start delay, so
     * isAnimating reports false while a sequence is still waiting.
     */
    private var animating = false // 是否正在执行动画

    /**
     * Icon x offset: 8dp when fully expanded, 4dp at the collapsed end of an animation; it also
     * pads both sides of the label in the expanded width.
     */
    private val maxPadding =
        DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 8f)
    private val minPadding =
        DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 4f)

    private var minAlpha = 0x0
    /**
     * 0xFF * 0.9 = 229.5, truncated to 229, the same alpha the text paint starts with; minAlpha 0
     * leaves the label fully transparent after a collapse.
     */
    private val maxAlpha = (0xFF * 0.9).toInt()

    //设置壁纸：图标22.15dp*22.15dp；文字12sp
    private var iconWidth =
        DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 22.15f)
    private var iconHeight =
        DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 22.15f)
    private var iconTextGap = DensityUtils2.dpToPx(BaseApplication.getInstance().applicationContext, 3f)

    // 32dp
    private val viewHeight = DensityUtils2.dpToPx(context, 32f)
    /**
     * Equal to viewHeight so the collapsed view is round; drawContent compares currentWidth
     * against it to choose the circle branch.
     */
    private var collapsedWidth = DensityUtils2.dpToPx(context, 32f)
    private val setWallpaperText = context.getString(R.string.set_wallpaper)
    private val deleteWallpaperText = context.getString(R.string.delete_wallpaper)
    /**
     * Width that onMeasure reports; changing it has no visible effect until requestLayout runs.
     */
    private var currentWidth = collapsedWidth
    private var contentX = maxPadding
    private var addIconBitmap: Bitmap? = null
    private var deleteIconBitmap: Bitmap? = null
    private var textPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(229, 255, 255, 255)
            typeface =
                Typeface.create("OPlusSans_3.0", Typeface.NORMAL)

            textSize =
                DensityUtils2.spToPx(
                    BaseApplication.getInstance().applicationContext,
                    12f
                ).toFloat()
        }
    /**
     * Padding, label, padding, gap and icon (iconHeight serves as its width, the two being equal).
     * Example: if dpToPx gives 24, 9 and 66 and the label measures 100px, the width is
     * 24+100+24+9+66 = 223px.
     */
    private var setWallpaperWidth: Float =
        maxPadding + textPaint.measureText(setWallpaperText) + maxPadding + iconTextGap + iconHeight
    private var deleteWallpaperWidth: Float =
        maxPadding + textPaint.measureText(deleteWallpaperText) + maxPadding + iconTextGap + iconHeight
    /**
     * Rebuilt in onMeasure for each new width; drawContent clips every frame to it.
     */
    private val clipPath = Path()
    private val clipRect = RectF()
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#29FFFFFF")
    }

    private val cornerRadii = FloatArray(8)
    /**
     * Replaced with a new set on each start, so the cancel methods always act on the most recent
     * sequence.
     */
    private var expandAnimator: AnimatorSet = AnimatorSet()
    private var collapseAnimator: AnimatorSet = AnimatorSet()

    init {
        // A 1000dp radius is far beyond the 32dp height, so the rounded clip gets fully round ends
        // and the expanded view draws as a capsule.
        setViewCornerRadii(DensityUtils2.dpToPx(context, 1000f))
        val origin =
            BitmapFactory.decodeResource(
                BaseApplication.getInstance().applicationContext.resources,
                R.drawable.wallpaper_set_add_icon
            )
        // Scaled once here to iconWidth × iconHeight, the size drawIcon and drawContent assume
        // when centring and placing text.
        addIconBitmap = BitmapUtils.scaleBitmap(origin, iconWidth, iconHeight)
        val origin2 =
            BitmapFactory.decodeResource(
                BaseApplication.getInstance().applicationContext.resources,
                R.drawable.wallpaper_set_delete_icon
            )
        deleteIconBitmap = BitmapUtils.scaleBitmap(origin2, iconWidth, iconHeight)
    }

    private fun setViewCornerRadii(cornerSize: Int) {
        cornerRadii.apply { fill(cornerSize.toFloat()) }
    }

    /**
     * This also removes listeners, unlike cancelAnimations. After it, the end listeners no longer
     * clear animReady, which is why resetState clears it itself.
     */
    fun cancelAllAnimators() {
        expandAnimator.cancel()
        expandAnimator.removeAllListeners()
        collapseAnimator.cancel()
        collapseAnimator.removeAllListeners()
    }

    fun cancelAnimations() {
        // Returns early when nothing is scheduled or running; cancelling a set still in its start
        // delay fires its cancel listener, which clears both flags.
        if (!animating && !animReady) return
        PictorialLog.logInfo(TAG, "canCelAnim")
        cancelExpandAnim()
        cancelCollapseAnim()
    }

    // 取消收起动画
    fun cancelCollapseAnim() {
        collapseAnimator.cancel()
    }

    // 取消展开动画
    fun cancelExpandAnim() {
        expandAnimator.cancel()
    }

    // 壁纸展开后倒计时执行逻辑
    fun startCollapseAnim() {
        // Makes repeated calls no-ops while a sequence is pending, which is why the expand end
        // listener clears animReady before calling this.
        if (animReady) {
            return
        }
        this.animReady = true
        PictorialLog.logInfo(TAG, "doCollapseAnim")
        val interpolator = COUIMoveEaseInterpolator()

        // The collapse always starts from the full width of the current type, not from
        // currentWidth.
        val containerWidth = if (isWallpaper) deleteWallpaperWidth else setWallpaperWidth

        val topAnimator =
            ValueAnimator.ofFloat(containerWidth, collapsedWidth.toFloat())
        val alphaAnimator = ValueAnimator.ofInt(maxAlpha, minAlpha)
        val paddingAnimator = ValueAnimator.ofInt(maxPadding, minPadding)

        collapseAnimator = AnimatorSet()
        collapseAnimator.duration = 450
        collapseAnimator.interpolator = interpolator
        collapseAnimator.playTogether(topAnimator, alphaAnimator, paddingAnimator)
        // Each width frame requests layout so onMeasure reports the new width and rebuilds the
        // clip path; the padding listener relies on this.
        topAnimator?.addUpdateListener {
            currentWidth = (it.animatedValue as Float).toInt()
            requestLayout()
        }
        paddingAnimator?.addUpdateListener {
            contentX = it.animatedValue as Int
        }

        topAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }
        })
        alphaAnimator?.addUpdateListener {
            // Text fades from 229 to 0 alpha; once currentWidth equals collapsedWidth the circle
            // branch draws no text at all.
            textPaint.color = Color.argb(it.animatedValue as Int, 0xFF, 0xFF, 0xFF)
        }
        // AnimatorSet.cancel reports onAnimationCancel and then onAnimationEnd, so canceled keeps
        // the end callback from marking the view collapsed after a cancel, while both callbacks
        // free the flags for a new sequence.
        collapseAnimator.addListener(object : AnimatorListenerAdapter() {
            var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                PictorialLog.logInfo(TAG, "doCollapseAnim onAnimationCancel")
                canceled = true
                animReady = false
                animating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                PictorialLog.logInfo(TAG, "doCollapseAnim onAnimationEnd")
                animReady = false
                animating = false
                if (!canceled) {
                    showAll = false
                    onlyShowIcon = true
                }
            }
        })

        val cycleAnimationDuration: Long = 3000
        // Keeps the expanded label visible for 3 s before shrinking; during this wait animReady is
        // true but animating is still false.
        collapseAnimator.startDelay = cycleAnimationDuration
        collapseAnimator.start()
    }

    // 壁纸展开逻辑
    fun startExpandAnim() {
        if (animReady) {
            return
        }
        this.animReady = true
        PictorialLog.logInfo(TAG, "doExpandAnim")
        val interpolator = COUIMoveEaseInterpolator()
        val startWidth = collapsedWidth.toFloat()
        // The target width follows isWallpaper at call time; changing the type mid-animation does
        // not retarget it.
        val containerWidth = if (isWallpaper) deleteWallpaperWidth else setWallpaperWidth

        val topAnimator =
            ValueAnimator.ofFloat(startWidth, containerWidth)
        val alphaAnimator = ValueAnimator.ofInt(minAlpha, maxAlpha)
        val paddingAnimator = ValueAnimator.ofInt(minPadding, maxPadding)

        expandAnimator = AnimatorSet()
        expandAnimator.duration = 450
        expandAnimator.interpolator = interpolator
        expandAnimator.playTogether(topAnimator, alphaAnimator, paddingAnimator)
        topAnimator?.addUpdateListener {
            // Unlike the collapse, this width listener does not request layout; the padding
            // listener below does, once per frame, since all three run together.
            currentWidth = (it.animatedValue as Float).toInt()
        }
        topAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }
        })
        paddingAnimator?.addUpdateListener {
            contentX = it.animatedValue as Int
            requestLayout()
        }
        alphaAnimator?.addUpdateListener {
            textPaint.color = Color.argb(it.animatedValue as Int, 0xFF, 0xFF, 0xFF)
        }
        expandAnimator.addListener(object : AnimatorListenerAdapter() {
            var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                PictorialLog.logInfo(TAG, "doExpandAnim onAnimationCancel")
                canceled = true
                animReady = false
                animating = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                PictorialLog.logInfo(TAG, "doExpandAnim onAnimationEnd")
                // animReady must be false before startCollapseAnim, whose guard would otherwise
                // return at once and leave the view expanded.
                animReady = false
                animating = false
                if (!canceled) {
                    showAll = true
                    onlyShowIcon = false
                    startCollapseAnim()
                }
            }
        })
        val prepareAnimationMinDuration: Long = 3000
        expandAnimator.startDelay = prepareAnimationMinDuration
        expandAnimator.start()
    }

    /**
     * The icon and label follow isWallpaper on every draw, so a type change shows on the next
     * frame without rebuilding bitmaps.
     */
    override fun onDraw(canvas: Canvas) {
        if (isWallpaper) {
            drawContent(canvas, deleteIconBitmap, deleteWallpaperText)
        } else {
            drawContent(canvas, addIconBitmap, setWallpaperText)
        }
        super.onDraw(canvas)
    }

    /**
     * Ignores the parent's specs: the size is always currentWidth × viewHeight, and the clip path
     * is rebuilt to match each width the animators set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateClipPath(currentWidth.toFloat(), viewHeight.toFloat())
        setMeasuredDimension(currentWidth, viewHeight)
    }


    fun drawIcon(canvas: Canvas, icon: Bitmap?, marginStart: Float) {
        icon?.let {
            canvas.drawBitmap(
                icon,
                marginStart,
                (measuredHeight / 2 - iconHeight / 2).toFloat(),
                null
            )
        }

    }

    fun drawContent(
        canvas: Canvas,
        icon: Bitmap?,
        drawTextContent: String
    ) {
        // Only exact equality picks the circle; every intermediate animation width takes the rect
        // branch, whose text overflow the clip path trims to the current width.
        if (currentWidth == collapsedWidth) {
            canvas.apply {
                clipPath(clipPath)
                drawCircle(
                    currentWidth / 2f,
                    viewHeight / 2f,
                    currentWidth / 2f,
                    backgroundPaint
                )
                drawIcon(canvas, icon, (currentWidth - iconWidth) / 2f)
            }
        } else {
            canvas.apply {
                clipPath(clipPath)
                drawRect(clipRect, backgroundPaint)
                drawIcon(canvas, icon, contentX.toFloat())
                // Centres the text box vertically; with fontMetrics top -13 and bottom 4, the
                // baseline is measuredHeight/2 + 17/2 - 4 = measuredHeight/2 + 4.5.
                val baseLine =
                    (measuredHeight / 2 + ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2) - textPaint.fontMetrics.bottom)
                drawText(
                    drawTextContent,
                    0,
                    drawTextContent.length,
                    contentX.toFloat() + iconWidth + iconTextGap,
                    baseLine,
                    textPaint
                )
            }
        }
    }

    /**
     * Reports animating, not animReady, so a sequence still in its start delay reads as not
     * animating.
     */
    fun isAnimating(): Boolean {
        return animating
    }

    fun isShowAll(): Boolean {
        return showAll
    }

    /**
     * Logs the flags and the measured size for the selected page; index is null when the data has
     * no tab info.
     */
    fun logPageInfo(data: BasePictorialData){
        val imageId = data.imageId
        val index = data.imageGroupTabInfo?.imageIndex
        PictorialLog.logDebug(
            TAG,
            "onPageSelected isShowAll $showAll isAnimating $animReady isWallpaper $isWallpaper  currentWidth $measuredWidth currentHeight $measuredHeight imageId $imageId index $index"
        )
    }


    /**
     * Returns to the collapsed width without requesting layout, so the new width takes effect at
     * the next layout pass; contentX and the text colour keep their last values.
     */
    fun resetState() {
        cancelAllAnimators()
        onlyShowIcon = false
        showAll = false
        animReady = false
        currentWidth = collapsedWidth
    }

    /**
     * clipRect doubles as the background rectangle drawn in the expanded branch.
     */
    fun updateClipPath(width: Float, height: Float) {
        clipRect.set(0f, 0f, width, height)
        clipPath.reset()
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
    }

    fun setCollapsedWallpaper(isWallpaper: Boolean) {
        // Acts only when the type changes or the view is not already collapsed, so repeated calls
        // for the same page do nothing.
        if (this.isWallpaper != isWallpaper || measuredWidth != collapsedWidth) {
            onlyShowIcon = true
            this.isWallpaper = isWallpaper
            showAll = false
            currentWidth = collapsedWidth
            requestLayout()
        }
    }


    fun setExpandedWallpaper(isWallpaper: Boolean) {
        val expandedWidth =
            if (isWallpaper) deleteWallpaperWidth.toInt() else setWallpaperWidth.toInt()
        // expandedWidth is the truncated float width, the same value onMeasure reports once
        // currentWidth is set to it.
        if (this.isWallpaper != isWallpaper || measuredWidth != expandedWidth.toInt()) {
            onlyShowIcon = false
            this.isWallpaper = isWallpaper
            showAll = true
            currentWidth = expandedWidth
            // Restores padding and 229 alpha because a finished collapse leaves contentX at
            // minPadding and the text fully transparent.
            contentX = maxPadding
            textPaint.color = Color.argb(maxAlpha, 0xFF, 0xFF, 0xFF)
            requestLayout()
        }
    }
}
