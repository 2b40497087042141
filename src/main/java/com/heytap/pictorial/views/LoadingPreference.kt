/*
 * A settings-list preference that, each time its row is bound, looks up a loading animation view
 * and a text view in the row layout, stores both, and calls t() on the animation; when the
 * preference is detached it calls h() on the stored animation view.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.heytap.pictorial.R
import com.oplus.anim.EffectiveAnimationView

class LoadingPreference @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : COUIPreference(context, attrs,defStyleAttr,defStyleRes) {
    //载入动画
    private var animationView: EffectiveAnimationView? = null
    private var textView: TextView? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The row layout must contain both ids, because a missing view makes these non-null casts
        // throw.
        animationView = holder.findViewById(R.id.loading_animation) as EffectiveAnimationView
        textView = holder.findViewById(R.id.loading_text) as TextView
        animationView?.t()
    }

    override fun onDetached() {
        super.onDetached()
        animationView?.h()
    }
    //载入动画 end



}
