package com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10

import android.view.MotionEvent

/**
 * Narrower callback set for AttiImplV10 with no preview, dismiss or page selection hooks.
 */
interface AttiLikeCallbackV10 {
    fun doubleClickLike(referer: String? = null)

    fun isClickCooldownPassed(): Boolean

    /**
     * isClickByUser defaults to false, so callers pass it only for user clicks.
     */
    fun updateLikeNum(likeCnt: Int?,isClickByUser:Boolean?=false,isChecked:Boolean)

    fun onDoubleTap(e: MotionEvent?)

    fun updateLikeView(
        clickSource: Int, likeTypeTmp: Int, isLikedOld: Boolean, likeTypeOldTmp: Int? = null,
        callback: (() -> Unit)? = null
    )

    /** Syncs the like icon to a like state that changed elsewhere (clickSource says where from). */
    fun updateLikeState(clickSource: Int, likeType: Int, isLiked: Boolean) {
        updateLikeView(clickSource, likeType, isLiked)
    }

    /** Shows a like count that changed elsewhere (not by this user's click). */
    fun updateLikeCount(likeCnt: Int, isLiked: Boolean) {
        updateLikeNum(likeCnt, false, isLiked)
    }

    /** A like is blocked until the click cool-down has passed. */
    fun isLikeBlocked(): Boolean = !isClickCooldownPassed()

    /** The double click like, under the name the V10 like agent starts it. */
    fun startLikeAnimation(referer: String? = null) = doubleClickLike(referer)
}
