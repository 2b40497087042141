/*
 * Preference row whose loading image spins around its own centre. Each bind looks up the image and
 * builds a fresh rotation: linear, one full turn every 1500 ms, repeating without end, starting
 * after 10 ms and keeping its final transform. The animation is only assigned to the view. In a
 * row without that image, the animation is built but attached to nothing.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R

open class NearJumpLoadingPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = R.attr.NearJumpLoadingPreferenceStyle) : NearPreference(context, attrs, defStyleAttr){
    private var loadingView: ImageView? = null

    private var rotateAnimation: RotateAnimation? = null

    private fun initAnimation() {
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val linearInterpolator = LinearInterpolator()
        rotateAnimation?.interpolator = linearInterpolator
        rotateAnimation?.duration = 1500
        rotateAnimation?.repeatCount = RotateAnimation.INFINITE
        rotateAnimation?.fillAfter = true
        rotateAnimation?.startOffset = 10
        loadingView?.animation = rotateAnimation
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // A missing view leaves loadingView null, and the safe call in initAnimation then skips
        // the assignment.
        loadingView = holder.findViewById(R.id.preference_loadingView) as ImageView?
        initAnimation()
    }
}
