package com.heytap.pictorial.common_ui.view

import android.view.View
import androidx.annotation.ColorInt
import com.heytap.pictorial.core.bean.BasePictorialData

interface ReferralButtonView {

    /** The button's state; it is passed to ClickListener.onClick. */
    var currentState: Int

    /** Download progress, 0..100. */
    var currentProgress: Float

    /** Whether the button animates its width when its text changes. */
    val hasWidthAnimation: Boolean

    fun getState(): Int

    fun getVis(): Int

    fun getLogTag(): String = javaClass.simpleName

    fun setButtonBackgroundColor(@ColorInt color: Int) {}

    fun setButtonColor(state: Int) {}

    /** Parses a colour string such as "#FFFFFF"; implementers keep their colour if it fails. */
    fun setTextColor(textColor: String?) {}

    /**
     * Default no-op; implementers that show no data may skip it.
     */
    fun bindData(data: BasePictorialData, enterNewGroup: Boolean) {}

    fun setClickListener(onClickListener: View.OnClickListener?)

    fun setOnViewClickListener(listener: ReferralProgressButton.ClickListener?)

    /**
     * Alias that forwards to setOnViewClickListener, so both setters register the same listener.
     */
    fun setOnRpbClickListener(obClickListener: ReferralProgressButton.ClickListener?) {
        setOnViewClickListener(obClickListener)
    }

    fun setVis(isVisible: Boolean)


    fun getShowText(): CharSequence

    fun setShowText(str: String?)

    fun setButtonRadius(value: Float) {}

    fun setTextColor(@ColorInt color: Int)

}
