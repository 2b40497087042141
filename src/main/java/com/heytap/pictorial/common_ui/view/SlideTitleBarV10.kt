/*
 * Sets up a V10 title bar for the slide screen. It sets the back and right icons and a
 * medium-weight default title, then builds a minor-mode button and adds it pinned to the parent's
 * end. updateModeVisibility switches between the normal set of views (title, arrow, right icons)
 * and the minor-mode button, and hides the red dot in minor mode. The minor-mode button calls the
 * listener stored through setMinorModeClickListener from its touch listener when the finger lifts,
 * at most once per 800 ms. Each time the bar is attached to a window, the title container is
 * re-anchored to the start.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil

class SlideTitleBarV10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TitleBarV10(context, attrs, defStyle) {

    private var minorModeLayout: RelativeLayout? = null
    private var minorModeIcon: LottieAnimationView? = null

    init {
        setBackIcon()
        tvTitle.text = "默认模式"
        TypeFaceUtil.setMediumStyle(tvTitle)
        setRightIcons()
        createMinorModeLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adjustTitleContainer()
    }

    fun adjustTitleContainer() {
        // Layout params that are not ConstraintLayout params are left unchanged. Assigning them
        // back is what makes the new constraints take effect.
        val layoutParams = llTitleContainer.layoutParams
        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = 142.intToPx()
            llTitleContainer.layoutParams = this
        }
    }

    fun getBackButton(): ImageView? = ivBack
    fun getTitleView(): TextView = tvTitle
    fun getRightExtView(): ImageView = ivRightExt
    fun getMinorBtn(): RelativeLayout? = minorModeLayout

    private var minorModeClickListener: ((View) -> Unit)? = null

    override fun setMinorModeClickListener(listener: ((View) -> Unit)?) {
        this.minorModeClickListener = listener
    }

    fun setRightExtVisible(isVisible: Boolean) {
        // The extra icon shows only when asked for and when DoubleStreamUtils reports that double
        // stream can be used.
        ivRightExt.visibility = if(isVisible && DoubleStreamUtils.canUseDoubleStream()) VISIBLE else GONE
    }

    private var lastClickTime: Long = 0

    fun createMinorModeLayout() {
        // Inflated without a parent, so its layout params are set by hand further down.
        minorModeLayout = LayoutInflater.from(context)
            .inflate(R.layout.minor_mode_tilte_layout_v10, null, false) as RelativeLayout
        minorModeIcon = minorModeLayout?.findViewById(R.id.ic_minor_view)

        // An empty click listener still makes the layout clickable. That lets it receive the full
        // touch sequence, so the touch listener below sees ACTION_UP.
        minorModeLayout?.setOnClickListener {
            // do nothing
        }
        minorModeLayout?.setOnTouchListener { view, motionEvent ->
            if(motionEvent?.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastClickTime > 800) {
                lastClickTime = System.currentTimeMillis()
                minorModeClickListener?.invoke(view)
                view.performClick()
            }
            // Returning false leaves the event to the view's own touch handling.
            false
        }

        minorModeLayout?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = resources.getDimensionPixelSize(R.dimen.dimen_8)
        }

        addView(minorModeLayout)
    }

    fun updateModeVisibility(isMinorMode: Boolean, isDefault: Boolean) {
        // 更新所有元素的可见性
        ivRight.visibility = if (isMinorMode) GONE else VISIBLE
        // The extra icon also needs a non-default state. For example, isMinorMode false with
        // isDefault true still gives GONE.
        ivRightExt.visibility = if (!isMinorMode && DoubleStreamUtils.canUseDoubleStream() && !isDefault) VISIBLE else GONE
        tvTitle.visibility = if (isMinorMode) GONE else VISIBLE
        ivExpandArrow.visibility = if (isMinorMode) GONE else VISIBLE

        // 控制趴模式布局的显示隐藏
        minorModeLayout?.visibility = if (isMinorMode) VISIBLE else GONE

        if (isMinorMode) {
            hideRightRedDot()
        }
    }

    private fun setBackIcon() {
        ivBack.setImageResource(R.drawable.icon_exit_slide_v10)
    }

    private fun setRightIcons() {
        ivRight.setImageResource(R.drawable.ic_about_me_v10)
        ivRightExt.setImageResource(R.drawable.ic_change_double_stream_v10)
    }


}
