package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.graphics.Bitmap
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.slidepicture.slide.func.SlideMediaController
import com.heytap.pictorial.slidepicture.slide.func.TipController

/**
 * What the double-stream page asks of the V10 slide it is shown over: the slide's title bar,
 * current picture, media player and preview, and the way back to it.
 */
interface DoubleStreamCallback {

    fun getTitleBarView(): View?

    /** The double stream became the active (shown) stream, or stopped being it. */
    fun onDoubleStreamActiveChanged(isDoubleStreamActive: Boolean)

    /** The main image of the slide's current page. */
    fun getCurrentMainImage(): BasePictorialData?

    fun getMediaController(): SlideMediaController?

    /** The bitmap the slide previewed on opening, while the preview is still in use. */
    fun getPreviewBitmap(): Bitmap?

    /** The double stream closes and the slide shows again. */
    fun onBackToSlide()

    /** The key of the image the slide opened on. */
    fun getCurrentImageKey(): UniqueImageKey

    /** The group id of the slide's first preloaded picture, or "". */
    fun getFirstGroupId(): String

    /** Whether switching runs the shared-element animation from the slide's page. */
    fun isShareAnimEnabled(): Boolean
    /** The slide's title-bar tips, which the double stream asks before it offers its own. */
    fun getTipController(): TipController?
    /** The double stream's first item has been shown for a while (its guide may show). */
    fun onFirstItemFinish()
}
