package com.heytap.pictorial.pullspace.viewholder

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.ext.doubleToPx
import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.ext.setOPlusSansFont
import com.heytap.pictorial.cyvirix.bean.CardTitleTypeEnum
import com.heytap.pictorial.cyvirix.bean.PullServiceSpaceContent
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH

/**
 * The title text view is both the item root and the view that bind updates, so the holder has no
 * wrapper layout. A row of the pull service space list, so it is a holder of that list's base.
 */
class CyviRixTitleViewHolder private constructor(rootView: View, private val titleView: TextView) : BaseCyviRixVH<PullServiceSpaceContent>(rootView) {
    companion object Factory {
        private val titleColor = Color.parseColor("#8AFFFFFF")
        fun create(context: Context): CyviRixTitleViewHolder {
            val titleView: TextView = TextView(context)
            titleView.setLayoutParams(FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The padding set here matches the continuation case; bind resets it on every call
            // because recycled holders may carry the recommend padding.
            titleView.setPadding(16.intToPx(), 25.5.doubleToPx(), 0, 1.5.doubleToPx())
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            titleView.setOPlusSansFont()
            titleView.setTextColor(titleColor)
            titleView.setIncludeFontPadding(false)
            return CyviRixTitleViewHolder(titleView, titleView)
        }
    }

    override fun bindData(data: PullServiceSpaceContent?, pos: Int) {
        // A null item or any other title type returns without touching the view, so the recycled
        // text and padding are left as they were.
        when (data?.cardTitleType) {
            CardTitleTypeEnum.continuation -> {
                titleView.setText("最近使用")
                //单位dp int toDouble
                titleView.setPadding(16.intToPx(), 25.5.doubleToPx(), 0, 1.5.doubleToPx())
            }

            CardTitleTypeEnum.recommen -> {
                titleView.text = "为你推荐的服务"
                // The recommend title gets 33.5dp top padding against 25.5dp for continuation, so
                // it sits 8dp lower; the bottom stays 1.5dp.
                titleView.setPadding(16.intToPx(), 33.5.doubleToPx(), 0, 1.5.doubleToPx())
            }

            else -> return
        }
    }
}
