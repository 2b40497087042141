/*
 * A title box in which the icon "breaks out" by spring-scaling up from its bottom edge, the name
 * scrolls as marquee text, and a SubtitleView pops in. The icon springs and the subtitle pop-in
 * each start 500ms after their trigger, posted on separate main-thread handlers. That lets each be
 * cancelled on its own. playShowSubtitleAnim relies on resumeAnimation to reset the subtitle and
 * drop pending posts first. Before the subtitle animates, the colour border is pushed down to
 * clear the enlarged icon. Every subtitle call casts subtitleView to SubtitleView, so the layout
 * must provide that type.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.slide.R

open class TitleBoxSimpleIconBreakLayout(
    context: Context, attrs: AttributeSet? = null
) : TitleBoxSimpleTitleLayout(context, attrs) {

    private var springAnimationX: SpringAnimation? = null
    private var springAnimationY: SpringAnimation? = null
    /**
     * Created on the first showIconAnimation call. Before that, cancelIconAnimation has no pending
     * posts to clear.
     */
    private var iconAnimHandler: Handler? = null
    private val subtitleHandler = Handler(Looper.getMainLooper())
    /**
     * Looked up once, when property initialisers run after the superclass constructor. If it is
     * null, every name-related call is skipped.
     */
    private var tvName: ControllableMarqueeTextView? =
        findViewById(R.id.tv_game_title_box_name)
    /**
     * Null assignments are ignored and keep the previous title.
     */
    override var title: String? = ""
        set(value) {
            if (value != null) {
                field = value
                tvName?.setMarqueeText(value, false, 56)
            }
        }

    init {
        tvName?.setOnClickListener {
            mClickBuilder?.getBorderAction()?.invoke()
        }
    }

    /**
     * Springs from 1 toward 1.2. The damping ratio of 0.6 is below 1, so the scale overshoots and
     * oscillates before it settles.
     */
    private fun createSpringAnimation(view: View, viewProperty: DynamicAnimation.ViewProperty): SpringAnimation {
        val animation = SpringAnimation(view, viewProperty)

        animation.setStartValue(START_POSITION)
        val spring = SpringForce(FINAL_POSITION)
        spring.setStiffness(SLING_SHOT)
        spring.setDampingRatio(DAMPING_RATIO)
        animation.setSpring(spring)
        return animation
    }

    open override fun getLayout(): Int {
        return R.layout.view_titlebox_simple_icon_break
    }

    /**
     * Resetting first hides the subtitle and discards any earlier pending show, so only the latest
     * call runs 500ms later.
     */
    override fun playShowSubtitleAnim() {
        resumeAnimation()
        subtitleHandler.postDelayed({
            setColorBorderMargin()
            (subtitleView as SubtitleView).startShowAnimation()
        }, DELAY_ANIMATION_TIME)
    }

    override fun showIconAnimation() {
        // 延时等待
        val handler = iconAnimHandler ?: Handler(Looper.getMainLooper()).also { iconAnimHandler = it }
        // Pivot at the bottom edge makes the icon grow upward. Each call replaces the previous
        // springs with new ones.
        handler.postDelayed({
            ivIcon.pivotY = ivIcon.measuredHeight.toFloat()
            springAnimationX = createSpringAnimation(ivIcon, DynamicAnimation.SCALE_X)
            springAnimationY = createSpringAnimation(ivIcon, DynamicAnimation.SCALE_Y)
            springAnimationX?.start()
            springAnimationY?.start()
            PictorialLog.logInfo(
                TAG,
                "the break anim start delay and ths height of icon is " + ivIcon.height
            )
        }, DELAY_ANIMATION_TIME)
    }

    /**
     * Reuses the existing springs to animate back to scale 1. This has no effect before the first
     * delayed show has run.
     */
    override fun resetIconPosition() {
        springAnimationX?.animateToFinalPosition(START_POSITION)
        springAnimationY?.animateToFinalPosition(START_POSITION)
    }

    override fun cancelIconAnimation() {
        iconAnimHandler?.removeCallbacksAndMessages(null)
        springAnimationX?.cancel()
        springAnimationY?.cancel()
    }

    override fun cancelTitleMarquee() {
        tvName?.stopAnimation()
    }

    /**
     * Presets the subtitle to the values startShowAnimation begins from, so becoming visible does
     * not flash it at full size.
     */
    override fun resumeAnimation() {
        PictorialLog.logDebug(TAG, "resumeAnimation")
        subtitleHandler.removeCallbacksAndMessages(null)
        subtitleView.setAlpha(0f)
        subtitleView.setScaleX(0.8f)
        subtitleView.setScaleY(0.8f)
        setHasArrow(false)
    }

    override fun setHasArrow(hasArrow: Boolean){
        (subtitleView as SubtitleView).setHasArrow(hasArrow)
    }

    override fun isSimpleIconBreak(): Boolean {
        return true
    }

    /**
     * Does not call super. It tints only when progressBtn is a RoundCornerButton.
     */
    override fun setButtonColor(themeColor: Int) {
        (progressBtn as? RoundCornerButton)?.setBtnColorByPress(themeColor)
    }

    /**
     * The marquee starts only when the measured name width, converted to dp, exceeds 56.
     */
    override fun playTitleMarquee() {
        val marqueeLength = tvName?.getTextPaintMeasureLength() ?: return
        val length = DensityUtils2.px2dp(mContext, marqueeLength.toInt())
        tvName?.tryStartAnimation(length > 56, false)
    }

    override fun setSubtitleText(value: String) {
        (subtitleView as SubtitleView).setContent(value)
    }

    fun setSubTitleBgColor(color: Int) {
        (subtitleView as SubtitleView).setBgPaintColor(color)
    }

    // Push the color border down so it clears the icon at its enlarged spring size.
    private fun setColorBorderMargin() {
        // Posted so measured sizes are available. For example, an icon of 100px with a bottom
        // margin of 10 gives 130. A 40px border then gets a top margin of 90, and a border of
        // 130px or more gets 0.
        ivIcon.post {
            val colorBorder = findViewById<View>(R.id.cbv_color_border)
            val marginLayoutParams = colorBorder.layoutParams as ViewGroup.MarginLayoutParams
            val distance: Float =
                ivIcon.measuredHeight * FINAL_POSITION + (ivIcon.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            marginLayoutParams.topMargin = if (distance <= colorBorder.measuredHeight) 0 else (distance - colorBorder.measuredHeight).toInt()
            colorBorder.layoutParams = marginLayoutParams
        }
    }

    companion object {
        /**
         * Target icon scale, shared by the springs and the border margin calculation.
         */
        const val FINAL_POSITION = 1.2f
        const val START_POSITION = 1f
        const val DAMPING_RATIO = 0.6f
        const val SLING_SHOT = 300f
        const val TAG = "TitleBoxSimpleIconBreakLayout"
        const val DELAY_ANIMATION_TIME = 500L
    }
}
