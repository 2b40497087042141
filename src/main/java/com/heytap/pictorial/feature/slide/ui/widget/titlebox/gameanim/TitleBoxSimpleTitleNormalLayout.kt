/*
 * Base game title box with a marquee name, a subtitle that can carry a trailing arrow, and a
 * rounded-corner button; its icon animation hooks are left empty for subclasses.
 * playShowSubtitleAnim posts a delayed animation that slides the name up and fades the subtitle
 * in. resumeAnimation cancels that pending post, puts both views back and clears hasArrow, so
 * setHasArrow must be called again after each reset, before setSubtitleText, for the arrow to
 * show. The name scrolls only when its text is wider than 56 dp.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.TitleBoxSimpleTitleLayout
import com.heytap.pictorial.slide.R

@SuppressLint("ViewConstructor")
open class TitleBoxSimpleTitleNormalLayout(context: Context, attrs: AttributeSet? = null) : TitleBoxSimpleTitleLayout(context, attrs) {

    /**
     * Only setSubtitleText reads this flag; setHasArrow sets it and resumeAnimation clears it.
     */
    private var hasArrow = false

    private val moveEase = COUIMoveEaseInterpolator()
    /**
     * The handler is used only for the delayed subtitle animation, so
     * removeCallbacksAndMessages(null) in resumeAnimation cancels exactly that work.
     */
    private val subtitleHandler = Handler(Looper.getMainLooper())
    /**
     * The type is nullable and every use goes through ?., so a layout without this id leaves
     * title, marquee and click unused.
     */
    private val tvName = findViewById<ControllableMarqueeTextView?>(R.id.tv_game_title_box_name)

    init {
        // A click on the name runs the border action of mClickBuilder, but only when both the
        // builder and the action are present.
        tvName?.setOnClickListener {
            mClickBuilder?.also { builder ->
                builder.getBorderAction()?.invoke()
            }
        }
    }

    override fun getLayout(): Int =
        R.layout.view_titlebox_simple_normall


    override fun setSubtitleText(value: String) {
        (subtitleView as TextView).text = value
        if (hasArrow) {
            // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
            // existing bounds, unlike the WithIntrinsicBounds variant.
            val drawable = AppCompatResources.getDrawable(context, R.drawable.subtitle_arrow)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            (subtitleView as TextView).setCompoundDrawables(null, null, drawable, null)
        }
    }

    override var title: String? = ""
        get() = field
        set(value) {
            value?.also {
                field = it
                // The value 56 matches the dp limit that playTitleMarquee uses to decide whether
                // to scroll.
                tvName?.setMarqueeText(it, false, 56)
            }
        }

    /**
     * Play the title content scrolling animation.
     */
    override fun playTitleMarquee() {
        tvName?.also {
            val textWidth = it.getTextPaintMeasureLength()
            // The measured text is converted to dp before the comparison; for example, 180 px at
            // density 3 is 60 dp, which is over 56, so the name scrolls, while 150 px is 50 dp and
            // does not.
            val dpWidth = DensityUtils2.pxToDp(mContext, textWidth.toInt())
            tvName?.tryStartAnimation(dpWidth > 56F, false)
        }
    }

    /**
     * Stop the title content scrolling animation.
     */
    override fun cancelTitleMarquee() {
        tvName?.also {
            it.stopAnimation()
        }
    }

    override fun playShowSubtitleAnim() {
        // Runs 500 ms later on the main looper; resumeAnimation within that window removes the
        // pending post.
        subtitleHandler.postDelayed({
            // The name moves from 0 to minus the half-height offset, an upward move, while the
            // subtitle fades from 0 to 1; both last 400 ms with the same ease.
            val textAnim = getAnimator(tvName, 0F, -getTitleBoxNameTranslationY(), "translationY", 400L, moveEase)
            val subtitleAnim = getAnimator(subtitleView, 0F, 1F, "alpha", 400L, moveEase)
            val animatorSet = AnimatorSet()
            // The subtitle is made visible before start so the fade, which begins at alpha 0, can
            // be seen.
            subtitleView.visibility = View.VISIBLE
            animatorSet.playTogether(textAnim, subtitleAnim)
            animatorSet.start()

        }, 500L)
    }

    override fun isSimpleIconBreak(): Boolean {
        return false
    }


    override fun resumeAnimation() {
        subtitleHandler.removeCallbacksAndMessages(null)
        // Alpha and translation return to the animation's start values, so the next
        // playShowSubtitleAnim begins from the same state.
        subtitleView.alpha = 0F
        tvName?.also {
            it.translationY = 0F
        }
        hasArrow = false
    }

    private fun getTitleBoxNameTranslationY(): Float {
        // Integer halves are used. With an icon of 96 px and a name of 40 px, the offset is 48 -
        // 20 = 28, so the name rises 28 px. A missing name counts as 0 height.
        val tvTextHalfHeight = (tvName?.measuredHeight ?: 0) / 2
        val ivIconHalfHeight = ivIcon.measuredHeight / 2
        return (ivIconHalfHeight - tvTextHalfHeight).toFloat()
    }

    private fun getAnimator(
        view: View?,
        startValue: Float,
        endValue: Float,
        animName: String,
        during: Long,
        interpolator: Interpolator
    ): ObjectAnimator {
        // The property is set by name, so ObjectAnimator calls the matching setter on the target,
        // such as setTranslationY or setAlpha.
        val titleAnim = ObjectAnimator()
        titleAnim.target = view // decide the animation object
        titleAnim.setFloatValues(startValue, endValue) // You can set first value, end value.
        titleAnim.duration = during // animation time
        titleAnim.interpolator = interpolator // You can set animation interpolator
        titleAnim.propertyName = animName // animation object property name
        return titleAnim
    }

    override fun setButtonColor(themeColor: Int) {
        (progressBtn as? RoundCornerButton)?.also {
            it.setBtnColorByPress(themeColor)
        }
    }

    override fun showIconAnimation() {
        // use custom icon animation, such as webp, gif, etc.
    }

    override fun resetIconPosition() {
        // use custom icon animation, such as webp, gif, etc.
    }

    override fun cancelIconAnimation() {
        // use custom icon animation, such as webp, gif, etc.
    }

    override fun setHasArrow(hasArrow: Boolean) {
        this.hasArrow = hasArrow
    }
}
