/*
 * Puts a loaded bitmap into the zoom view's image view, and a null bitmap changes nothing. For
 * focus article cards, it first sets a gradient foreground built from the group's card color.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.graphics.Bitmap

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper2
import com.heytap.pictorial.core.bean.BasePictorialData

private class ShowExpandedImageCallback(
    private val baseData: BasePictorialData?,
    private val controller: BrowserController
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let { ref ->
            PictorialLog.logVerbose("BrowserController", "[showExpandedImageView] ref: $ref")
            // The foreground is applied only when baseData is non-null and flagged as a focus
            // article card. It is set before the bitmap.
            if (baseData != null && baseData.isFocusArticleCard) {
                val goh = FocusArticleHelper2()
                val gradientColor =
                    goh.getLiteralGradientColor(this.baseData.group?.focusArticleCardColor)
                val gd = goh.buildGradientDrawable(gradientColor)

                controller.zoomView?.setImageViewForeground(gd)
            }
            controller.zoomView?.setImageViewBitmap(ref)
        }
    }
}
