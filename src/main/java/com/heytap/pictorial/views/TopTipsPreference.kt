/*
 * A settings preference that fills its top-tips view with the not-logged-in text, icon and
 * positive button each time it is bound. Positive-button clicks are forwarded to a TipsListener
 * set by the host.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import com.heytap.pictorial.R

class TopTipsPreference @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Read at click time, so a listener set after binding still gets clicks; with none set, a
     * click does nothing.
     */
    private var listener: TipsListener? = null
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // The bound layout must contain a COUIDefaultTopTips with the id top_tips, or the cast
        // throws.
        val view: COUIDefaultTopTips = holder?.findViewById(R.id.top_tips) as COUIDefaultTopTips
        view.run {
            setTipsText(context.resources.getString(R.string.not_login_tips))
            view.setStartIcon(context.resources.getDrawable(R.drawable.ic_account_alert))
            view.setPositiveButton(context.resources.getString(R.string.not_login_positive))
            view.setNegativeButton("")
            setPositiveButtonListener { listener?.onPositiveClick() }
        }
    }

    interface TipsListener {
        fun onPositiveClick()
    }

    fun setListener(listener: TipsListener) {
        this.listener = listener
    }
}
