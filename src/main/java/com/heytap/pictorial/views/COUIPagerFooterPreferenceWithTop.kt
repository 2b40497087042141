/*
 * Pager footer preference that, after the parent binds, adds a 16 dp top margin to the row when
 * its layout params are RecyclerView params; otherwise the row is left as it is.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIPagerFooterPreference
import com.nearme.utils.DensityUtil

/**
 * 带顶部间距的PagerFooterPreference
 */
class COUIPagerFooterPreferenceWithTop(context: Context?, attrs: AttributeSet?):
    COUIPagerFooterPreference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        holder?.itemView?.apply {
            (this.layoutParams as? RecyclerView.LayoutParams)?.apply {
                // The margin is set on every bind, so a recycled row view gets the same spacing
                // again.
                topMargin = DensityUtil.dpToPx(this@COUIPagerFooterPreferenceWithTop.context, 16f)
            }
        }
    }

}
