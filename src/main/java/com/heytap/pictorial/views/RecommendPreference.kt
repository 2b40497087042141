/*
 * A settings preference with an animation view and a title icon whose visibility can be toggled.
 * View references are captured again on every bind. recommendVisible remembers the requested
 * visibility, so a value set before the first bind is applied once the views exist. The animation
 * view gets one call on bind and another on detach.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.ixtavio.overseas.ad.biz.mix.R
import com.oplus.anim.EffectiveAnimationView

/**
 * 推荐设置项
 * 功能：控制图标可见性
 */
class RecommendPreference: COUIPreference {
    private var animationView: EffectiveAnimationView? = null
    private var titleView: TextView? = null
    private var iconView: ImageView? = null
    /**
     * Kept apart from the view so that setRecommendVisible works before binding and survives
     * rebinds.
     */
    private var recommendVisible = false

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Before the first bind iconView is null, so only the flag changes and onBindViewHolder
     * applies it later.
     */
    fun setRecommendVisible(isVisible: Boolean) {
        recommendVisible = isVisible
        iconView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The hard casts require the bound layout to contain these three IDs with these view
        // types.
        animationView = holder.findViewById(R.id.recommend_anim) as EffectiveAnimationView
        titleView = holder.findViewById(R.id.card_title) as TextView
        iconView = holder.findViewById(R.id.title_icon) as ImageView
        animationView?.v()
        iconView?.visibility = if (recommendVisible) View.VISIBLE else View.GONE
    }

    override fun onDetached() {
        super.onDetached()
        animationView?.i()
    }
}
