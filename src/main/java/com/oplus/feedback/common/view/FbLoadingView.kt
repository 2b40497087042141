/*
 * Inflates a loading layout into this RelativeLayout and restyles its spinner. The init block
 * looks up the container and progress bar, then calls applyStyle, which sets the container
 * background and swaps in an animated indeterminate drawable.
 */
package com.oplus.feedback.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.customer.feedback.sdk.R

class FbLoadingView @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {
    var progressBar: ProgressBar? = null
    var loadingContainer: View? = null

    init {
        inflate(context, R.layout.fb_loading_view, this)
        loadingContainer = findViewById(R.id.rl_loading)
        progressBar = findViewById(R.id.pb_loading)
        findViewById<TextView>(R.id.tv_loading)
        applyStyle()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun applyStyle() {

        var anim = context?.getDrawable(R.drawable.fb_progress_anim)
        // The bounds are read before the swap so the new drawable takes the old one's size; when
        // there was no drawable, an empty Rect is used instead.
        var bounds: Rect? = progressBar?.indeterminateDrawable?.bounds
        loadingContainer?.setBackgroundColor(context.getColor(R.color.fb_loading_container_background_color))
        progressBar?.indeterminateDrawable = anim
        // Stops here if the progress bar is missing or the drawable failed to load.
        val it = progressBar?.indeterminateDrawable?:return
        if (bounds != null) {
            it.bounds = bounds
        }else{
            it.bounds = Rect()
        }

    }
}
