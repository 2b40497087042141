package com.heytap.pictorial.details_head.widget

import android.view.View
import app.pictorial.view.TopView

/**
 * The detail header of ZK content (the lock-screen magazine's own pages): the detail page's scroll
 * animations scale and lift its play view and mark it shown in the detail, as they do the video
 * header. TopViewFactory builds no such header in this tree; a ZK header extends this class and
 * sets [playView].
 */
abstract class TopZkView : TopView {
    @JvmField
    protected var playView: View? = null

    // Whether the header shows in the detail page rather than over the slide.
    private var showInDetail = false

    fun getPlayView(): View? = playView

    fun setShowInDetail(show: Boolean) {
        showInDetail = show
    }

    fun setContentTranslation(translationY: Float) {
        playView?.translationY = translationY
    }
}
