/*
 * A settings preference that shows a privacy-update tip with a positive and a negative button. All
 * constructors chain to the four-argument one, which switches the layout to the top-tip layout. On
 * bind, the tip's text, icon and button labels are filled in, and button taps are routed to the
 * registered PrivacyUpdateListener.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import com.ixtavio.overseas.ad.biz.mix.R

class PrivacyUpdatePreference: COUIPreference {
    private var listener: PrivacyUpdateListener? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        layoutResource = R.layout.layout_coui_top_tip;
    }

    fun setListener(listener: PrivacyUpdateListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // If the bound view is not a COUIDefaultTopTips, the safe cast yields null and nothing is
        // set.
        val topTips = holder.itemView as? COUIDefaultTopTips
        topTips?.apply {
            setTipsText(context.resources.getString(R.string.pic_privacy_update_tips))
            setStartIcon(context.getDrawable(R.drawable.vetting_privacy_update))
            setPositiveButton(context.resources.getString(R.string.pic_privacy_update_positive))
            setNegativeButton(context.resources.getString(R.string.pic_privacy_update_negative))
            // The listener field is read at click time, so calling setListener after binding still
            // takes effect. With no listener set, taps do nothing.
            setPositiveButtonListener { listener?.onPositiveClick() }
            setNegativeButtonListener { listener?.onNegativeClick() }
        }
    }

    /**
     * Receives taps on the tip's positive and negative buttons.
     */
    interface PrivacyUpdateListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}
