package com.heytap.pictorial.feature.slide.ui.viewmodel.attilike

import android.view.MotionEvent
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Callbacks an AttiImpl uses for taps, like toggling, preview icons and refreshing like views.
 */
interface AttiLikeCallback {
    fun doubleClickLike(referer: String? = null)

    fun onPageSelected(picData: BasePictorialData?)

    fun isClickCooldownPassed(): Boolean

    fun updateLikeNum(likeCnt: Int?)

    fun onDoubleTap(e: MotionEvent?)

    fun showPreview(drawableId: Int)

    fun dismiss()

    fun onSingleTap(x: Float, y: Float)

    /**
     * Optional callback runs after the view update; likeTypeOldTmp defaults to null when there was
     * no earlier type.
     */
    fun updateLikeView(clickSource: Int, likeTypeTmp: Int, isLikedOld: Boolean, likeTypeOldTmp: Int? = null,
            callback: (() -> Unit)? = null)

    fun isReleased(): Boolean

    /**
     * Shows the like state read back from the stored status (not a user's click): the like view
     * is redrawn for the given source with that like type and liked flag.
     */
    fun updateLikeState(source: Int, likeType: Int, isLiked: Boolean) {
        updateLikeView(source, likeType, isLiked)
    }

    /** The double click like, under the name the stream like agent starts it. */
    fun startLikeAnimation(referer: String? = null) = doubleClickLike(referer)
}
