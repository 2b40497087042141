/*
 * Inflates the guide_marquee_view layout into this LinearLayout and keeps a reference to its
 * PictorialViewFlipper, which is the only view it holds.
 */
package com.heytap.pictorial.wallpaper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.heytap.pictorial.wallpaper.R

class GuideMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private lateinit var viewFlipper: PictorialViewFlipper

    init {
        // 把布局加载进来
        LayoutInflater.from(context).inflate(R.layout.guide_marquee_view, this, true)

        viewFlipper = findViewById(R.id.view_flipper)
    }
}
