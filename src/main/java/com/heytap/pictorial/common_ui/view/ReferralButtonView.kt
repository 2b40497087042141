package com.heytap.pictorial.common_ui.view

import android.view.View
import androidx.annotation.ColorInt
import com.heytap.pictorial.core.bean.BasePictorialData

interface ReferralButtonView {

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

    fun setTextColor(@ColorInt color: Int) {}

}
