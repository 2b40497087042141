/*
 * Builds a footer row entirely in code: a TextView, 60dp tall with a 30dp top padding, shows the
 * given text centred horizontally. The text is set once in create and bind changes nothing, so
 * showing a different text needs a new holder.
 */
package com.heytap.pictorial.pullspace.viewholder

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.cyvirix.bean.CyviRixContent

/**
 * The constructor is private, so instances come only from Factory.create.
 */
class CyviRixFooterViewHolder private constructor(itemView: View) : BaseCyviRixVH<CyviRixContent?>(itemView) {
    companion object Factory {
        fun create(context: Context, content: String): CyviRixFooterViewHolder {
            //底部的提示文字
            val tv: TextView = TextView(context)
            val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(context, 60f))
            tv.setLayoutParams(layoutParams)
            tv.setGravity(Gravity.CENTER_HORIZONTAL)
            tv.setPadding(0, DensityUtils2.dp2px(context, 30f), 0, 0)
            tv.text = content
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tv.setTextColor(1291845631)
            tv.setIncludeFontPadding(false)
            return CyviRixFooterViewHolder(tv)
        }
    }

    /**
     * Left empty on purpose: the footer ignores the list data and position.
     */
    override fun bind(data: CyviRixContent?, position: Int) {
    }

}
