/*
 * Extends the base TitleBar height update. After the base runs, it adds 6.6 dp to the top margin
 * and sets the params back, but only when the layout params are margin params and the base's
 * mSetMarginTop flag is set.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.TitleBar

class SeriesWallpaperTitleBar(context: Context?, attrs: AttributeSet?) : TitleBar(context, attrs) {
    override fun updateLayoutHeight() {
        super.updateLayoutHeight()
        if (getLayoutParams() is ViewGroup.MarginLayoutParams && this.mSetMarginTop) {
            var layoutParams: ViewGroup.MarginLayoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = layoutParams.topMargin + DensityUtils2.dp2px(getContext(), 6.6f)
            setLayoutParams(layoutParams)
        }
    }
}
