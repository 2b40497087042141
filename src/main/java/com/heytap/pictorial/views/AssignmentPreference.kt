/*
 * Preference with its own layout that looks up an animation view, a title and an icon each time it
 * binds. It calls v() on the animation view when bound and i() on it when the preference is
 * detached. The icon is shown only while the visible flag is true. The views are stored so that
 * onDetached can reach the animation view from the latest bind.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.R
import com.oplus.anim.EffectiveAnimationView

/**
 * 自定义preference
 */
class AssignmentPreference(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : COUIPreference(context, attrs, defStyleAttr, defStyleRes) {

    private var visible = false
    private var animationView: EffectiveAnimationView? = null
    private var titleView: TextView? = null
    private var iconView: ImageView? = null


    init {
        setLayoutResource(R.layout.layout_preference_assignment)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // These casts throw if the layout lacks these ids or the views are of other types.
        animationView = holder.findViewById(R.id.preference_icon) as EffectiveAnimationView
        titleView = holder.findViewById(R.id.title) as TextView
        iconView = holder.findViewById(R.id.img_wallpaper_icon) as ImageView
        animationView?.v()
        // GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
        iconView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDetached() {
        super.onDetached()
        animationView?.i()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int):
            this(context, attrs, defStyleAttr, 0)

    constructor(context: Context?, attrs: AttributeSet?):
            this(context, attrs, 0)

    constructor(context: Context?):
            this(context, null)

}
