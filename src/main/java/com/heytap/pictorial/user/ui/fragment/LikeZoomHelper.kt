/*
 * Adapts AbstractStatusBarHolder to the liked-pictures list. Item views come from
 * MyUserLikeFragment's recycler view layout manager, and refresh is handed to the fragment.
 * bindItem first removes entries that are no longer liked, then resets the fragment's browser
 * state. The constructor casts activity to Activity, so a null or non-Activity argument throws at
 * construction.
 */
package com.heytap.pictorial.user.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.isLiked

class LikeZoomHelper(
    group: ViewGroup,
    private val fragment: UserCenterFragment,
    private val likeFragment: MyUserLikeFragment?,
    private val queue: PictureQueue,
    activity: Any?
) : AbstractStatusBarHolder(activity as Activity, group, fragment) {

    override fun refresh() {
        fragment.finishAndBroadcastClick()
    }

    override fun getItemView(index: Int): View? {
        return likeFragment?.recyclerView?.layoutManager?.findViewByPosition(index)
    }

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun bindItem(position: Int) {
        // Pruning runs inside runCatching, so a failure is only logged and the close steps below
        // still run. Example: selected indexes [-1, 2, 7] with a queue of size 5 keep only 2, and
        // 2 is removed only if every picture in queue[2] is unliked.
        kotlin.runCatching {
            // 仅保留其中图片都已不再被喜欢的位置
            val newCache =
                fragment.browserController?.getSelectedIndexes().orEmpty().filter { index ->
                    index in 0 until queue.size
                }.filter {
                    queue[it].all { data -> !data.isLiked() }
                }.toSet()
            likeFragment?.onItemsUnliked(newCache)
            likeFragment?.likeAdapter?.removeItems(newCache)
        }.onFailure { throwable ->
            PictorialLog.logError(
                "UserCenterFragment",
                "[startViewPagerAndZoom] during on close, update likeInfo happen error: $throwable"
            )
        }
        // This runs whether pruning succeeded or failed. It then turns off slide-queue mode,
        // disables swipe on the selected host activity and clears both browser references.
        super.bindItem(position)
        fragment.mIsSlideQueue = false
        (if (fragment.mIsUserCenterActivity) fragment.mUserCenterActivity else fragment.mShortcutLauncherActivity).disableSwipe(true)
        fragment.browserController = null
        fragment.browserImageModel = null
    }
}
