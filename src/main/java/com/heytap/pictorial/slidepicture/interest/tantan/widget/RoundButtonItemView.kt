/*
 * A vertically stacked, centred icon-and-label item that inflates its layout into itself and
 * offers setters for the icon, its background, the label and its colour. Press, enabled and click
 * handling act on the icon view, and setClickEnable also switches the container itself.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.slidepicture.R

class RoundButtonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val textView: TextView

    init {
        // 加载布局资源
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the inflated icon and text its children, so the lookups
        // below find them.
        inflater.inflate(R.layout.round_button_item, this, true)

        // 初始化视图引用
        iconView = findViewById(R.id.iv_icon)
        textView = findViewById(R.id.tv_text)

        // 设置垂直排列（关键设置）
        orientation = VERTICAL

        // 设置居中对齐
        gravity = Gravity.CENTER

        // Touch feedback goes on the icon alone, the same view that receives the click callback.
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(iconView)
    }

    fun setIconResource(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setTextColorResource(@ColorRes resId: Int) {
        textView.setTextColor(context.resources.getColor(resId))
    }

    fun setIconBackground(@DrawableRes resId: Int) {
        iconView.setBackgroundResource(resId)
    }

    fun setItem(
        @DrawableRes iconResId: Int,
        @ColorRes textColorResId: Int,
        @DrawableRes backgroundResId: Int,
        text: CharSequence
    ) {
        setIconResource(iconResId)
        setTextColorResource(textColorResId)
        setIconBackground(backgroundResId)
        setText(text)

    }

    fun setImagePressed(isImagePressed: Boolean) {
        iconView.isPressed = isImagePressed
    }

    /**
     * Calling setClickCallback after disabling makes the icon clickable again, as
     * setOnClickListener does, but it stays disabled.
     */
    fun setClickEnable(isPositiveClickable: Boolean) {
        isEnabled = isPositiveClickable
        isClickable = isPositiveClickable
        iconView.isEnabled = isPositiveClickable
        iconView.isClickable = isPositiveClickable
    }

    fun setClickCallback(clickCallback: () -> Unit) {
        // Replaces any earlier listener; taps outside the icon never reach it.
        iconView.setOnClickListener { clickCallback.invoke() }
    }
}
